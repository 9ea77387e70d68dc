/*
 * Describes the four AccessControl calls once, as static MethodDescriptors that share SERVICE_NAME
 * and protobuf marshallers, and builds both ends of the service from them. On the server side, a
 * subclass of AccessControlImplBase overrides the handlers it serves, and bindService links every
 * descriptor to its handler. On the client side, newStub wraps a Channel, and each stub method
 * opens a new call on it with the stub's current CallOptions. The two push calls are
 * client-streaming: the caller sends many messages and gets one SuccessMessage back after
 * completing. The two get calls are server-streaming: one EmptyMessage goes in and a stream of
 * messages comes out.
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
import io.obrelia.platform.proto.ApiToken;
import io.obrelia.platform.proto.UserCredentials;

/**
 * gRPC stub and service base of the internal AccessControl service, written by hand in the shape of grpc-java's
 * generated classes: nodes push applications and users to each other and pull all of them from the master.
 */
public final class AccessControlGrpc {

  /**
   * Only static members and nested types; the class is never instantiated.
   */
  private AccessControlGrpc() {}

  /**
   * Prefix of every full method name, so both nodes must use the same string; a call whose name
   * the server does not know gets the UNIMPLEMENTED status.
   */
  public static final String SERVICE_NAME = "io.obrelia.axondb.grpc.internal.AccessControl";

  public static final MethodDescriptor<ApiToken, SuccessMessage> PUSH_APPLICATIONS_METHOD =
      method(MethodDescriptor.MethodType.CLIENT_STREAMING, "PushApplications",
          ApiToken.getDefaultInstance(), SuccessMessage.getDefaultInstance());

  public static final MethodDescriptor<UserCredentials, SuccessMessage> PUSH_USER_METHOD =
      method(MethodDescriptor.MethodType.CLIENT_STREAMING, "PushUser",
          UserCredentials.getDefaultInstance(), SuccessMessage.getDefaultInstance());

  public static final MethodDescriptor<EmptyMessage, ApiToken> GET_APPLICATIONS_METHOD =
      method(MethodDescriptor.MethodType.SERVER_STREAMING, "GetApplications",
          EmptyMessage.getDefaultInstance(), ApiToken.getDefaultInstance());

  public static final MethodDescriptor<EmptyMessage, UserCredentials> GET_USERS_METHOD =
      method(MethodDescriptor.MethodType.SERVER_STREAMING, "GetUsers",
          EmptyMessage.getDefaultInstance(), UserCredentials.getDefaultInstance());

  /**
   * Builds a descriptor whose full name is SERVICE_NAME, a slash and the given name, for example
   * SERVICE_NAME + "/PushUser". The request and response arguments are only default instances,
   * from which the marshallers take the protobuf parser and serializer.
   */
  private static <ReqT extends com.google.protobuf.Message, RespT extends com.google.protobuf.Message>
      MethodDescriptor<ReqT, RespT> method(MethodDescriptor.MethodType type, String name, ReqT request,
                                           RespT response) {
    return MethodDescriptor.<ReqT, RespT>newBuilder()
        .setType(type)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
        .setRequestMarshaller(ProtoUtils.marshaller(request))
        .setResponseMarshaller(ProtoUtils.marshaller(response))
        .build();
  }

  /**
   * Declared after the four method descriptors because static fields are initialized in text
   * order; placed earlier, addMethod would receive null values.
   */
  private static final ServiceDescriptor SERVICE_DESCRIPTOR = ServiceDescriptor.newBuilder(SERVICE_NAME)
      .addMethod(PUSH_APPLICATIONS_METHOD)
      .addMethod(PUSH_USER_METHOD)
      .addMethod(GET_APPLICATIONS_METHOD)
      .addMethod(GET_USERS_METHOD)
      .build();

  public static ServiceDescriptor getServiceDescriptor() {
    return SERVICE_DESCRIPTOR;
  }

  public static AccessControlStub newStub(Channel channel) {
    return new AccessControlStub(channel);
  }

  /**
   * Each default handler answers its call with the UNIMPLEMENTED status, so a subclass needs to
   * override only the calls it serves.
   */
  public abstract static class AccessControlImplBase implements BindableService {

    public StreamObserver<ApiToken> pushApplications(StreamObserver<SuccessMessage> responseObserver) {
      return ServerCalls.asyncUnimplementedStreamingCall(PUSH_APPLICATIONS_METHOD, responseObserver);
    }

    public StreamObserver<UserCredentials> pushUser(StreamObserver<SuccessMessage> responseObserver) {
      return ServerCalls.asyncUnimplementedStreamingCall(PUSH_USER_METHOD, responseObserver);
    }

    public void getApplications(EmptyMessage request, StreamObserver<ApiToken> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(GET_APPLICATIONS_METHOD, responseObserver);
    }

    public void getUsers(EmptyMessage request, StreamObserver<UserCredentials> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(GET_USERS_METHOD, responseObserver);
    }

    @Override
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(SERVICE_DESCRIPTOR)
          .addMethod(PUSH_APPLICATIONS_METHOD, ServerCalls.asyncClientStreamingCall(this::pushApplications))
          .addMethod(PUSH_USER_METHOD, ServerCalls.asyncClientStreamingCall(this::pushUser))
          .addMethod(GET_APPLICATIONS_METHOD, ServerCalls.asyncServerStreamingCall(this::getApplications))
          .addMethod(GET_USERS_METHOD, ServerCalls.asyncServerStreamingCall(this::getUsers))
          .build();
    }
  }

  /**
   * The stub is immutable: AbstractStub's with-methods call build to make a copy that carries new
   * CallOptions, and later calls on that copy use them.
   */
  public static final class AccessControlStub extends AbstractStub<AccessControlStub> {

    private AccessControlStub(Channel channel) {
      super(channel);
    }

    private AccessControlStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AccessControlStub build(Channel channel, CallOptions callOptions) {
      return new AccessControlStub(channel, callOptions);
    }

    /**
     * Returns the observer for sending ApiToken messages. The single SuccessMessage reaches
     * responseObserver only after the caller calls onCompleted on the returned observer.
     */
    public StreamObserver<ApiToken> pushApplications(StreamObserver<SuccessMessage> responseObserver) {
      return ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(PUSH_APPLICATIONS_METHOD, getCallOptions()), responseObserver);
    }

    public StreamObserver<UserCredentials> pushUser(StreamObserver<SuccessMessage> responseObserver) {
      return ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(PUSH_USER_METHOD, getCallOptions()), responseObserver);
    }

    /**
     * Sends the one request at once; responseObserver then gets each ApiToken, followed by a final
     * onCompleted or onError.
     */
    public void getApplications(EmptyMessage request, StreamObserver<ApiToken> responseObserver) {
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(GET_APPLICATIONS_METHOD, getCallOptions()), request, responseObserver);
    }

    public void getUsers(EmptyMessage request, StreamObserver<UserCredentials> responseObserver) {
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(GET_USERS_METHOD, getCallOptions()), request, responseObserver);
    }
  }
}
