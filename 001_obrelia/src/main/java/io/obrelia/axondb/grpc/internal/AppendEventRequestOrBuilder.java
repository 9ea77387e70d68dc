/*
 * Read access, shared by a protobuf message and its builder, to an append request whose
 * getRequestCase tells which of a safepoint token, snapshot batch or event batch it carries.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

public interface AppendEventRequestOrBuilder
extends MessageOrBuilder {
    public TokenMessage getSafepoint();

    public TokenTypeOrBuilder getSafepointOrBuilder();

    public EventsOrBuilder getSnapshotOrBuilder();

    public EventBatch getSnapshot();

    public EventsOrBuilder getEventOrBuilder();

    public EventBatch getEvent();

    public Request.RequestCase getRequestCase();
}
