/*
 * Declares the single RequestLeader call as a unary MethodDescriptor and builds a server base and
 * a client stub around it. A server subclass of ClusterNodeImplBase overrides requestLeader, and
 * bindService links the descriptor to it. A client makes a stub with newStub, and each
 * requestLeader call then opens a new call on the channel that sends one NodeContext and gets one
 * SuccessMessage.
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
 * gRPC stub and service base of the internal cluster service, written by hand in the shape of grpc-java's generated
 * classes: a node asks the others for their vote to become the leader of a context.
 */
public final class ClusterNodeGrpc {

  private ClusterNodeGrpc() {}

  public static final String SERVICE_NAME = "io.obrelia.axondb.grpc.internal.ClusterNode";

  /**
   * Unary: one NodeContext request and one SuccessMessage reply, both encoded with the protobuf
   * marshallers of their default instances.
   */
  public static final MethodDescriptor<NodeContext, SuccessMessage> REQUEST_LEADER_METHOD =
      MethodDescriptor.<NodeContext, SuccessMessage>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RequestLeader"))
          .setRequestMarshaller(ProtoUtils.marshaller(NodeContext.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(SuccessMessage.getDefaultInstance()))
          .build();

  private static final ServiceDescriptor SERVICE_DESCRIPTOR = ServiceDescriptor.newBuilder(SERVICE_NAME)
      .addMethod(REQUEST_LEADER_METHOD)
      .build();

  public static ServiceDescriptor getServiceDescriptor() {
    return SERVICE_DESCRIPTOR;
  }

  public static ClusterNodeStub newStub(Channel channel) {
    return new ClusterNodeStub(channel);
  }

  public abstract static class ClusterNodeImplBase implements BindableService {

    /**
     * Unless overridden, this handler answers with the UNIMPLEMENTED status.
     */
    public void requestLeader(NodeContext request, StreamObserver<SuccessMessage> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(REQUEST_LEADER_METHOD, responseObserver);
    }

    @Override
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(SERVICE_DESCRIPTOR)
          .addMethod(REQUEST_LEADER_METHOD, ServerCalls.asyncUnaryCall(this::requestLeader))
          .build();
    }
  }

  public static final class ClusterNodeStub extends AbstractStub<ClusterNodeStub> {

    private ClusterNodeStub(Channel channel) {
      super(channel);
    }

    private ClusterNodeStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ClusterNodeStub build(Channel channel, CallOptions callOptions) {
      return new ClusterNodeStub(channel, callOptions);
    }

    /**
     * Returns at once; responseObserver later gets the one reply and onCompleted, or onError if
     * the call fails.
     */
    public void requestLeader(NodeContext request, StreamObserver<SuccessMessage> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(REQUEST_LEADER_METHOD, getCallOptions()), request,
          responseObserver);
    }
  }
}
