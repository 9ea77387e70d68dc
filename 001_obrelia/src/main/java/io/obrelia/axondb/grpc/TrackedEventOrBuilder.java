package io.obrelia.axondb.grpc;

import com.google.protobuf.MessageOrBuilder;

import io.obrelia.axondb.Event;
import io.obrelia.axondb.EventOrBuilder;

public interface TrackedEventOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The token.
     */
    long getToken();

    /**
     * @return Whether the event field is set.
     */
    boolean hasEvent();
    /**
     * @return The event.
     */
    Event getEvent();

    EventOrBuilder getEventOrBuilder();
}
