package io.obrelia.axondb.web;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

/**
 * Body of POST /v1/events and POST /v1/snapshots: the events to append, each a JSON object.
 */
public class AppendEventMessagesRequest {
    /**
     * Null when the body has no messages field.
     */
    List<JsonNode> messages;

    public List<JsonNode> getMessages() {
        return messages;
    }

    public void setMessages(List<JsonNode> messages) {
        this.messages = messages;
    }
}
