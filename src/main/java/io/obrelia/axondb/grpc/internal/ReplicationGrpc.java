/*
 * Declares the single Synchronize call as a bidirectional-streaming MethodDescriptor and builds
 * both ends from it. The server extends ReplicationImplBase and overrides synchronize, which
 * bindService registers; the client calls synchronize on a stub from newStub. The client sends
 * StreamRequest messages and the server sends Request messages, each side on its own stream, for
 * as long as the call stays open.
 */
package io.obrelia.axondb.grpc.internal;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * gRPC stub and service base of the internal replication service, written by hand in the shape of grpc-java's
 * generated classes: a replica opens one stream per context to the master, sends its start tokens, permits and
 * confirmations, and gets the event and snapshot transactions and the safepoints.
 */
public final class ReplicationGrpc {

  private ReplicationGrpc() {}

  public static final String SERVICE_NAME = "io.obrelia.axondb.grpc.internal.Replication";

  /**
   * BIDI_STREAMING: neither side waits for the other, and either side may send any number of
   * messages before completing.
   */
  public static final MethodDescriptor<StreamRequest, Request> SYNCHRONIZE_METHOD =
      MethodDescriptor.<StreamRequest, Request>newBuilder()
          .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
          .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Synchronize"))
          .setRequestMarshaller(ProtoUtils.marshaller(StreamRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(Request.getDefaultInstance()))
          .build();

  private static final ServiceDescriptor SERVICE_DESCRIPTOR = ServiceDescriptor.newBuilder(SERVICE_NAME)
      .addMethod(SYNCHRONIZE_METHOD)
      .build();

  public static ServiceDescriptor getServiceDescriptor() {
    return SERVICE_DESCRIPTOR;
  }

  public static ReplicationStub newStub(Channel channel) {
    return new ReplicationStub(channel);
  }

  public abstract static class ReplicationImplBase implements BindableService {

    /**
     * By default the call is answered with UNIMPLEMENTED. An override returns the observer through
     * which the server receives the client's StreamRequest messages.
     */
    public StreamObserver<StreamRequest> synchronize(StreamObserver<Request> responseObserver) {
      return ServerCalls.asyncUnimplementedStreamingCall(SYNCHRONIZE_METHOD, responseObserver);
    }

    @Override
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(SERVICE_DESCRIPTOR)
          .addMethod(SYNCHRONIZE_METHOD, ServerCalls.asyncBidiStreamingCall(this::synchronize))
          .build();
    }
  }

  public static final class ReplicationStub extends AbstractStub<ReplicationStub> {

    private ReplicationStub(Channel channel) {
      super(channel);
    }

    private ReplicationStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ReplicationStub build(Channel channel, CallOptions callOptions) {
      return new ReplicationStub(channel, callOptions);
    }

    /**
     * The returned observer sends StreamRequest messages to the server. Replies arrive on
     * responseObserver until one side completes or the call fails.
     */
    public StreamObserver<StreamRequest> synchronize(StreamObserver<Request> responseObserver) {
      return ClientCalls.asyncBidiStreamingCall(getChannel().newCall(SYNCHRONIZE_METHOD, getCallOptions()),
          responseObserver);
    }
  }
}
