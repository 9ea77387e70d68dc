/*
 * Checks replication of events and snapshots from a master to a replica over a real gRPC
 * connection. Each side is a TestStorage on its own folder. The master's ReplicationService serves
 * the streams, and a ReplicationClient on the replica pulls them through a channel wrapped by
 * PermitCounter, which measures flow control. The test waits until the replica holds the same
 * tokens and contents as the master, first from stored files and then from live appends. It then
 * waits until the master records the replica's confirmed tokens and one safepoint is saved.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.cluster.SafepointRepository;
import io.obrelia.axondb.event.AbstractEventStorage;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.TestStorage;
import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.grpc.internal.GrpcStreamingSnapshotStorage;
import io.obrelia.axondb.grpc.internal.GrpcStreamingTransactionStorage;
import io.obrelia.axondb.grpc.internal.ReplicationService;
import io.obrelia.axondb.grpc.internal.Request;
import io.obrelia.axondb.grpc.internal.StreamRequest;
import io.obrelia.axondb.grpc.internal.SynchronizeProperties;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.NettyServerBuilder;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import javax.persistence.EntityManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import static io.obrelia.axondb.event.TestStorage.event;
import static org.junit.Assert.*;

/**
 * A master and a replica, each a storage engine on files of its own, in one JVM: the master's replication service on
 * a gRPC server of a loopback port, the replica's client connected to it. Replication is licensed and never on here,
 * so the test builds both sides itself. The replica's safepoints go to an in-memory database.
 */
@RunWith(SpringRunner.class)
@DataJpaTest(showSql = false)
@Transactional(propagation = Propagation.NOT_SUPPORTED)
@ContextConfiguration(classes = ReplicationTest.Config.class)
public class ReplicationTest {
    private static final String CONTEXT = "default";

    /**
     * Loads only the safepoint repository and the cluster JPA entities; both storage engines are
     * built by hand.
     */
    @Configuration
    @EnableJpaRepositories(basePackageClasses = SafepointRepository.class)
    @EntityScan("io.obrelia.axondb.cluster.jpa")
    static class Config {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The class-level NOT_SUPPORTED propagation keeps the test method out of the rolled-back
     * transaction that DataJpaTest would open. This way, the safepoints the client saves are
     * committed and visible to count() and to the query.
     */
    @Autowired
    private SafepointRepository safepointRepository;
    @Autowired
    private EntityManager entityManager;

    private Server server;
    private ManagedChannel channel;

