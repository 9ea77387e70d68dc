package io.obrelia.axondb.grpc;

import com.codahale.metrics.MetricRegistry;

import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.LifecycleController;
import io.obrelia.axondb.Limits;
import io.obrelia.axondb.event.DistributedTransactionManager;
import io.obrelia.axondb.event.ReaderByAggregateId;
import io.obrelia.axondb.event.domainevent.EventReaderByAggregateId;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.event.domainevent.WriteOnlyEventStorage;
import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileStorageFactory;
import io.obrelia.axondb.event.file.primary.InMemoryFileManager;
import io.obrelia.axondb.event.snapshotevent.SnapshotReaderByAggregateId;
import io.obrelia.axondb.event.snapshotevent.WriteOnlySnapshotStorage;
import io.obrelia.axondb.grpc.interceptors.LoggingInterceptor;
import io.obrelia.axondb.query.result.ResultEntry;
import io.obrelia.axondb.ratelimit.RateLimitConfiguration;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        FileStorageProperties properties = new FileStorageProperties();
        properties.setStorage(folder.getRoot().getPath());
        properties.setEventsSuffix(".events");
        properties.setIndexSuffix(".index");
        properties.setBloomIndexSuffix(".bloom");
        properties.setSnapshotSuffix(".snapshots");
        properties.setSnapshotIndexSuffix(".sindex");
        properties.setSnapshotBloomIndexSuffix(".sbloom");
        Limits limits = new Limits(properties);
        FileStorageFactory factory = new FileStorageFactory(properties);
        DatafileManagerChain chain = new DatafileManagerChain(Collections.singletonList(new InMemoryFileManager(factory)), limits);
        MetricRegistry metrics = new MetricRegistry();
        LifecycleController lifecycle = new LifecycleController(properties, new GenericApplicationContext());
        SegmentEventStorage segmentEventStorage = new SegmentEventStorage(chain);
        DistributedTransactionManager transactionManager = new DistributedTransactionManager(
                new WriteOnlyEventStorage(properties, chain, factory, metrics, lifecycle, limits),
                new WriteOnlySnapshotStorage(properties, chain, factory, metrics, lifecycle),
                segmentEventStorage);
        grpcStreamingQuery = new GrpcStreamingQuery(segmentEventStorage, transactionManager);
        ReflectionTestUtils.setField(grpcStreamingQuery, "dateFormat", "yyyy-MM-dd HH:mm:ss Z");
        RateLimitConfiguration rateLimitConfiguration = new RateLimitConfiguration();
        EventStoreService service = new EventStoreService(
                rateLimitConfiguration.rateLimitedStorage(transactionManager, null, rateLimitConfiguration.rateLimitingTaskExecutor(), limits, "PT1S"),
                new ReaderByAggregateId(new EventReaderByAggregateId(chain, factory), new SnapshotReaderByAggregateId(chain, factory)),
                segmentEventStorage,
                new GrpcStreamingEventStorage(segmentEventStorage),
                grpcStreamingQuery);
        transactionManager.storeEvents("default", new GrpcEventMessage(io.obrelia.axondb.Event.newBuilder()
                .setMessageIdentifier("A-0").setAggregateIdentifier("A").setAggregateType("Order").build())).join();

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
        channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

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
        stub.queryEvents(received).onNext(SubscriptionQueryRequest.newBuilder().setQuery(query)
                                                                  .setNumberOfPermits(10).setLiveEvents(liveEvents).build());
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
        received.done.get(5, TimeUnit.SECONDS);
        assertNull(received.messages.poll());
    }

    @Test
    public void aQueryForLiveEventsEndsAtTheQueryTimeoutInMilliseconds() throws Exception {
        ReflectionTestUtils.setField(grpcStreamingQuery, "queryTimeout", 1000L);
        long start = System.currentTimeMillis();
        Received received = query("aggregateIdentifier = 'B'", true);
        assertFalse(received.done.isDone());
        received.done.get(5, TimeUnit.SECONDS);
        assertTrue(System.currentTimeMillis() - start >= 1000);
    }
}
