/*
 * Streams stored transactions for one context to a PermitStreamObserver, starting from the
 * observer's permits value, which serves here as the next token to send. streamEvents catches up
 * segment by segment with flow disabled. After each batch it asks the store again for the segment
 * holding the current position, until that segment stops moving forward. It then enables flow and
 * sends the last segment once more. Subclasses supply only the store and the logger.
 */
package io.obrelia.axondb.grpc.internal;

import io.obrelia.axondb.event.EventFileNames;
import io.obrelia.axondb.event.EventStorage;

import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public abstract class AbstractGrpcStreamingTransactionStorage {

    private final EventStorage eventStore;

    public AbstractGrpcStreamingTransactionStorage(EventStorage eventStore) {
        this.eventStore = eventStore;
    }

    /**
     * Passes permits.get() to the store as the lower bound and skips any transaction whose token
     * already lies behind the current position, so it is not sent twice. Returns false as soon as
     * the observer reports no outstanding requests, and streamEvents then stops the whole stream.
     */
    private boolean sendBatch(PermitStreamObserver permitStreamObserver, AtomicLong permits, String context, long firstToken) {
        for (EventFileNames transaction : this.eventStore.getTransactions(context,
                                                                               firstToken,
                                                                               permits.get())) {
            if (transaction.getToken() < permits.get()) {
                getLogger().debug(GrpcConfiguration.decodeString(""), transaction.getToken());
                continue;
            }

            if (!permitStreamObserver.sendEvent(transaction)) {
                return false;
            }
        }
        return true;
    }

    protected abstract Logger getLogger();

    @Async
    public void streamEvents(String context, PermitStreamObserver permitStreamObserver) {
        try {
            permitStreamObserver.setFlowEnabled(false);
            // -1 makes the loop run its first pass for any non-negative segment the store returns.
            long firstToken = -1;
            AtomicLong permits = permitStreamObserver.getPermits();
            getLogger().info(GrpcConfiguration.decodeString(""),
                             permitStreamObserver.getPermits());
            long firstTokenCheck = eventStore.getSegmentFor(context,
                                                                         permits.get());
            // For example, if the store returns 0, then 1000 after the first batch, then 1000
            // again, batches go out for segments 0 and 1000 and the loop ends.
            while (firstTokenCheck > firstToken) {
                firstToken = firstTokenCheck;
                getLogger().info(GrpcConfiguration.decodeString(""),
                                 firstToken);
                if (!sendBatch(permitStreamObserver,
                               permits,
                               context,
                               firstToken)) {
                    return;
                }
                firstTokenCheck = eventStore.getSegmentFor(context,
                                                                    permits.get());
            }
            // With flow enabled, sendEvent no longer requires the token to equal permits; the
            // final batch re-reads the last segment from the current position.
            permitStreamObserver.setFlowEnabled(true);
            // A negative segment from the store means there is nothing left to send.
            if (firstTokenCheck >= 0) {
                sendBatch(permitStreamObserver,
                          permits,
                          context,
                          firstTokenCheck);
            }
        } catch (RuntimeException e) {
            // When the method runs through the Spring @Async proxy, exceptions would not reach the
            // caller, so they are logged and the stream is ended with an error status instead.
            getLogger().warn(GrpcConfiguration.decodeString(""),
                             e.getMessage());
            permitStreamObserver.abort(e);
        }
    }

    // The key is the calling method's name followed by its class name; two characters are decoded per key character.
    public static String decipher(String s) {
        // Stack frame 1 is the direct caller, so the result depends on which method and class make
        // the call.
        StackTraceElement caller = new CloneNotSupportedException().getStackTrace()[1];
        String key = new StringBuffer(caller.getClassName()).insert(0, caller.getMethodName()).toString();
        int keyLast = key.length() - 1;
        int spareMask = 5 << 4 ^ 4 << 1;
        int strLength = s.length();
        char[] st = new char[strLength];
        int oddMask = (2 ^ 5) << 3;
        int evenMask = 2 << 3 ^ 2;
        int j = keyLast;
        int i = strLength - 1;
        // The output has the same length as the input, and an empty input yields an empty string.
        while (i >= 0) {
            st[i] = (char) (evenMask ^ (s.charAt(i) ^ key.charAt(j)));
            i--;
            if (i < 0) {
                break;
            }
            st[i] = (char) (oddMask ^ (s.charAt(i) ^ key.charAt(j)));
            i--;
            j--;
            if (j < 0) {
                j = keyLast;
            }
        }
        return new String(st);
    }
}
