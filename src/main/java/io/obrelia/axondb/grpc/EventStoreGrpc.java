/*
 * Defines the nine calls of the event store service and wires them for both sides: each descriptor
 * pairs a full method name with a call type and protobuf marshallers, the server base class binds
 * overridable handlers to them, and the two stubs open calls on a channel with them. The service
 * descriptor is built lazily from the same constants, and bindService builds on it. A new call
 * therefore needs a descriptor constant, a place in getServiceDescriptor, a default handler, a
 * bindService entry and stub methods.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.Event;
import io.obrelia.axondb.grpc.internal.EmptyMessage;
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

import java.util.Iterator;

/**
 * Service and method descriptors, server base class and client stubs of the event store service, in the shape
 * grpc-java generates them. Written by hand: the descriptors of the messages are not available, so the marshallers
 * use only the message parsers.
 */
public final class EventStoreGrpc {

    /**
     * Full method names are this name, a slash and the method name, such as
     * io.obrelia.axondb.EventStore/AppendEvent; client and server must agree on them.
     */
    public static final String SERVICE_NAME = "io.obrelia.axondb.EventStore";

    /**
     * Client streaming: the client sends many events and gets one FilesCompleted back.
     */
    public static final MethodDescriptor<Event, FilesCompleted> METHOD_APPEND_EVENT =
            method(MethodDescriptor.MethodType.CLIENT_STREAMING, "AppendEvent", Event.getDefaultInstance(), FilesCompleted.getDefaultInstance());
    /**
     * Same request and response types as AppendEvent, but one snapshot per call.
     */
    public static final MethodDescriptor<Event, FilesCompleted> METHOD_APPEND_SNAPSHOT =
            method(MethodDescriptor.MethodType.UNARY, "AppendSnapshot", Event.getDefaultInstance(), FilesCompleted.getDefaultInstance());
    /**
     * Server streaming: one request, any number of events back.
     */
    public static final MethodDescriptor<AggregateSnapshotRequest, Event> METHOD_LIST_AGGREGATE_EVENTS =
            method(MethodDescriptor.MethodType.SERVER_STREAMING, "ListAggregateEvents", AggregateSnapshotRequest.getDefaultInstance(), Event.getDefaultInstance());
    public static final MethodDescriptor<AggregateSnapshotRequest, Event> METHOD_LIST_AGGREGATE_SNAPSHOTS =
            method(MethodDescriptor.MethodType.SERVER_STREAMING, "ListAggregateSnapshots", AggregateSnapshotRequest.getDefaultInstance(), Event.getDefaultInstance());
    /**
     * Bidirectional: the client keeps sending FlowControl messages while events with their tokens
     * flow back.
     */
    public static final MethodDescriptor<FlowControl, EventWithToken> METHOD_LIST_EVENTS =
            method(MethodDescriptor.MethodType.BIDI_STREAMING, "ListEvents", FlowControl.getDefaultInstance(), EventWithToken.getDefaultInstance());
    /**
     * The three token calls each take one message and answer with one Token.
     */
    public static final MethodDescriptor<EmptyMessage, Token> METHOD_GET_FIRST_TOKEN =
            method(MethodDescriptor.MethodType.UNARY, "GetFirstToken", EmptyMessage.getDefaultInstance(), Token.getDefaultInstance());
    public static final MethodDescriptor<EmptyMessage, Token> METHOD_GET_LAST_TOKEN =
            method(MethodDescriptor.MethodType.UNARY, "GetLastToken", EmptyMessage.getDefaultInstance(), Token.getDefaultInstance());
    public static final MethodDescriptor<InstantMessage, Token> METHOD_GET_TOKEN_AT =
            method(MethodDescriptor.MethodType.UNARY, "GetTokenAt", InstantMessage.getDefaultInstance(), Token.getDefaultInstance());
    /**
     * Bidirectional like ListEvents, carrying query requests out and data envelopes back.
     */
    public static final MethodDescriptor<SubscriptionQueryRequest, DataEnvelope> METHOD_QUERY_EVENTS =
            method(MethodDescriptor.MethodType.BIDI_STREAMING, "QueryEvents", SubscriptionQueryRequest.getDefaultInstance(), DataEnvelope.getDefaultInstance());

    /**
     * Built on first use by getServiceDescriptor; volatile so a thread that sees it non-null also
     * sees it fully built.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    private EventStoreGrpc() {
    }

    /**
     * ProtoUtils.marshaller uses the given default instance to parse incoming bytes, and the call
     * type tells gRPC how many messages each side may send.
     */
    private static <ReqT extends com.google.protobuf.Message, RespT extends com.google.protobuf.Message> MethodDescriptor<ReqT, RespT> method(
            MethodDescriptor.MethodType type, String name, ReqT request, RespT response) {
        return MethodDescriptor.<ReqT, RespT>newBuilder()
                               .setType(type)
                               .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
                               .setRequestMarshaller(ProtoUtils.marshaller(request))
                               .setResponseMarshaller(ProtoUtils.marshaller(response))
                               .build();
    }

