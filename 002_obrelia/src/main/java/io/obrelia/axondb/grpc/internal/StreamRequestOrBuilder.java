/*
 * Read accessors for a stream request: an event token, a snapshot token, a permits count, a
 * context and a node name. Each string is also available as raw bytes.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface StreamRequestOrBuilder extends MessageOrBuilder {

    long getEventToken();

    long getSnaphshotToken();

    long getPermits();

    String getContext();

    ByteString getContextBytes();

    String getNodeName();

    ByteString getNodeNameBytes();
}