    // counts, on the replica's channel, the transactions received against the permits given
    private static class PermitCounter implements ClientInterceptor {
        /**
         * permits sums every permit the replica has granted, and received counts the non-safepoint
         * messages that have arrived.
         */
        final AtomicLong permits = new AtomicLong();
        final AtomicLong received = new AtomicLong();
        /**
         * Starts at Long.MIN_VALUE so that the first counted message sets it.
         */
        final AtomicLong maxInFlightOverPermits = new AtomicLong(Long.MIN_VALUE);

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
                                                                   CallOptions callOptions, Channel next) {
            return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
                @Override
                public void sendMessage(ReqT message) {
                    StreamRequest request = (StreamRequest) message;
                    // Each request adds the permits of its start part and of its permit part; an
                    // unset protobuf part reads as 0, so each kind of request counts once.
                    permits.addAndGet(request.getStart().getPermits() + request.getPermits().getPermits());
                    super.sendMessage(message);
                }

                @Override
                public void start(Listener<RespT> listener, Metadata headers) {
                    super.start(new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(listener) {
                        @Override
                        public void onMessage(RespT message) {
                            // Safepoint messages are not counted. For every other message,
                            // received minus permits is how far the stream has run past its grant;
                            // with 3 initial permits, a fourth transaction before any new grant
                            // would give 1.
                            if (((Request) message).getRequestCase() != Request.RequestCase.SAFEPOINT) {
                                long overPermits = received.incrementAndGet() - permits.get();
                                maxInFlightOverPermits.accumulateAndGet(overPermits, Math::max);
                            }
                            super.onMessage(message);
                        }
                    }, headers);
                }
            };
        }
    }

    @After
    public void stop() throws Exception {
        if (channel != null) channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        if (server != null) server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /**
     * Lists every event of the context from token 0 as "token:identifier", such as "0:A-0",
     * starting at the segment that holds token 0. Two stores compare equal only with the same
     * tokens and events in the same order.
     */
    private static List<String> read(AbstractEventStorage storage) {
        List<String> result = new ArrayList<>();
        storage.getEvents(CONTEXT, storage.getSegmentFor(CONTEXT, 0), 0, Long.MAX_VALUE)
               .forEach(e -> result.add(e.getToken() + ":" + e.getEvent().getMessageIdentifier()));
        return result;
    }

    /**
     * Polls every 20 ms and fails with "timed out" once 10 seconds have passed without the
     * condition holding.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Test
    public void replicaCatchesUpFollowsLiveAppendsWithinItsPermitsAndConfirmsItsTokens() throws Exception {
        TestStorage master = new TestStorage(folder.newFolder("master"), 150);
        // Five transactions of two events each give tokens 0 to 9 for sequences 0 to 9 of
        // aggregate A. With the two snapshot transactions, the replica must fetch 7 transactions.
        for (int i = 0; i < 5; i++) {
            master.transactionManager.storeEvents(CONTEXT, event("A", 2 * i), event("A", 2 * i + 1)).join();
        }
        master.transactionManager.storeSnapshots(CONTEXT, event("A", 3)).join();
        master.transactionManager.storeSnapshots(CONTEXT, event("A", 7)).join();
        // At 150 bytes per segment the ten events fill more than one segment, so catching up reads
        // across segment files.
        assertTrue(master.chain.getSegmentCount(new FileKey(EventType.DOMAIN_EVENT, CONTEXT)) > 1);
        // built after the master's appends: the writers check sequences through the readers built last
        TestStorage replica = new TestStorage(folder.newFolder("replica"), 150);

        ReplicationService service = new ReplicationService(new GrpcStreamingTransactionStorage(master.eventStorage),
                                                            new GrpcStreamingSnapshotStorage(master.snapshotStorage),
                                                            master.transactionManager, master.eventStorage,
                                                            master.snapshotStorage);
        // Port 0 lets the operating system pick a free loopback port, which the channel reads back
        // through getPort.
        server = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
                                   .addService(service).build().start();
        channel = NettyChannelBuilder.forAddress(InetAddress.getLoopbackAddress().getHostAddress(), server.getPort())
                                     .usePlaintext().build();
        PermitCounter counter = new PermitCounter();
        SynchronizeProperties properties = new SynchronizeProperties();
        // The replica starts with 3 permits and is given 2 more at each new grant.
        properties.setInitialNrOfPermits(3);
        properties.setNrOfNewPermits(2);
        properties.setNewPermitsThreshold(0);
        ReplicationClient client = new ReplicationClient(replica.eventWriter, replica.snapshotWriter, replica.eventStorage,
                                                         replica.snapshotStorage, properties, safepointRepository);
        // Starts replication of the context under the name "replica", the name later used to look
        // up the master's confirmed tokens.
        client.connect(CONTEXT, "replica", ClientInterceptors.intercept(channel, counter));

        // 7 transactions from the files with 3 permits, then 2 at a time
        await(() -> replica.eventStorage.getHeadToken(CONTEXT) == 10 && replica.snapshotStorage.getHeadToken(CONTEXT) == 2);
        assertEquals(read(master.eventStorage), read(replica.eventStorage));
        assertEquals(read(master.snapshotStorage), read(replica.snapshotStorage));
        // The 7 transactions must have arrived as at least 7 counted messages.
        assertTrue(counter.received.get() >= 7);

        // Live appends: A10 and B0 take tokens 10 and 11, and the snapshot of A10 takes snapshot
        // token 2, so the heads move to 12 and 3.
        master.transactionManager.storeEvents(CONTEXT, event("A", 10), event("B", 0)).join();
        master.transactionManager.storeSnapshots(CONTEXT, event("A", 10)).join();
        await(() -> replica.eventStorage.getHeadToken(CONTEXT) == 12 && replica.snapshotStorage.getHeadToken(CONTEXT) == 3);
        assertEquals(read(master.eventStorage), read(replica.eventStorage));
        assertEquals(read(master.snapshotStorage), read(replica.snapshotStorage));
        // Over the whole run, the replica never received more transactions than it had permits
        // for.
        assertTrue(counter.maxInFlightOverPermits.get() <= 0);

        // The master must learn the replica's progress: the confirmed tokens equal the heads, 12
        // and 3.
        await(() -> service.getConfirmedToken(CONTEXT, "replica", EventType.DOMAIN_EVENT) == 12
                && service.getConfirmedToken(CONTEXT, "replica", EventType.SNAPSHOT) == 3);
        // The replica keeps exactly one safepoint row, and its token is 12, the event head.
        await(() -> safepointRepository.count() == 1 && entityManager.createQuery("select s.token from Safepoint s", Long.class)
                                                                      .getSingleResult() == 12);
        // Ends the replica's stream for the context before the channel and the server are shut
        // down.
        client.disconnect(CONTEXT);
    }
}
