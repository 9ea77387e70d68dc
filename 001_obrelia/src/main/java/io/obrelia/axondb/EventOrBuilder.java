/*
 * Read-only accessors for an event message, implemented by both the protobuf message and its
 * builder so callers can inspect either one. String fields also come in ByteString form, the
 * payload is optional and is checked with hasPayload, and metadata is a string-keyed map that can
 * be read whole or per key.
 */
package io.obrelia.axondb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import io.obrelia.platform.MetaDataValue;
import io.obrelia.platform.TypedPayload;
import io.obrelia.platform.TypedPayloadOrBuilder;

import java.util.Map;

public interface EventOrBuilder extends MessageOrBuilder {

    boolean getSnapshot();

    MetaDataValue getMetaDataOrDefault(
            String key,
            MetaDataValue defaultValue);

    String getAggregateType();

    /**
     * Unlike the OrDefault variant, this throws for an absent key instead of returning a fallback.
     */
    MetaDataValue getMetaDataOrThrow(
            String key);

    boolean hasPayload();

    String getAggregateIdentifier();

    long getAggregateSequenceNumber();

    /**
     * Use {@link #getMetaDataMap()} instead.
     */
    @Deprecated
    Map<String, MetaDataValue>
    getMetaData();

    long getTimestamp();

    String getMessageIdentifier();

    Map<String, MetaDataValue>
    getMetaDataMap();

    TypedPayload getPayload();

    TypedPayloadOrBuilder getPayloadOrBuilder();

    ByteString
    getAggregateIdentifierBytes();

    ByteString
    getAggregateTypeBytes();

    ByteString
    getMessageIdentifierBytes();

    int getMetaDataCount();

    boolean containsMetaData(
            String key);
}
