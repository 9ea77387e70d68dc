/*
 * Declares read access to an event batch: an int version, a list of io.obrelia.axondb.Event values
 * readable whole, by index or as a count, and a long token.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface EventBatchOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The version.
   */
  int getVersion();

  List< io.obrelia.axondb.Event > 
      getEventsList();
  io.obrelia.axondb.Event getEvents(int index);
  int getEventsCount();
  List<? extends io.obrelia.axondb.EventMessageOrBuilder>
      getEventsOrBuilderList();
  io.obrelia.axondb.EventMessageOrBuilder getEventsOrBuilder(
      int index);

  /**
   * @return The token.
   */
  long getToken();
}
