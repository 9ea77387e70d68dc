/*
 * Exercises the event store through a TestStorage subclass on a temporary folder. Batches are
 * appended through the transaction manager and read back both by global token and by aggregate.
 * The tests also cover snapshots and the refusal of batches whose sequence numbers don't follow.
 * Each test builds a fresh Engine on the folder JUnit creates for it, so tokens start at 0. The
 * first test builds a second Engine on the same folder to show that stored data survives a
 * restart. Entries are compared as "token:aggregate/sequence" strings built by describe.
 */
package io.obrelia.axondb.event;

import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.GrpcEventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.boot.bind.RelaxedDataBinder;

import static io.obrelia.axondb.event.TestStorage.event;
import static org.junit.Assert.*;

public class EventStorageEngineTest {
    private static final String CONTEXT = "default";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Uses a segment size of 150 so that a dozen events already span more than one segment file;
     * every helper works on the single context "default".
     */
    private static class Engine extends TestStorage {
        Engine(File storage) {
            super(storage, 150);
        }

        long store(GrpcEventMessage... events) {
            // Blocks on the store future and returns the token of the batch's first event, e.g. 0,
            // 3, 6, 9 for four batches of three.
            return transactionManager.storeEvents(CONTEXT, events).join();
        }

        List<String> readAggregate(String aggregateId, long initialSequence, boolean allowSnapshots) {
            List<String> result = new ArrayList<>();
            // The list is read as soon as readEvents returns, so the reader's callbacks are
            // expected to have run by then.
            reader.readEvents(CONTEXT, aggregateId, initialSequence, allowSnapshots, e -> result.add(describe(e)));
            return result;
        }

        List<String> readByToken(long token) {
            List<String> result = new ArrayList<>();
            // Finds the segment that holds the token and reads from it with no upper bound, so the
            // read runs on into later segments: after twelve events, readByToken(7) gives tokens 7
            // to 11.
            eventStorage.getEvents(CONTEXT, eventStorage.getSegmentFor(CONTEXT, token), token, Long.MAX_VALUE)
                        .forEach(e -> result.add(describe(e)));
            return result;
        }
    }

    private static String describe(DomainEventEntry entry) {
        // Token 10 on aggregate B at sequence 3 gives "10:B/3".
        return entry.getToken() + ":" + entry.getEvent().getAggregateId() + "/" + entry.getEvent().getAggregateSequenceNumber();
    }

    @Test
    public void appendsTwoAggregatesAndReadsThemBackAcrossSegments() throws Exception {
        Engine engine = new Engine(folder.getRoot());
        List<String> committed = new ArrayList<>();
        // The consumer sees each committed event in commit order, which is later compared with
        // what storage returns.
        engine.transactionManager.registerConsumer(CONTEXT, e -> committed.add(describe(e)));

        long token = 0;
        // Batch i holds A/2i, B/i, A/2i+1, so A reaches sequence 7, B reaches 3 and tokens run 0
        // to 11.
        for (int i = 0; i < 4; i++) {
            assertEquals(token, engine.store(event("A", 2 * i), event("B", i), event("A", 2 * i + 1)));
            token += 3;
        }
        FileKey fileKey = new FileKey(EventType.DOMAIN_EVENT, CONTEXT);
        assertTrue(engine.chain.getSegmentCount(fileKey) > 1);
        // Equals the count of stored events, which is also the token the next batch gets, as the
        // restart check shows.
        assertEquals(12, engine.transactionManager.getSequenceNumber(CONTEXT));

        List<String> all = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Reading from each batch's first token and keeping three entries rebuilds the full
            // order, even where a batch starts in a later segment.
            all.addAll(engine.readByToken(3 * i).subList(0, 3));
        }
        assertEquals(all, committed);
        assertEquals(all, engine.readByToken(0));
        assertEquals(all.subList(7, 12), engine.readByToken(7));
        List<String> a = all.stream().filter(s -> s.contains("A/")).collect(Collectors.toList());
        assertEquals(8, a.size());
        assertEquals(a, engine.readAggregate("A", 0, false));
        // A's sequences are 0 to 7, so starting at 5 returns the last three of its eight entries.
        assertEquals(a.subList(5, 8), engine.readAggregate("A", 5, false));
        // B/3 is the middle event of the fourth batch: token 9 + 1 = 10.
        assertEquals("10:B/3", engine.readAggregate("B", 3, false).get(0));

