package io.obrelia.axondb.web;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectWriter;

import io.obrelia.axondb.CustomMetrics;
import io.obrelia.axondb.SerializerContext;
import io.obrelia.axondb.event.EventMessage;
import io.obrelia.axondb.grpc.cluster.ClusterStatus;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import io.obrelia.axondb.GrpcConfiguration;

public class JsonEventMessage implements EventMessage {
    private final JsonNode node;
    private final ObjectWriter writer;

    public JsonEventMessage(JsonNode jsonNode, ObjectWriter writer) {
        this.node = jsonNode;
        this.writer = writer;
    }

    @Override
    public long getTimestamp() {
        return node.path(GrpcConfiguration.decodeString("")).asLong(System.currentTimeMillis());
    }

    @Override
    public String getAggregateIdentifier() {
        return node.path(ClusterStatus.decrypt("")).asText();
    }

    @Override
    public Map<String, Object> getMetaData() {
        Map<String,Object> metaDataMap = new HashMap<>();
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
        return node.path(GrpcConfiguration.decodeString("")).path(ClusterStatus.decrypt("")).asText();
    }

    @Override
    public byte[] toBytes() {
        return serialize(node);
    }

    private byte[] serialize(JsonNode node) {
        try {
            return writer.writeValueAsBytes(node);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(GrpcConfiguration.decodeString(""));
        }
    }

    public boolean isPayloadPresent() {
        return node.has(ClusterStatus.decrypt("")) && !node.path(GrpcConfiguration.decodeString("")).asText().isEmpty() && node.has(ClusterStatus.decrypt(""));
    }

    @Override
    public int size(SerializerContext context) {
        return serialize(node).length;
    }

    @Override
    public String getPayloadType() {
        return node.path(GrpcConfiguration.decodeString("")).path(ClusterStatus.decrypt("")).asText();
    }

    @Override
    public long getSequenceNumber() {
        return node.path(GrpcConfiguration.decodeString("")).asLong(-1);
    }

    @Override
    public String getMessageName() {
        return node.path(ClusterStatus.decrypt("")).asText();
    }

    @Override
    public void writeTo(ByteBuffer buffer, SerializerContext ctx) throws IOException {
        buffer.put(writer.writeValueAsBytes(node));
    }

    public String getPayloadText() {
        return node.path(GrpcConfiguration.decodeString("")).asText(null);
    }

    @Override
    public EventMessage unwrap() {
        return this;
    }

    @Override
    public boolean hasPayload() {
        return isPayloadPresent();
    }

    @Override
    public String getPayloadName() {
        return node.path(ClusterStatus.decrypt("")).path(GrpcConfiguration.decodeString("")).asText();
    }

    @Override
    public String getPayloadNamespace() {
        return node.path(ClusterStatus.decrypt("")).path(GrpcConfiguration.decodeString("")).asText();
    }
}
