package io.obrelia.axondb.event;

/**
 * Index entry of an aggregate's event in a segment: its token, the position in the data file of the transaction that
 * holds it, and its sequence number.
 */
public class SegmentEntry {
    private final long token;
    /**
     * Position of the transaction, not of the event. Events at tokens 10 to 12 of one transaction
     * at 4096 all get 4096, and the token picks the event inside it.
     */
    private final long position;
    private final long sequenceNumber;

    public SegmentEntry(long token, long position, long sequenceNumber) {
        this.token = token;
        this.position = position;
        this.sequenceNumber = sequenceNumber;
    }

    public long getToken() {
        return token;
    }

    public long getPosition() {
        return position;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }
}
