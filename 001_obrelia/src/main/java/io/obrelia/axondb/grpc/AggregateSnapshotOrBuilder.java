/*
 * Read accessors shared by a protobuf snapshot message and its builder: aggregate id and starting
 * sequence number.
 */
package io.obrelia.axondb.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AggregateSnapshotOrBuilder extends
        MessageOrBuilder {

    String getAggregateId();

    ByteString
    getAggregateIdBytes();

    long getFromSequenceNr();
}
