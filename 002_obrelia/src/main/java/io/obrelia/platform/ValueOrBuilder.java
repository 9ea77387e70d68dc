/*
 * A read-only view shared by a value message and its builder, exposing several typed alternatives,
 * with getDataCase reporting which is set.
 */
package io.obrelia.platform;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ValueOrBuilder extends MessageOrBuilder {

    String getTextValue();

    double getDoubleValue();

    boolean getBooleanValue();

    ByteString getTextValueBytes();

    long getNumberValue();

    TypedPayload getBytesValue();
    TypedPayloadOrBuilder getBytesValueOrBuilder();

    DataCase getDataCase();
}