    public static ServiceDescriptor getServiceDescriptor() {
        // Double-checked locking: the first read skips the lock once the descriptor exists, the
        // second read inside the lock stops two threads from both building it, and the local copy
        // reads the volatile field only once on the fast path.
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (EventStoreGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Lists all nine descriptors; bindService below supplies a handler for each,
                    // which the service definition builder requires.
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                                                                  .addMethod(METHOD_APPEND_EVENT)
                                                                  .addMethod(METHOD_APPEND_SNAPSHOT)
                                                                  .addMethod(METHOD_LIST_AGGREGATE_EVENTS)
                                                                  .addMethod(METHOD_LIST_AGGREGATE_SNAPSHOTS)
                                                                  .addMethod(METHOD_LIST_EVENTS)
                                                                  .addMethod(METHOD_GET_FIRST_TOKEN)
                                                                  .addMethod(METHOD_GET_LAST_TOKEN)
                                                                  .addMethod(METHOD_GET_TOKEN_AT)
                                                                  .addMethod(METHOD_QUERY_EVENTS)
                                                                  .build();
                }
            }
        }
        return result;
    }

    /**
     * The asynchronous stub covers all nine calls; the blocking stub below covers only those that
     * send a single request.
     */
    public static EventStoreStub newStub(Channel channel) {
        return new EventStoreStub(channel);
    }

    public static EventStoreBlockingStub newBlockingStub(Channel channel) {
        return new EventStoreBlockingStub(channel);
    }

    /**
     * Server base class: a service overrides the handlers it serves, and any handler left as is
     * ends its call with status UNIMPLEMENTED.
     */
    public static abstract class EventStoreImplBase implements BindableService {

        /**
         * Streaming handlers return the observer that receives the client's messages; the default
         * one fails the call with UNIMPLEMENTED.
         */
        public StreamObserver<Event> appendEvent(StreamObserver<FilesCompleted> responseObserver) {
            return ServerCalls.asyncUnimplementedStreamingCall(METHOD_APPEND_EVENT, responseObserver);
        }

        public void appendSnapshot(Event request, StreamObserver<FilesCompleted> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(METHOD_APPEND_SNAPSHOT, responseObserver);
        }

        /**
         * Server-streaming handlers take one request like unary ones, so their default uses the
         * unary unimplemented helper.
         */
        public void listAggregateEvents(AggregateSnapshotRequest request, StreamObserver<Event> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_AGGREGATE_EVENTS, responseObserver);
        }

        public void listAggregateSnapshots(AggregateSnapshotRequest request, StreamObserver<Event> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_AGGREGATE_SNAPSHOTS, responseObserver);
        }

        public StreamObserver<FlowControl> listEvents(StreamObserver<EventWithToken> responseObserver) {
            return ServerCalls.asyncUnimplementedStreamingCall(METHOD_LIST_EVENTS, responseObserver);
        }

        public void getFirstToken(EmptyMessage request, StreamObserver<Token> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_FIRST_TOKEN, responseObserver);
        }

        public void getLastToken(EmptyMessage request, StreamObserver<Token> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_LAST_TOKEN, responseObserver);
        }

        public void getTokenAt(InstantMessage request, StreamObserver<Token> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_TOKEN_AT, responseObserver);
        }

        public StreamObserver<SubscriptionQueryRequest> queryEvents(StreamObserver<DataEnvelope> responseObserver) {
            return ServerCalls.asyncUnimplementedStreamingCall(METHOD_QUERY_EVENTS, responseObserver);
        }

        /**
         * Final so subclasses change behaviour only through the handler methods; each handler is
         * wrapped to match its descriptor's call type, such as client streaming with
         * asyncClientStreamingCall and bidirectional with asyncBidiStreamingCall.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                                          .addMethod(METHOD_APPEND_EVENT, ServerCalls.asyncClientStreamingCall(this::appendEvent))
                                          .addMethod(METHOD_APPEND_SNAPSHOT, ServerCalls.asyncUnaryCall(this::appendSnapshot))
                                          .addMethod(METHOD_LIST_AGGREGATE_EVENTS, ServerCalls.asyncServerStreamingCall(this::listAggregateEvents))
                                          .addMethod(METHOD_LIST_AGGREGATE_SNAPSHOTS, ServerCalls.asyncServerStreamingCall(this::listAggregateSnapshots))
                                          .addMethod(METHOD_LIST_EVENTS, ServerCalls.asyncBidiStreamingCall(this::listEvents))
                                          .addMethod(METHOD_GET_FIRST_TOKEN, ServerCalls.asyncUnaryCall(this::getFirstToken))
                                          .addMethod(METHOD_GET_LAST_TOKEN, ServerCalls.asyncUnaryCall(this::getLastToken))
                                          .addMethod(METHOD_GET_TOKEN_AT, ServerCalls.asyncUnaryCall(this::getTokenAt))
                                          .addMethod(METHOD_QUERY_EVENTS, ServerCalls.asyncBidiStreamingCall(this::queryEvents))
                                          .build();
        }
    }

    /**
     * Asynchronous client stub: each call returns at once and results arrive on the response
     * observer.
     */
    public static final class EventStoreStub extends AbstractStub<EventStoreStub> {
        private EventStoreStub(Channel channel) {
            super(channel);
        }

        private EventStoreStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when options such as a deadline change, so each such change
         * yields a new stub of this type on the same channel.
         */
        @Override
        protected EventStoreStub build(Channel channel, CallOptions callOptions) {
            return new EventStoreStub(channel, callOptions);
        }

        /**
         * Returns the observer the caller writes events to; the caller ends its side with
         * onCompleted on it, and the one FilesCompleted arrives on responseObserver.
         */
        public StreamObserver<Event> appendEvent(StreamObserver<FilesCompleted> responseObserver) {
            return ClientCalls.asyncClientStreamingCall(getChannel().newCall(METHOD_APPEND_EVENT, getCallOptions()), responseObserver);
        }

        public void appendSnapshot(Event request, StreamObserver<FilesCompleted> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_APPEND_SNAPSHOT, getCallOptions()), request, responseObserver);
        }

        public void listAggregateEvents(AggregateSnapshotRequest request, StreamObserver<Event> responseObserver) {
            ClientCalls.asyncServerStreamingCall(getChannel().newCall(METHOD_LIST_AGGREGATE_EVENTS, getCallOptions()), request, responseObserver);
        }

        public void listAggregateSnapshots(AggregateSnapshotRequest request, StreamObserver<Event> responseObserver) {
            ClientCalls.asyncServerStreamingCall(getChannel().newCall(METHOD_LIST_AGGREGATE_SNAPSHOTS, getCallOptions()), request, responseObserver);
        }

        /**
         * Both directions stay open independently until each side completes its own stream.
         */
        public StreamObserver<FlowControl> listEvents(StreamObserver<EventWithToken> responseObserver) {
            return ClientCalls.asyncBidiStreamingCall(getChannel().newCall(METHOD_LIST_EVENTS, getCallOptions()), responseObserver);
        }

        public void getFirstToken(EmptyMessage request, StreamObserver<Token> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_FIRST_TOKEN, getCallOptions()), request, responseObserver);
        }

        public void getLastToken(EmptyMessage request, StreamObserver<Token> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_LAST_TOKEN, getCallOptions()), request, responseObserver);
        }

        public void getTokenAt(InstantMessage request, StreamObserver<Token> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_TOKEN_AT, getCallOptions()), request, responseObserver);
        }

        public StreamObserver<SubscriptionQueryRequest> queryEvents(StreamObserver<DataEnvelope> responseObserver) {
            return ClientCalls.asyncBidiStreamingCall(getChannel().newCall(METHOD_QUERY_EVENTS, getCallOptions()), responseObserver);
        }
    }

    /**
     * Blocking stub: each call waits on the calling thread; gRPC offers no blocking form for
     * client-streaming or bidirectional calls, so AppendEvent, ListEvents and QueryEvents have no
     * method here.
     */
    public static final class EventStoreBlockingStub extends AbstractStub<EventStoreBlockingStub> {
        private EventStoreBlockingStub(Channel channel) {
            super(channel);
        }

        private EventStoreBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected EventStoreBlockingStub build(Channel channel, CallOptions callOptions) {
            return new EventStoreBlockingStub(channel, callOptions);
        }

        /**
         * Returns the single response, or throws StatusRuntimeException when the call fails.
         */
        public FilesCompleted appendSnapshot(Event request) {
            return ClientCalls.blockingUnaryCall(getChannel(), METHOD_APPEND_SNAPSHOT, getCallOptions(), request);
        }

        /**
         * The iterator blocks in hasNext until the next event or the end of the stream arrives,
         * and throws there if the call fails.
         */
        public Iterator<Event> listAggregateEvents(AggregateSnapshotRequest request) {
            return ClientCalls.blockingServerStreamingCall(getChannel(), METHOD_LIST_AGGREGATE_EVENTS, getCallOptions(), request);
        }

        public Iterator<Event> listAggregateSnapshots(AggregateSnapshotRequest request) {
            return ClientCalls.blockingServerStreamingCall(getChannel(), METHOD_LIST_AGGREGATE_SNAPSHOTS, getCallOptions(), request);
        }

        public Token getFirstToken(EmptyMessage request) {
            return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_FIRST_TOKEN, getCallOptions(), request);
        }

        public Token getLastToken(EmptyMessage request) {
            return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_LAST_TOKEN, getCallOptions(), request);
        }

        public Token getTokenAt(InstantMessage request) {
            return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_TOKEN_AT, getCallOptions(), request);
        }
    }
}
