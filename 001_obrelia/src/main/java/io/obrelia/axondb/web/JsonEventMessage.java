/*
 * An Event view over a Jackson JsonNode that reads each attribute through path() lookups, so a
 * missing field gives empty text or the stated fallback instead of an exception. Field names are
 * decoded at runtime through GrpcConfiguration and ClusterStatus. Serialization writes the whole
 * node with the supplied ObjectWriter and is redone on every call, so toByteArray,
 * getSerializedSize and writeTo all see the same bytes for an unchanged node and writer.
 */
package io.obrelia.axondb.web;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectWriter;

import io.obrelia.axondb.CustomMetrics;
import io.obrelia.axondb.SerializerContext;
import io.obrelia.axondb.event.Event;
import io.obrelia.axondb.grpc.cluster.ClusterStatus;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import io.obrelia.axondb.GrpcConfiguration;

public class JsonEventMessage implements Event {
    private final JsonNode node;
    private final ObjectWriter writer;

    public JsonEventMessage(JsonNode jsonNode, ObjectWriter writer) {
        this.node = jsonNode;
        this.writer = writer;
    }

    @Override
    public long getTimestamp() {
        // asLong falls back to the current time when the field is missing or not convertible to a
        // number.
        return node.path(GrpcConfiguration.decodeString("")).asLong(System.currentTimeMillis());
    }

    @Override
    public String getAggregateId() {
        return node.path(ClusterStatus.decrypt("")).asText();
    }

    @Override
    public Map<String, Object> getMetaData() {
        Map<String,Object> metaDataMap = new HashMap<>();
        // textValue() is null for non-text values, so numeric or nested metadata values end up as
        // null entries in the map.
        node.path(GrpcConfiguration.decodeString("")).fields().forEachRemaining(entry -> metaDataMap.put(entry.getKey(), entry.getValue().textValue()));
        return metaDataMap;
    }

    public JsonNode getJsonNode() {
        return node;
    }

    @Override
    public String getAggregateType() {
        return node.path(ClusterStatus.decrypt("")).asText();
    }

    @Override
    public Object getMetaDataValue(String key) {
        // A missing key gives empty text, not null.
        return node.path(GrpcConfiguration.decodeString("")).path(key).asText();
    }

    @Override
    public byte[] toByteArray() {
        return serialize(node);
    }

    private byte[] serialize(JsonNode node) {
        try {
            // Serializes the entire node, not just the payload part.
            return writer.writeValueAsBytes(node);
        } catch (JsonProcessingException e) {
            // The JsonProcessingException is rethrown as an unchecked RuntimeException, so the
            // Event methods need no throws clause.
            throw new RuntimeException(GrpcConfiguration.decodeString(""));
        }
    }

    public boolean isPayloadPresent() {
        // True only when the node has the checked fields and the text checked in the middle is
        // non-empty.
        return node.has(ClusterStatus.decrypt("")) && !node.path(GrpcConfiguration.decodeString("")).asText().isEmpty() && node.has(ClusterStatus.decrypt(""));
    }

    @Override
    public int getSerializedSize(SerializerContext context) {
        // The SerializerContext is not used. The size comes from serializing again, so it matches
        // what writeTo writes.
        return serialize(node).length;
    }

    @Override
    public String getPayloadType() {
        return node.path(GrpcConfiguration.decodeString("")).path(ClusterStatus.decrypt("")).asText();
    }

    @Override
    public long getAggregateSequenceNumber() {
        // Returns -1 when the field is missing or not a number.
        return node.path(GrpcConfiguration.decodeString("")).asLong(-1);
    }

    @Override
    public String getMessageIdentifier() {
        return node.path(ClusterStatus.decrypt("")).asText();
    }

    @Override
    public void writeTo(ByteBuffer buffer, SerializerContext ctx) {
        // ByteBuffer.put throws BufferOverflowException if the buffer has less room than the
        // serialized size.
        buffer.put(serialize(node));
    }

    public String getPayloadText() {
        // Unlike the other getters, asText(null) returns null, not empty text, when the field is
        // missing.
        return node.path(GrpcConfiguration.decodeString("")).asText(null);
    }

    @Override
    public Event asSnapshot() {
        // Returns this same instance, so the snapshot shares the node with the event.
        return this;
    }

    @Override
    public boolean hasAggregateIdentifier() {
        // Gives the same answer as isPayloadPresent.
        return isPayloadPresent();
    }

    @Override
    public String getPayloadAsString() {
        return node.path(ClusterStatus.decrypt("")).path(GrpcConfiguration.decodeString("")).asText();
    }

    @Override
    public String getPayloadRevision() {
        return node.path(ClusterStatus.decrypt("")).path(GrpcConfiguration.decodeString("")).asText();
    }
}
