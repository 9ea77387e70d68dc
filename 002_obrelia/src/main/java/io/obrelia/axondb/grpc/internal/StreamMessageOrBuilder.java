/*
 * Declares read access to a message with two EventBatch fields, snapshot and event, and a
 * TokenMessage safepoint, each with an OrBuilder-typed getter, plus getRequestCase.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

public interface StreamMessageOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The snapshot.
   */
  EventBatch getSnapshot();
  EventBatchOrBuilder getSnapshotOrBuilder();

  /**
   * @return The event.
   */
  EventBatch getEvent();
  EventBatchOrBuilder getEventOrBuilder();

  /**
   * @return The safepoint.
   */
  TokenMessage getSafepoint();
  TokenTypeOrBuilder getSafepointOrBuilder();

  Request.RequestCase getRequestCase();
}
