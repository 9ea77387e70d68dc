/*
 * Turns an Event into a JSON string. serialize wraps the event in a JsonEvent view whose getters
 * read through to the event. One shared Jackson ObjectMapper writes those getters as properties,
 * in the fixed order declared on the view.
 */
package io.obrelia.axondb.web;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.event.Event;

import java.io.IOException;

public class EventJsonSerializer {
    /**
     * Jackson finds the properties from the public getters. The JSON name aggregateIdentifier
     * therefore comes from getAggregateIdentifier, even though that getter reads getAggregateId on
     * the event.
     */
    @ApiDocumented
    @JsonPropertyOrder({"aggregateIdentifier","aggregateSequenceNumber","aggregateType","payloadType","payloadRevision","payload","timestamp"})
    private static class JsonEvent {
        private Event event;

        public long getAggregateSequenceNumber() {
            return event.getAggregateSequenceNumber();
        }

        public String getAggregateIdentifier() {
            return event.getAggregateId();
        }

        public String getAggregateType() {
            return event.getAggregateType();
        }

        JsonEvent(Event event) {
            this.event = event;
        }

        // The payload is written as a JSON string value, not as a nested object.
        public String getPayload() {
            return event.getPayloadAsString();
        }

        public String getPayloadRevision() {
            return event.getPayloadRevision();
        }

        public String getPayloadType() {
            return event.getPayloadType();
        }

        public long getTimestamp() {
            return event.getTimestamp();
        }
    }

    private static ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Jackson write failures reach the caller as IOException.
     */
    public static String serialize(Event event) throws IOException {
        return objectMapper.writeValueAsString(new JsonEvent(event));
    }
}
