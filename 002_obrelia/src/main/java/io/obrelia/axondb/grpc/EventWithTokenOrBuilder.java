package io.obrelia.axondb.grpc;

import com.google.protobuf.MessageOrBuilder;

import io.obrelia.axondb.EventMessage;
import io.obrelia.axondb.EventMessageOrBuilder;

public interface EventWithTokenOrBuilder extends
        MessageOrBuilder {

    boolean hasEvent();
    EventMessage getEvent();
    EventMessageOrBuilder getEventOrBuilder();

    long getToken();
}
