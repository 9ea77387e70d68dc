/*
 * Read accessors shared by a message with name, action and path fields and by its builder. Each
 * string is also available as raw bytes, and the action as both an enum and a number.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FileActionOrBuilder extends MessageOrBuilder {

    String getName();

    ByteString getNameBytes();

    int getActionValue();

    Action getAction();

    String getPath();

    ByteString getPathBytes();
}
