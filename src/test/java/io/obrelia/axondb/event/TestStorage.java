/*
 * Builds the file-based storage engine by hand, so tests can run it without a Spring context. The
 * properties feed the limits and the file factory, and these feed a chain with one in-memory file
 * manager. The segment stores, readers, writers, transaction manager and rate-limited front all
 * sit on that one chain. Each instance owns its own folder, so two instances act as independent
 * nodes, and event() builds the gRPC messages the tests append.
 */
package io.obrelia.axondb.event;

import com.codahale.metrics.MetricRegistry;

import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.LifecycleController;
import io.obrelia.axondb.Limits;
import io.obrelia.axondb.event.domainevent.EventReaderByAggregateId;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.event.domainevent.WriteOnlyEventStorage;
import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileStorageFactory;
import io.obrelia.axondb.event.file.primary.InMemoryFileManager;
import io.obrelia.axondb.event.snapshotevent.SegmentSnapshotStorage;
import io.obrelia.axondb.event.snapshotevent.SnapshotReaderByAggregateId;
import io.obrelia.axondb.event.snapshotevent.WriteOnlySnapshotStorage;
import io.obrelia.axondb.grpc.GrpcEventMessage;
import io.obrelia.axondb.ratelimit.RateLimitConfiguration;

import java.io.File;
import java.util.Collections;

import org.springframework.context.support.GenericApplicationContext;

/**
 * The storage beans joined as Spring joins them, on the files in a folder.
 */
public class TestStorage {
    public final FileStorageProperties properties = new FileStorageProperties();
    public final Limits limits;
    public final FileStorageFactory factory;
    public final DatafileManagerChain chain;
    public final SegmentEventStorage eventStorage;
    public final SegmentSnapshotStorage snapshotStorage;
    public final ReaderByAggregateId reader;
    public final WriteOnlyEventStorage eventWriter;
    public final WriteOnlySnapshotStorage snapshotWriter;
    public final DistributedTransactionManager transactionManager;
    public final EventStorage rateLimitedStorage;

    /**
     * maxSegmentSize sets the size of a segment; with 150, a handful of events already fill more
     * than one segment, as ReplicationTest asserts.
     */
    public TestStorage(File storage, int maxSegmentSize) {
        properties.setStorage(storage.getPath());
        properties.setMaxSegmentSize(maxSegmentSize);
        // Every suffix is set, giving the event files, the snapshot files and the index and bloom
        // files of each their own endings within the folder.
        properties.setEventsSuffix(".events");
        properties.setIndexSuffix(".index");
        properties.setBloomIndexSuffix(".bloom");
        properties.setSnapshotSuffix(".snapshots");
        properties.setSnapshotIndexSuffix(".sindex");
        properties.setSnapshotBloomIndexSuffix(".sbloom");
        limits = new Limits(properties);
        factory = new FileStorageFactory(properties);
        // The chain holds a single in-memory file manager that serves every segment of both
        // stores.
        chain = new DatafileManagerChain(Collections.singletonList(new InMemoryFileManager(factory)), limits);
        MetricRegistry metrics = new MetricRegistry();
        // No Spring context runs here, so the lifecycle controller is given a fresh, empty
        // application context.
        LifecycleController lifecycle = new LifecycleController(properties, new GenericApplicationContext());
        eventStorage = new SegmentEventStorage(chain);
        snapshotStorage = new SegmentSnapshotStorage(chain);
        // the readers register themselves for the sequence checks of the writers: the ones built last are used
        reader = new ReaderByAggregateId(new EventReaderByAggregateId(chain, factory), new SnapshotReaderByAggregateId(chain, factory));
        eventWriter = new WriteOnlyEventStorage(properties, chain, factory, metrics, lifecycle, limits);
        snapshotWriter = new WriteOnlySnapshotStorage(properties, chain, factory, metrics, lifecycle);
        // The transaction manager joins both writers and the event store; tests call storeEvents
        // and storeSnapshots on it directly.
        transactionManager = new DistributedTransactionManager(eventWriter, snapshotWriter, eventStorage);
        // RateManager cannot be built (Limits reads its rate window under a hidden key); the limited edition has no
        // rate limit, so the rate limited store hands every append to the transaction manager without asking it
        RateLimitConfiguration rateLimits = new RateLimitConfiguration();
        // The null is passed where the RateManager goes, and "PT1S" is an ISO-8601 duration of one
        // second.
        rateLimitedStorage = rateLimits.rateLimitedStorage(transactionManager, null, rateLimits.rateLimitingTaskExecutor(), limits, "PT1S");
    }

    /**
     * Gives a minimal Order event: event("A", 3) has message identifier "A-3", sequence 3 and
     * timestamp 1003, so identifiers are unique per aggregate and sequence.
     */
    public static GrpcEventMessage event(String aggregateId, long sequence) {
        return new GrpcEventMessage(io.obrelia.axondb.Event.newBuilder()
                                                          .setMessageIdentifier(aggregateId + "-" + sequence)
                                                          .setAggregateIdentifier(aggregateId)
                                                          .setAggregateType("Order")
                                                          .setAggregateSequenceNumber(sequence)
                                                          .setTimestamp(1000 + sequence)
                                                          .build());
    }
}
