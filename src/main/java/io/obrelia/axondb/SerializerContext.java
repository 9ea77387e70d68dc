package io.obrelia.axondb;

import java.io.IOException;

/**
 * Turns the protobuf event message into the bytes stored in the event files, and back.
 */
public class SerializerContext {

    /**
     * The bytes are the plain protobuf encoding of the Event, with no header or framing.
     */
    public byte[] serialize(Event event) {
        return event.toByteArray();
    }

    /**
     * Bytes that do not parse as an Event raise InvalidProtocolBufferException, an IOException.
     */
    public Event deserialize(byte[] bytes) throws IOException {
        return Event.parseFrom(bytes);
    }
}
