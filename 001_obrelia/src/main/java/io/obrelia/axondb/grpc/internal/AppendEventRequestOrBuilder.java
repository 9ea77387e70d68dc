package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

public interface AppendEventRequestOrBuilder
extends MessageOrBuilder {
    public TokenContext getSafepoint();

    public ContextualTokenMessageOrBuilder getSafepointOrBuilder();

    public EventsOrBuilder getSnapshotOrBuilder();

    public Event getSnapshot();

    public EventsOrBuilder getEventOrBuilder();

    public Event getEvent();

    public RequestCase getRequestCase();
}
