/*
 * Presents a Jackson JsonNode as a DomainEvent: every event attribute is read by a key lookup on
 * the tree, and bytes come from the injected ObjectWriter. The accessors use path(), which returns
 * a missing node instead of null, so an absent key falls back to the asText or asLong default
 * rather than throwing. The node and writer are fixed at construction and nothing is cached, so
 * size(), toBytes() and writeTo() each serialize the tree again.
 */
package io.obrelia.axondb.web;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectWriter;

import io.obrelia.axondb.event.DomainEvent;

import java.io.IOException;
import java.nio.ByteBuffer;
import io.obrelia.axondb.GrpcConfiguration;

public class JsonEventMessage implements DomainEvent {
    private final ObjectWriter objectWriter;
    private final JsonNode node;

    @Override
    public int size() {
        // The size is the length of a full serialization with the same writer, so it equals
        // toBytes().length for an unchanged node.
        byte[] serialized = serialize(node);
        return serialized.length;
    }

    public String getIdentifier() {
        // asText(null) gives null when the key is absent, unlike the no-argument asText used
        // elsewhere, which gives an empty string.
        return node.path(UserRestController.decodeString("")).asText(null);
    }

    @Override
    public byte[] toBytes() {
        return serialize(node);
    }

    @Override
    public long getTimestamp() {
        // A missing or non-numeric value falls back to the current clock, so two calls on the same
        // node can return different timestamps.
        return node.path(GrpcConfiguration.decodeString("")).asLong(System.currentTimeMillis());
    }

    @Override
    public void writeTo(ByteBuffer buffer) throws IOException {
        // The buffer must have at least size() bytes remaining, or ByteBuffer.put throws
        // BufferOverflowException.
        buffer.put(objectWriter.writeValueAsBytes(node));
    }

    @Override
    public String getAggregateId() {
        // If the outer key is absent, the inner path is also missing and asText yields an empty
        // string.
        return node.path(UserRestController.decodeString("")).path(GrpcConfiguration.decodeString("")).asText();
    }

    @Override
    public long getSequenceNumber() {
        // Returns -1 when the value is absent or not numeric.
        return node.path(UserRestController.decodeString("")).asLong(-1);
    }

    @Override
    public String getEventType() {
        return node.path(GrpcConfiguration.decodeString("")).asText();
    }

    @Override
    public String getPayloadType() {
        return node.path(UserRestController.decodeString("")).path(GrpcConfiguration.decodeString("")).asText();
    }

    @Override
    public Object getProperty(String key) {
        // The caller's key is looked up inside one fixed nested object, and a missing key gives an
        // empty string, never null.
        return node.path(UserRestController.decodeString("")).path(key).asText();
    }

    @Override
    public String getMessageId() {
        return node.path(UserRestController.decodeString("")).asText();
    }

    public JsonNode getNode() {
        return node;
    }

    @Override
    public String getAggregateType() {
        return node.path(GrpcConfiguration.decodeString("")).path(UserRestController.decodeString("")).asText();
    }

    @Override
    public String getName() {
        return node.path(GrpcConfiguration.decodeString("")).asText();
    }

    @Override
    public boolean isValid() {
        return hasContent();
    }

    public boolean hasContent() {
        // A missing key counts as empty here, because path().asText() on a missing node returns an
        // empty string.
        return node.has(UserRestController.decodeString("")) &&
                !node.path(GrpcConfiguration.decodeString("")).asText().isEmpty() &&
                node.has(UserRestController.decodeString(""));
    }

    private byte[] serialize(JsonNode node) {
        try {
            return objectWriter.writeValueAsBytes(node);
        } catch (JsonProcessingException e) {
            // Turns the checked exception into an unchecked one, so size() and toBytes() need not
            // declare it.
            throw new RuntimeException(GrpcConfiguration.decodeString(""));
        }
    }

    public JsonEventMessage(JsonNode node, ObjectWriter objectWriter) {
        this.node = node;
        this.objectWriter = objectWriter;
    }
}
