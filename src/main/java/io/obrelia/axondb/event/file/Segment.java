package io.obrelia.axondb.event.file;

import io.obrelia.axondb.SerializerContext;
import io.obrelia.axondb.event.EventFileNames;
import io.obrelia.axondb.grpc.GrpcEventMessage;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the data file of a segment, transaction by transaction. A transaction is stored as its first token (long),
 * its number of events (int) and its version (byte), then each event as its size (int) and its serialized bytes.
 * Reading stops at the end of the complete data or at the first transaction at or above the limit token (not yet
 * committed).
 */
public class Segment implements Closeable {
    /**
     * 8 bytes of token, 4 of event count and 1 of version give 13.
     */
    public static final int TRANSACTION_HEADER_SIZE = 13;
    private static final SerializerContext serializerContext = new SerializerContext();

    private final DataInputStream input;
    private final long limitToken;
    private long position;

    public Segment(File dataFile, long position, long limitToken) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(dataFile);
        // The file is positioned before it is wrapped, so the buffered stream starts reading at
        // position.
        fileInputStream.getChannel().position(position);
        this.input = new DataInputStream(new BufferedInputStream(fileInputStream));
        this.position = position;
        this.limitToken = limitToken;
    }

    /**
     * @return the next transaction, or null at the end
     */
    public EventFileNames nextTransaction() throws IOException {
        try {
            long token = input.readLong();
            int count = input.readInt();
            // A transaction at or above the limit, or with a count of zero or less, ends reading,
            // and position stays at the end of the previous transaction.
            if (token >= limitToken || count <= 0) {
                return null;
            }
            int version = input.readByte();
            GrpcEventMessage[] events = new GrpcEventMessage[count];
            long size = TRANSACTION_HEADER_SIZE;
            for (int i = 0; i < count; i++) {
                byte[] bytes = new byte[input.readInt()];
                input.readFully(bytes);
                events[i] = GrpcEventMessage.fromBytes(bytes, serializerContext);
                // Each event also adds its 4-byte size prefix: events of 10 and 20 bytes give 13 +
                // 14 + 24 = 51.
                size += 4 + bytes.length;
            }
            // Advanced only after the whole transaction is read, so a transaction cut off by the
            // end of the file is never counted.
            position += size;
            return new EventFileNames(token, version, events);
        } catch (EOFException endOfData) {
            return null;
        }
    }

    /**
     * @return the position after the last complete transaction read
     */
    public long getPosition() {
        return position;
    }

    public EntryList getEntries() {
        return new EntryList(this);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    public static EventFileNames readTransaction(File dataFile, long position) throws IOException {
        // Long.MAX_VALUE reads the transaction whatever its token.
        try (Segment segment = new Segment(dataFile, position, Long.MAX_VALUE)) {
            return segment.nextTransaction();
        }
    }
}
