/*
 * Drives the public event store over gRPC end to end. start() builds storage with TestStorage on
 * the test's temporary folder, wraps it in the service with access control on, and opens a
 * plaintext channel whose stubs send the context and the single token on every call. The helpers
 * append events over a client stream and read an aggregate back as short labels. The tests then
 * check appends, aggregate reads with and without snapshots, permit-driven tracking, first and
 * last tokens, and the status of a rejected append. stop() shuts the channel and the server down
 * after each test.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.AccessControlConfiguration;
import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.Event;
import io.obrelia.axondb.event.TestStorage;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.interceptors.AccessControlInterceptor;
import io.obrelia.axondb.grpc.interceptors.LoggingInterceptor;
import io.obrelia.axondb.grpc.internal.EmptyMessage;
import io.obrelia.axondb.security.CurrentUserHolder;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

/**
 * The event store service on a real gRPC server on a loopback port, bound as GrpcServer binds an external service
 * with access control on, over the storage engine on files in a temporary folder.
 */
public class EventStoreServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server;
    private ManagedChannel channel;
    private EventStoreGrpc.EventStoreStub stub;
    private EventStoreGrpc.EventStoreBlockingStub blockingStub;

    @Before
    public void start() throws Exception {
        // The rule gives each test a fresh folder, so tokens and sequences start again at 0 in
        // every test.
        TestStorage storage = new TestStorage(folder.getRoot(), 150);
        EventStoreService service = new EventStoreService(storage.rateLimitedStorage, storage.reader, storage.eventStorage,
                new GrpcStreamingEventStorage(storage.eventStorage), new GrpcStreamingQuery(storage.eventStorage, storage.transactionManager));

        AccessControlConfiguration accessControlConfiguration = new AccessControlConfiguration();
        accessControlConfiguration.setEnabled(true);
        // the limited edition checks the single token only: the application store is not asked
        AxonDBAccessController accessController = new AxonDBAccessController(null, accessControlConfiguration);
        // Port 0 lets the operating system pick a free loopback port, which the channel reads back
        // through getPort. gRPC runs the interceptors in reverse list order, so logging sees each
        // call before the access check does.
        server = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
                                   .addService(ServerInterceptors.intercept(service, Arrays.asList(
                                           new AccessControlInterceptor(accessController), new LoggingInterceptor())))
                                   .build().start();
        channel = NettyChannelBuilder.forAddress(InetAddress.getLoopbackAddress().getHostAddress(), server.getPort())
                                     .usePlaintext().build();
        // Every call carries the context "default" and the single token taken from the current
        // user holder.
        Metadata headers = new Metadata();
        headers.put(MetadataKeys.CONTEXT_HEADER, "default");
        headers.put(MetadataKeys.ACCESS_TOKEN_HEADER, CurrentUserHolder.get().getToken());
        stub = MetadataUtils.attachHeaders(EventStoreGrpc.newStub(channel), headers);
        blockingStub = MetadataUtils.attachHeaders(EventStoreGrpc.newBlockingStub(channel), headers);
    }

    @After
    public void stop() throws Exception {
        channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    private static Event event(long sequence) {
        return Event.newBuilder().setMessageIdentifier("A-" + sequence).setAggregateIdentifier("A")
                    .setAggregateType("Order").setAggregateSequenceNumber(sequence).setTimestamp(1000 + sequence).build();
    }

    /**
     * Collects a server stream: messages build up in received, and done completes with that list
     * on completion or fails on an error, so callers can wait on it with a timeout.
     */
    private static class Result<T> implements StreamObserver<T> {
        final CompletableFuture<List<T>> done = new CompletableFuture<>();
        final List<T> received = new ArrayList<>();

        public void onNext(T value) {
            received.add(value);
        }

        public void onError(Throwable throwable) {
            done.completeExceptionally(throwable);
        }

        public void onCompleted() {
            done.complete(received);
        }
    }

    /**
     * Sends all the given events on one client stream, then half-closes it. The returned future
     * gives the server's FilesCompleted replies or fails with the server's error.
     */
    private CompletableFuture<List<FilesCompleted>> append(long... sequences) {
        Result<FilesCompleted> result = new Result<>();
        StreamObserver<Event> request = stub.appendEvent(result);
        for (long sequence : sequences) {
            request.onNext(event(sequence));
        }
        request.onCompleted();
        return result.done;
    }

    /**
     * Labels each returned event by kind and sequence, such as "E2" for an event or "S1" for a
     * snapshot, so the order can be compared as a list.
     */
    private List<String> readAggregate(boolean allowSnapshots) {
        List<String> read = new ArrayList<>();
        blockingStub.listAggregateEvents(AggregateSnapshotRequest.newBuilder().setAggregateId("A").setAllowSnapshots(allowSnapshots).build())
                    .forEachRemaining(e -> read.add((e.getSnapshot() ? "S" : "E") + e.getAggregateSequenceNumber()));
        return read;
    }

    @Test
    public void appendsReadsByAggregateTracksWithinPermitsAndGivesTokens() throws Exception {
        // Events 0 to 2 take tokens 0 to 2. A snapshot at sequence 1 follows, and then an event at
        // sequence 3, which takes token 3.
        assertTrue(append(0, 1, 2).get(5, TimeUnit.SECONDS).get(0).getSuccess());
        assertTrue(blockingStub.appendSnapshot(event(1)).getSuccess());
        append(3).get(5, TimeUnit.SECONDS);

        assertEquals(Arrays.asList("E0", "E1", "E2", "E3"), readAggregate(false));
        // With snapshots allowed, the read starts at the latest snapshot and only later events
        // follow: S1, E2, E3.
        assertEquals(Arrays.asList("S1", "E2", "E3"), readAggregate(true));
        assertEquals(1, toList(blockingStub.listAggregateSnapshots(AggregateSnapshotRequest.newBuilder().setAggregateId("A").build())).size());

        BlockingQueue<EventWithToken> tracked = new LinkedBlockingQueue<>();
        StreamObserver<FlowControl> flowControl = stub.listEvents(new StreamObserver<EventWithToken>() {
            public void onNext(EventWithToken value) {
                tracked.add(value);
            }

            public void onError(Throwable throwable) {
            }

            public void onCompleted() {
            }
        });
        // Tracking from token 1 with 2 permits gives tokens 1 and 2. Nothing more arrives until
        // further permits are granted, which the 300 ms poll checks.
        flowControl.onNext(FlowControl.newBuilder().setTrackingToken(1).setNumberOfPermits(2).build());
        assertEquals(1, tracked.poll(5, TimeUnit.SECONDS).getToken());
        assertEquals(2, tracked.poll(5, TimeUnit.SECONDS).getToken());
        assertNull(tracked.poll(300, TimeUnit.MILLISECONDS));

        // Two more permits with no tracking token: token 3 uses one. Appending sequences 4 and 5
        // adds tokens 4 and 5, and the spare permit delivers token 4 only, so token 5 waits for
        // the grant of 10.
        flowControl.onNext(FlowControl.newBuilder().setNumberOfPermits(2).build());
        EventWithToken third = tracked.poll(5, TimeUnit.SECONDS);
        assertEquals(3, third.getToken());
        assertEquals("A-3", third.getEvent().getMessageIdentifier());
        append(4, 5).get(5, TimeUnit.SECONDS);
        assertEquals(4, tracked.poll(5, TimeUnit.SECONDS).getToken());
        assertNull(tracked.poll(300, TimeUnit.MILLISECONDS));
        flowControl.onNext(FlowControl.newBuilder().setNumberOfPermits(10).build());
        assertEquals(5, tracked.poll(5, TimeUnit.SECONDS).getToken());
        flowControl.onCompleted();

        // After six events with tokens 0 to 5, the first token is 0 and the last token reported is
        // 6.
        assertEquals(0, blockingStub.getFirstToken(EmptyMessage.getDefaultInstance()).getToken());
        assertEquals(6, blockingStub.getLastToken(EmptyMessage.getDefaultInstance()).getToken());
    }

    @Test
    public void appendWithABadSequenceEndsWithTheErrorCodesStatus() throws Exception {
        // Sequences 0 and 1 are stored; appending 3 skips sequence 2 of aggregate A, so the stream
        // must fail.
        append(0, 1).get(5, TimeUnit.SECONDS);
        try {
            append(3).get(5, TimeUnit.SECONDS);
            fail("append accepted");
        } catch (java.util.concurrent.ExecutionException e) {
            // The gRPC status code must be the one of the error code's status, and the error code
            // itself must travel in the trailers under ERROR_CODE.
            StatusRuntimeException error = (StatusRuntimeException) e.getCause();
            assertEquals(ErrorCode.INVALID_SEQUENCE.getStatus().getCode(), error.getStatus().getCode());
            assertEquals(ErrorCode.INVALID_SEQUENCE.getCode(), Status.trailersFromThrowable(error).get(MetadataKeys.ERROR_CODE));
        }
        // The rejected append leaves nothing behind: only the first two events can be read.
        assertEquals(Arrays.asList("E0", "E1"), readAggregate(false));
    }

    private static <T> List<T> toList(java.util.Iterator<T> iterator) {
        List<T> list = new ArrayList<>();
        iterator.forEachRemaining(list::add);
        return list;
    }
}
