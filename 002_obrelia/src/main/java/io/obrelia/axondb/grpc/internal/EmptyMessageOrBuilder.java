/*
 * Read-only view shared by EmptyMessage and its builder; it adds no accessors.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

public interface EmptyMessageOrBuilder extends MessageOrBuilder {
}
