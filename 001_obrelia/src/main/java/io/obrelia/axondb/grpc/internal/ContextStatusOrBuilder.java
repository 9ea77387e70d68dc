/*
 * Read access, shared by a protobuf message and its builder, to a context's status: context and
 * node names as text or bytes, a count of master contexts, a master sequence number, an
 * active-since value and a hash key.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ContextStatusOrBuilder
extends MessageOrBuilder {
    public String getContext();

    public ByteString getContextBytes();

    public String getNodeName();

    public ByteString getNodeNameBytes();

    public int getNrOfMasterContexts();

    public long getMasterSequenceNumber();

    public long getActiveSince();

    public int getHashKey();
}
