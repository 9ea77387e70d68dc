/*
 * Adapts a protobuf-style event to the storage-side Event interface, mostly by delegating getters
 * to the wrapped message. Metadata values are converted from the platform MetaDataValue union to
 * plain Java objects. Serialization goes through a SerializerContext, and the bytes are cached on
 * first use, so getSerializedSize and writeTo share one serialization. fromBytes reverses this
 * through the context's deserialize.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.SerializerContext;
import io.obrelia.axondb.event.Event;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import io.obrelia.axondb.GrpcConfiguration;

public class GrpcEventMessage implements Event {

    private final io.obrelia.axondb.Event event;
    /**
     * Filled by whichever of writeTo or getSerializedSize runs first and reused afterwards; the
     * event field is final, so it is never rebound underneath the cache.
     */
    private byte[] serializedBytes;

    @Override
    public String getAggregateId() {
        return event.getAggregateIdentifier();
    }

    @Override
    public Map<String, Object> getMetaData() {
        // A new map is built on every call, so callers may change the result without affecting the
        // event or later calls.
        Map<String,Object> metaData = new HashMap<>();
        event.getMetaDataMap().forEach((key, value) -> metaData.put(key, convertMetaDataValue(value)));
        return metaData;
    }

    @Override
    public String getAggregateType() {
        return event.getAggregateType();
    }

    public io.obrelia.axondb.Event getEvent() {
        return event;
    }

    @Override
    public String getPayloadAsString() {
        return event.getPayload().getData().toStringUtf8();
    }

    public GrpcEventMessage(io.obrelia.axondb.Event event) {
        this.event = event;
    }


    private Object convertMetaDataValue(io.obrelia.platform.MetaDataValue metaDataValue) {
        // Each listed case maps to its Java value; any case not listed yields null.
        switch (metaDataValue.getDataCase()) {
            case NULL_VALUE:
                return GrpcConfiguration.decodeString("");
            case NUMBER_VALUE:
                return metaDataValue.getNumberValue();
            case TEXT_VALUE:
                return metaDataValue.getTextValue();
            case DOUBLE_VALUE:
                return metaDataValue.getDoubleValue();
            case BOOLEAN_VALUE:
                return metaDataValue.getBooleanValue();
            default:
                return null;
        }
    }

    @Override
    public Event asSnapshot() {
        // Returns a new wrapper around a copy with the snapshot flag set; this instance and its
        // cached bytes are left as they are.
        return new GrpcEventMessage(io.obrelia.axondb.Event.newBuilder(event).setSnapshot(true).build());
    }

    @Override
    public String getMessageIdentifier() {
        return event.getMessageIdentifier();
    }

    @Override
    public void writeTo(ByteBuffer byteBuffer, SerializerContext context) {
        if( serializedBytes == null) {
            serializedBytes = context.serialize(event);
        }
        // Writes the full serialized form at the buffer's current position, so the buffer needs at
        // least getSerializedSize bytes remaining.
        byteBuffer.put(serializedBytes);
    }

    @Override
    public int getSerializedSize(SerializerContext context) {
        if( serializedBytes == null) {
            serializedBytes = context.serialize(event);
        }
        return serializedBytes.length;
    }

    @Override
    public Object getMetaDataValue(String key) {
        // A missing key falls back to the default MetaDataValue, which has no data case set and so
        // goes through the default branch, giving null.
        return convertMetaDataValue(event.getMetaDataOrDefault(key, io.obrelia.platform.MetaDataValue.getDefaultInstance()));
    }

    @Override
    public long getTimestamp() {
        return event.getTimestamp();
    }

    @Override
    public String getPayloadRevision() {
        return event.getPayload().getRevision();
    }

    @Override
    public byte[] toByteArray() {
        // Plain protobuf encoding of the event, independent of the SerializerContext used by
        // writeTo and getSerializedSize.
        return event.toByteArray();
    }

    @Override
    public String getPayloadType() {
        return event.getPayload().getType();
    }

    @Override
    public boolean hasAggregateIdentifier() {
        // True for any non-empty identifier; an unset protobuf string field reads as empty.
        return ! "".equals(event.getAggregateIdentifier());
    }

    @Override
    public long getAggregateSequenceNumber() {
        return event.getAggregateSequenceNumber();
    }

    public static GrpcEventMessage fromBytes(byte[] bytes, SerializerContext context) throws IOException {
        return new GrpcEventMessage(context.deserialize(bytes));
    }
}
