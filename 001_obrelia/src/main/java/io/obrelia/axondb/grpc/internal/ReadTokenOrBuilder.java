/*
 * Read access to a read position made of snapshot and event tokens, a context and node name as
 * text or bytes, and a permit count.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ReadTokenOrBuilder
extends MessageOrBuilder {
    public long getSnaphshotToken();

    public long getEventToken();

    public String getContext();

    public ByteString getNodeNameBytes();

    public ByteString getContextBytes();

    public String getNodeName();

    public long getPermits();
}