        // a new start finds the same segments, indexes and head token in the files
        Engine restarted = new Engine(folder.getRoot());
        assertEquals(all, restarted.readByToken(0));
        assertEquals(a, restarted.readAggregate("A", 0, false));
        assertEquals(12, restarted.store(event("B", 4)));

        // the segment size is bound from the settings as Spring binds them, beyond the range of an int
        FileStorageProperties properties = new FileStorageProperties();
        new RelaxedDataBinder(properties, "obrelia.axondb.file")
                .bind(new MutablePropertyValues(Collections.singletonMap("obrelia.axondb.file.max-segment-size", "3221225472")));
        // 3221225472 is 3 × 2^30, above Integer.MAX_VALUE (2147483647), so only a long holds it.
        assertEquals(3221225472L, properties.getMaxSegmentSize());
    }

    @Test
    public void newestSnapshotReplacesTheEventsBeforeIt() {
        Engine engine = new Engine(folder.getRoot());
        engine.store(event("A", 0), event("A", 1), event("A", 2), event("A", 3));
        // Snapshots get 0 and then 1 although events took tokens 0 to 3, so snapshots have a token
        // count of their own.
        assertEquals(0L, (long) engine.transactionManager.storeSnapshots(CONTEXT, event("A", 1)).join());
        assertEquals(1L, (long) engine.transactionManager.storeSnapshots(CONTEXT, event("A", 2)).join());

        assertEquals(4, engine.readAggregate("A", 0, false).size());
        List<DomainEventEntry> read = new ArrayList<>();
        // With snapshots allowed, the read starts at the newest snapshot (sequence 2) and then
        // gives only the later event A/3 at token 3.
        engine.reader.readEvents(CONTEXT, "A", 0, true, read::add);
        assertEquals(2, read.size());
        assertTrue(((GrpcEventMessage) read.get(0).getEvent()).getEvent().getSnapshot());
        assertEquals(2, read.get(0).getEvent().getAggregateSequenceNumber());
        assertEquals("3:A/3", describe(read.get(1)));

        List<String> snapshots = new ArrayList<>();
        engine.reader.readSnapshots(CONTEXT, "A", e -> snapshots.add(describe(e)));
        // Both snapshots stay stored; the older one is only passed over when events are read.
        assertEquals(2, snapshots.size());
    }

    @Test
    public void refusesABatchWhoseSequenceDoesNotFollow() {
        Engine engine = new Engine(folder.getRoot());
        engine.store(event("A", 0), event("A", 1));
        engine.store(event("B", 0), event("B", 1), event("B", 2), event("B", 3), event("B", 4), event("B", 5));
        // Two A events and six B events fill tokens 0 to 7 over more than one segment before A's
        // next batch is checked.
        assertTrue(engine.chain.getSegmentCount(new FileKey(EventType.DOMAIN_EVENT, CONTEXT)) > 1);

        // Each batch is refused: A/3 skips 2, A/2 then A/4 skips 3 inside the batch, and A/1 and
        // A/0 repeat stored sequences.
        for (GrpcEventMessage[] batch : new GrpcEventMessage[][]{{event("A", 3)}, {event("A", 2), event("A", 4)}, {event("A", 1)}, {event("A", 0)}}) {
            try {
                engine.store(batch);
                fail("batch accepted");
            } catch (ApiException expected) {
                assertEquals(ErrorCode.INVALID_SEQUENCE, expected.getErrorCode());
            }
        }
        // Refused batches take no tokens, so the valid batch A/2, A/3 still starts at token 8.
        assertEquals(8, engine.store(event("A", 2), event("A", 3)));
    }
}
