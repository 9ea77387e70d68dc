/*
 * Builds the event store service by hand on a TestStorage holding one event of aggregate A. It is
 * served on a Netty server bound to a free loopback port, with only the logging interceptor.
 * queryEvents is called through a stub that carries the default context header. Each test gets its
 * own storage, server and channel from start, and stop closes them again. The query helper sends
 * one request with ten permits and checks the first two messages, the column header and a
 * successful files-completed marker. The tests then check what follows: completion, an error
 * status, a live-query timeout, and the ordering kept by SynchronizedStreamObserver.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.event.TestStorage;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.interceptors.LoggingInterceptor;
import io.obrelia.axondb.query.result.ResultEntry;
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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The query RPC of the event store service on a real gRPC server on a loopback port, bound as GrpcServer binds an
 * external service with access control off, over events stored in a temporary folder.
 */
public class QueryEventsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server;
    private ManagedChannel channel;
    private GrpcStreamingQuery grpcStreamingQuery;
    private EventStoreGrpc.EventStoreStub stub;

    @Before
    public void start() throws Exception {
        // the default segment size
        TestStorage storage = new TestStorage(folder.getRoot(), 256 * 1024 * 1024);
        grpcStreamingQuery = new GrpcStreamingQuery(storage.eventStorage, storage.transactionManager);
        // Set by reflection, since the constructor doesn't take a date format.
        ReflectionTestUtils.setField(grpcStreamingQuery, "dateFormat", "yyyy-MM-dd HH:mm:ss Z");
        EventStoreService service = new EventStoreService(storage.rateLimitedStorage, storage.reader, storage.eventStorage,
                                                          new GrpcStreamingEventStorage(storage.eventStorage), grpcStreamingQuery);
        // The only stored event is for aggregate A, while the queries ask for B, so no result rows
        // come between the header and the completion marker.
        storage.transactionManager.storeEvents("default", new GrpcEventMessage(io.obrelia.axondb.Event.newBuilder()
                .setMessageIdentifier("A-0").setAggregateIdentifier("A").setAggregateType("Order").build())).join();

        // Port 0 lets the system choose; server.getPort gives the bound port to the channel.
        server = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
                                   .addService(ServerInterceptors.intercept(service, new LoggingInterceptor()))
                                   .build().start();
        channel = NettyChannelBuilder.forAddress(InetAddress.getLoopbackAddress().getHostAddress(), server.getPort())
                                     .usePlaintext().build();
        Metadata headers = new Metadata();
        headers.put(MetadataKeys.CONTEXT_HEADER, "default");
        stub = MetadataUtils.attachHeaders(EventStoreGrpc.newStub(channel), headers);
    }

    @After
    public void stop() throws Exception {
        // The client channel goes first, then the server, each waiting up to five seconds.
        channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /**
     * Queues every message and turns completion or an error into a future, so tests can wait on
     * both with timeouts.
     */
    private static class Received implements StreamObserver<DataEnvelope> {
        final BlockingQueue<DataEnvelope> messages = new LinkedBlockingQueue<>();
        final CompletableFuture<Void> done = new CompletableFuture<>();

        public void onNext(DataEnvelope value) {
            messages.add(value);
        }

        public void onError(Throwable throwable) {
            done.completeExceptionally(throwable);
        }

        public void onCompleted() {
            done.complete(null);
        }
    }

    private Received query(String query, boolean liveEvents) throws Exception {
        Received received = new Received();
        // One request is sent and the request stream is left open; ten permits let the server send
        // up to ten results.
        stub.queryEvents(received).onNext(SubscriptionQueryRequest.newBuilder().setQuery(query)
                                                                  .setNumberOfPermits(10).setLiveEvents(liveEvents).build());
        // The first message must be the column list and the second a successful files-completed
        // marker; with no matching events nothing comes between them.
        DataEnvelope columns = received.messages.poll(5, TimeUnit.SECONDS);
        assertEquals(ResultEntry.DEFAULT_COLUMNS, columns.getColumns().getColumnList());
        DataEnvelope completed = received.messages.poll(5, TimeUnit.SECONDS);
        assertEquals(DataEnvelope.DataCase.FILES_COMPLETED, completed.getDataCase());
        assertTrue(completed.getFilesCompleted().getSuccess());
        return received;
    }

    @Test
    public void queryRpcSendsTheColumnsAndTheCompletion() throws Exception {
        Received received = query("aggregateIdentifier = 'B'", false);
        // Without live events the server then completes the call, and no further message was sent.
        received.done.get(5, TimeUnit.SECONDS);
        assertNull(received.messages.poll());
        // a query that doesn't stay open leaves no consumer of live events behind
        assertTrue(grpcStreamingQuery.getOrRegisterConsumers("default").isEmpty());
    }

    @Test
    public void aBadQueryEndsWithInvalidQueryAndTheParsersMessage() throws Exception {
        Received received = new Received();
        // A query that ends after '=' cannot be parsed.
        stub.queryEvents(received).onNext(SubscriptionQueryRequest.newBuilder().setQuery("aggregateType =")
                                                                  .setNumberOfPermits(10).build());
        try {
            received.done.get(5, TimeUnit.SECONDS);
            fail("query accepted");
        } catch (ExecutionException e) {
            // The status code is the one mapped for INVALID_QUERY, the description carries the
            // parser's own message, and the trailers hold the error code under ERROR_CODE.
            StatusRuntimeException error = (StatusRuntimeException) e.getCause();
            assertEquals(ErrorCode.INVALID_QUERY.getStatus().getCode(), error.getStatus().getCode());
            assertTrue(error.getStatus().getDescription().contains("mismatched input '<EOF>'"));
            assertEquals(ErrorCode.INVALID_QUERY.getCode(), Status.trailersFromThrowable(error).get(MetadataKeys.ERROR_CODE));
        }
    }

    @Test
    public void aQueryForLiveEventsEndsAtTheQueryTimeoutInMilliseconds() throws Exception {
        // queryTimeout is set to 1000; the elapsed-time check below shows it is read as
        // milliseconds.
        ReflectionTestUtils.setField(grpcStreamingQuery, "queryTimeout", 1000L);
        long start = System.currentTimeMillis();
        Received received = query("aggregateIdentifier = 'B'", true);
        // Right after the header and the completion marker, a live query is still open.
        assertFalse(received.done.isDone());
        received.done.get(5, TimeUnit.SECONDS);
        assertTrue(System.currentTimeMillis() - start >= 1000);
    }

    /**
     * Tests SynchronizedStreamObserver on its own: while one thread is inside onNext, onCompleted
     * from another thread must wait until onNext returns.
     */
    @Test
    public void theStreamIsCompletedOnlyAfterTheMessageBeingSent() throws Exception {
        CountDownLatch sending = new CountDownLatch(1);
        AtomicBoolean completedWhileSending = new AtomicBoolean();
        // onNext signals that sending has begun, then waits up to 500 ms for done; the flag is set
        // only if the stream completes during that wait.
        Received delegate = new Received() {
            public void onNext(DataEnvelope value) {
                sending.countDown();
                try {
                    done.get(500, TimeUnit.MILLISECONDS);
                    completedWhileSending.set(true);
                } catch (Exception e) {
                    // not completed while this message was being sent
                }
            }
        };
        SynchronizedStreamObserver<DataEnvelope> observer = new SynchronizedStreamObserver<>(delegate);
        // onNext runs on another thread so the test thread can call onCompleted while onNext is
        // still running.
        CompletableFuture<Void> send = CompletableFuture.runAsync(() -> observer.onNext(DataEnvelope.getDefaultInstance()));
        sending.await(5, TimeUnit.SECONDS);
        // Called only after onNext has started; if it were let through at once, done would
        // complete within the delegate's 500 ms wait.
        observer.onCompleted();
        send.get(5, TimeUnit.SECONDS);
        assertFalse(completedWhileSending.get());
    }
}
