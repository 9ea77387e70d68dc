/*
 * Writes domain events through the shared write storage base and adds two checks of its own.
 * checkLimits refuses a new segment once a copy-ahead setting is active and the context already
 * holds the maximum number of files. validateSequence walks a batch in order and seeds each
 * aggregate's expected next number from the last stored entry found through EntryLookup. It
 * collects every gap into one message, so the whole batch fails at once.
 */
package io.obrelia.axondb.event.domainevent;

import com.codahale.metrics.MetricRegistry;

import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.LifecycleController;
import io.obrelia.axondb.Limits;
import io.obrelia.axondb.event.AbstractWriteStorage;
import io.obrelia.axondb.event.Event;
import io.obrelia.axondb.event.EventType;
import io.obrelia.axondb.event.SegmentEntry;
import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileKey;
import io.obrelia.axondb.event.file.FileStorageFactory;
import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.web.LicenseInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class WriteOnlyEventStorage extends AbstractWriteStorage {

    private final Limits limits;
    private final Logger logger = LoggerFactory.getLogger(WriteOnlyEventStorage.class);

    public WriteOnlyEventStorage(FileStorageProperties fileStorageProperties, DatafileManagerChain datafileManagerChain,
                                 FileStorageFactory fileStorageFactory, MetricRegistry metricRegistry,
                                 LifecycleController lifecycleController, Limits limits) {
        super(fileStorageProperties, datafileManagerChain, fileStorageFactory, metricRegistry, lifecycleController);
        this.limits = limits;
    }

    @Override
    protected void checkLimits(FileKey fileKey) {
        // Applies only when a copy-ahead setting exists. A context that already has getMaxFiles
        // segments, for example 10 with a limit of 10, throws TOO_MANY_SEGMENTS.
        if( limits.hasCopyAheadSetting() &&
                datafileManagerChain.getSegmentCount(fileKey) >= limits.getMaxFiles()) {
            throw new ApiException(ErrorCode.TOO_MANY_SEGMENTS, GrpcConfiguration.decodeString(""));
        }
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    @Override
    public EventType getEventType() {
        return EventType.DOMAIN_EVENT;
    }

    @Override
    protected void validateSequence(String context, Event[] events, int firstToken) {
        // Maps each aggregate id seen in this batch to the last sequence number accepted for it.
        // The flag and text buffer gather every mismatch, so all of them are reported together.
        Map<String, Long> lastSequences = new HashMap<>();
        StringBuilder errors = new StringBuilder();
        AtomicBoolean error = new AtomicBoolean(false);
        Arrays.stream(events).filter(Event::hasAggregateIdentifier).forEach(e -> {
                    // For an aggregate already in the map, the event must be exactly one past the
                    // recorded number. On a mismatch the recorded number is kept, so later events
                    // of that aggregate are checked against it. This runs before computeIfAbsent,
                    // so an aggregate's first event is only checked below.
                    lastSequences.computeIfPresent(e.getAggregateId(), (agg, seq) -> {
                                if (e.getAggregateSequenceNumber() != seq + 1) {
                                    error.set(true);
                                    errors.append(LicenseInfo.decodeString("")).append(e.getAggregateSequenceNumber()).append(GrpcConfiguration.decodeString("")).append(e.getAggregateId()).append(LicenseInfo.decodeString("")).append(seq + 1);

                                    return seq;
                                }
                                return seq + 1;
                            }
                    );
                    // Runs only for an aggregate's first event in the batch and seeds it from the
                    // last stored entry, or from sequence -1 when none is found. The lookup gets
                    // firstToken when the event's sequence is 0 and -1 otherwise. Example: stored
                    // last is 4, so event 5 passes and 5 is recorded, while event 7 adds an error
                    // and 4 is recorded.
                    lastSequences.computeIfAbsent(e.getAggregateId(), agg -> {
                        SegmentEntry last = EntryLookup.findLastEntry(new FileKey(getEventType(), context), agg,
                                e.getAggregateSequenceNumber() == 0 ? firstToken : -1).orElse(new SegmentEntry(0, 0, -1));
                        if( e.getAggregateSequenceNumber() != last.getSequenceNumber() + 1) {
                            error.set(true);
                            errors.append(LicenseInfo.decodeString("")).append(e.getAggregateSequenceNumber()).append(GrpcConfiguration.decodeString("")).append(e.getAggregateId()).append(LicenseInfo.decodeString("")).append(last.getSequenceNumber()+1);
                            return last.getSequenceNumber();
                        }
                        return last.getSequenceNumber() + 1;
                    });

                }
        );
        // Any collected mismatch rejects the whole batch with INVALID_SEQUENCE, carrying the
        // combined, trimmed message.
        if( error.get()) {
            logger.debug(errors.toString());
            throw new ApiException(ErrorCode.INVALID_SEQUENCE, errors.toString().trim());
        }
    }
}
