/*
 * Declares the platform service's two methods, a unary lookup and a bidirectional stream, as
 * method descriptors with protobuf marshallers, and builds the service descriptor from them. A
 * server base class binds each method to an overridable handler whose default answers
 * UNIMPLEMENTED; PlatformService overrides both. Two client stubs open calls on a channel with
 * their call options: an async stub for both methods and a blocking stub for the unary one.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.platform.proto.ClientIdentity;
import io.obrelia.platform.proto.PlatformRequest;
import io.obrelia.platform.proto.PrimaryMessage;
import io.obrelia.platform.proto.Request;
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
 * Service and method descriptors, server base class and client stubs of the platform service, in the shape grpc-java
 * generates them. Written by hand: the descriptors of the messages are not available, so the marshallers use only the
 * message parsers.
 */
public final class PlatformServiceGrpc {

    /**
     * Method names are joined to this with a slash, e.g.
     * io.obrelia.platform.PlatformService/GetPlatformServer.
     */
    public static final String SERVICE_NAME = "io.obrelia.platform.PlatformService";

    public static final MethodDescriptor<ClientIdentity, PrimaryMessage> METHOD_GET_PLATFORM_SERVER =
            MethodDescriptor.<ClientIdentity, PrimaryMessage>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPlatformServer"))
                    .setRequestMarshaller(ProtoUtils.marshaller(ClientIdentity.getDefaultInstance()))
                    .setResponseMarshaller(ProtoUtils.marshaller(PrimaryMessage.getDefaultInstance()))
                    .build();
    public static final MethodDescriptor<Request, PlatformRequest> METHOD_OPEN_STREAM =
            MethodDescriptor.<Request, PlatformRequest>newBuilder()
                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "OpenStream"))
                    .setRequestMarshaller(ProtoUtils.marshaller(Request.getDefaultInstance()))
                    .setResponseMarshaller(ProtoUtils.marshaller(PlatformRequest.getDefaultInstance()))
                    .build();

    /**
     * Volatile so the double-checked locking in getServiceDescriptor publishes a fully built
     * descriptor.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    private PlatformServiceGrpc() {
    }

    public static ServiceDescriptor getServiceDescriptor() {
        // Read once into a local; the second check under the lock makes threads that race here
        // build the descriptor only once.
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (PlatformServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                                                                  .addMethod(METHOD_GET_PLATFORM_SERVER)
                                                                  .addMethod(METHOD_OPEN_STREAM)
                                                                  .build();
                }
            }
        }
        return result;
    }

    public static PlatformServiceStub newStub(Channel channel) {
        return new PlatformServiceStub(channel);
    }

    /**
     * The blocking stub offers only the unary method, since a bidirectional stream cannot be
     * driven by blocking calls.
     */
    public static PlatformServiceBlockingStub newBlockingStub(Channel channel) {
        return new PlatformServiceBlockingStub(channel);
    }

    public static abstract class PlatformServiceImplBase implements BindableService {

        public void getPlatformServer(ClientIdentity request, StreamObserver<PrimaryMessage> responseObserver) {
            // Replies with an UNIMPLEMENTED status unless a subclass overrides the handler.
            ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PLATFORM_SERVER, responseObserver);
        }

        public StreamObserver<Request> openStream(StreamObserver<PlatformRequest> responseObserver) {
            return ServerCalls.asyncUnimplementedStreamingCall(METHOD_OPEN_STREAM, responseObserver);
        }

        @Override
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                                          .addMethod(METHOD_GET_PLATFORM_SERVER, ServerCalls.asyncUnaryCall(this::getPlatformServer))
                                          .addMethod(METHOD_OPEN_STREAM, ServerCalls.asyncBidiStreamingCall(this::openStream))
                                          .build();
        }
    }

    public static final class PlatformServiceStub extends AbstractStub<PlatformServiceStub> {
        private PlatformServiceStub(Channel channel) {
            super(channel);
        }

        private PlatformServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PlatformServiceStub build(Channel channel, CallOptions callOptions) {
            return new PlatformServiceStub(channel, callOptions);
        }

        public void getPlatformServer(ClientIdentity request, StreamObserver<PrimaryMessage> responseObserver) {
            // Returns at once; the response or error arrives on the given observer.
            ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_PLATFORM_SERVER, getCallOptions()), request, responseObserver);
        }

        public StreamObserver<Request> openStream(StreamObserver<PlatformRequest> responseObserver) {
            // The returned observer sends requests to the server; server messages arrive on the
            // given observer.
            return ClientCalls.asyncBidiStreamingCall(getChannel().newCall(METHOD_OPEN_STREAM, getCallOptions()), responseObserver);
        }
    }

    public static final class PlatformServiceBlockingStub extends AbstractStub<PlatformServiceBlockingStub> {
        private PlatformServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private PlatformServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected PlatformServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new PlatformServiceBlockingStub(channel, callOptions);
        }

        public PrimaryMessage getPlatformServer(ClientIdentity request) {
            // Blocks until the response arrives; a failed call is thrown as a
            // StatusRuntimeException.
            return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_PLATFORM_SERVER, getCallOptions(), request);
        }
    }
}
