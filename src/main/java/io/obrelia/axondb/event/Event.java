/*
 * Declares what the storage needs from an event or snapshot: aggregate identity and sequence
 * number, payload and metadata, and serialization, where getSerializedSize must equal the bytes
 * that writeTo puts into the buffer for the same SerializerContext.
 */
package io.obrelia.axondb.event;

import io.obrelia.axondb.SerializerContext;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * An event or snapshot as the storage writes and reads it.
 */
public interface Event {

    String getAggregateId();

    Map<String, Object> getMetaData();

    String getAggregateType();

    String getPayloadAsString();

    Event asSnapshot();

    String getMessageIdentifier();

    void writeTo(ByteBuffer byteBuffer, SerializerContext context);

    int getSerializedSize(SerializerContext context);

    Object getMetaDataValue(String key);

    long getTimestamp();

    String getPayloadRevision();

    byte[] toByteArray();

    String getPayloadType();

    boolean hasAggregateIdentifier();

    long getAggregateSequenceNumber();
}
