/*
 * Read access to a batch of events plus a token and a version; the events can be read as a whole
 * list, by index, as a count, or as OrBuilder views.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

import io.obrelia.axondb.Event;
import io.obrelia.axondb.EventOrBuilder;

import java.util.List;

public interface EventsOrBuilder
extends MessageOrBuilder {
    public List<Event> getEventsList();

    /**
     * Valid indexes run from 0 to getEventsCount() minus one; protobuf repeated-field getters
     * throw outside that range.
     */
    public Event getEvents(int index);

    public int getEventsCount();

    public List<? extends EventOrBuilder> getEventsOrBuilderList();

    public EventOrBuilder getEventsOrBuilder(int index);

    public long getToken();

    public int getVersion();
}
