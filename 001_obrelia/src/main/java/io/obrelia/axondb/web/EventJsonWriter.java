/*
 * Serialises an Event to a JSON string. It wraps the event in a private view whose getters Jackson
 * reads, so this class fixes the output field names and their order, not Event.
 */
package io.obrelia.axondb.web;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.event.Event;

import java.io.IOException;

public class EventJsonWriter {

    @ApiDocumented
    @JsonPropertyOrder({"aggregateIdentifier", "aggregateSequenceNumber", "aggregateType", "payloadType", "payloadRevision", "payload", "timestamp"})
    private static class JsonEvent {
        private Event event;

        JsonEvent(Event event) {
            this.event = event;
        }

        public String getAggregateIdentifier() {
            return event.getAggregateId();
        }

        public long getAggregateSequenceNumber() {
            return event.getAggregateSequenceNumber();
        }

        public String getAggregateType() {
            return event.getAggregateType();
        }

        public long getTimestamp() {
            return event.getTimestamp();
        }

        public String getPayloadRevision() {
            return event.getPayloadRevision();
        }

        public String getPayloadType() {
            return event.getPayloadType();
        }

        // The payload is taken from getPayloadAsString, so it appears in the JSON as a quoted
        // string value and not as a nested object.
        public String getPayload() {
            return event.getPayloadAsString();
        }
}

    /**
     * One mapper is shared by all calls to toJson and holds no per-event state.
     */
    private static ObjectMapper mapper = new ObjectMapper();

    public static String toJson(Event event) throws IOException {
        return mapper.writeValueAsString(new JsonEvent(event));
    }

}
