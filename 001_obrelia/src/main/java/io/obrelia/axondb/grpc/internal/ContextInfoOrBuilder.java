/*
 * Read access, shared by message and builder, to a context name as text or UTF-8 bytes, a master
 * flag and a master sequence number.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ContextInfoOrBuilder
extends MessageOrBuilder {
    public String getContext();

    public ByteString getContextBytes();

    public boolean getMaster();

    public int getMasterSequenceNumber();
}
