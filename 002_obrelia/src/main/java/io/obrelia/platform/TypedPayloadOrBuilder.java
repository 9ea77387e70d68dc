package io.obrelia.platform;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by TypedPayload and its builder, so code can take either without building a
 * message first.
 */
public interface TypedPayloadOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>string type = 1;</code>
     * @return The type.
     */
    String getType();
    /**
     * <code>string type = 1;</code>
     * @return The bytes for type.
     */
    com.google.protobuf.ByteString
    getTypeBytes();

    /**
     * <code>string revision = 2;</code>
     * @return The revision.
     */
    String getRevision();
    /**
     * <code>string revision = 2;</code>
     * @return The bytes for revision.
     */
    com.google.protobuf.ByteString
    getRevisionBytes();

    /**
     * <code>bytes data = 3;</code>
     * @return The data.
     */
    ByteString getData();
}
