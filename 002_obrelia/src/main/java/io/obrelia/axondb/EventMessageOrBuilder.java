/*
 * Read accessors shared by a protobuf event message and its builder. They cover a message
 * identifier, a string-keyed metadata map, a typed payload, a timestamp, and the owning
 * aggregate's identifier, sequence number and type, and string fields also have ByteString forms.
 */
package io.obrelia.axondb;

import com.google.protobuf.MessageOrBuilder;

import io.obrelia.platform.MetaDataValue;
import io.obrelia.platform.TypedPayload;
import io.obrelia.platform.TypedPayloadOrBuilder;

public interface EventMessageOrBuilder extends
        MessageOrBuilder {

    java.lang.String getMessageIdentifier();

    int getMetaDataCount();

    boolean containsMetaData(
            java.lang.String key);

    /**
     * Older name for getMetaDataMap, deprecated as in protobuf's generated map accessors.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, MetaDataValue>
    getMetaData();

    java.util.Map<java.lang.String, MetaDataValue>
    getMetaDataMap();

    MetaDataValue getMetaDataOrDefault(
            java.lang.String key,
            MetaDataValue defaultValue);

    MetaDataValue getMetaDataOrThrow(
            java.lang.String key);

    /**
     * Tells an unset payload apart, since protobuf's getPayload yields a default instance when the
     * field is unset.
     */
    boolean hasPayload();

    TypedPayload getPayload();

    TypedPayloadOrBuilder getPayloadOrBuilder();

    long getTimestamp();

    java.lang.String getAggregateIdentifier();

    com.google.protobuf.ByteString
    getAggregateIdentifierBytes();

    long getAggregateSequenceNumber();

    java.lang.String getAggregateType();

    com.google.protobuf.ByteString
    getAggregateTypeBytes();

    com.google.protobuf.ByteString
    getMessageIdentifierBytes();
}
