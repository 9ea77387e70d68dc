/*
 * Read accessors shared by the aggregate request message and its builder, in protobuf's style.
 */
package io.obrelia.axondb.grpc;

public interface AggregateSnapshotRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {

  String getAggregateId();

  com.google.protobuf.ByteString getAggregateIdBytes();

  long getInitialSequence();

  boolean getAllowSnapshots();
}
