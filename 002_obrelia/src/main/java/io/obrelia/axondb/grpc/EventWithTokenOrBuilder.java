/*
 * Read view shared by a message and its builder: an optional Event with a presence check, and a
 * long token.
 */
package io.obrelia.axondb.grpc;

import com.google.protobuf.MessageOrBuilder;

import io.obrelia.axondb.Event;
import io.obrelia.axondb.EventMessageOrBuilder;

public interface EventWithTokenOrBuilder extends
        MessageOrBuilder {

    boolean hasEvent();
    Event getEvent();
    EventMessageOrBuilder getEventOrBuilder();

    long getToken();
}
