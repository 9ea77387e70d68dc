/*
 * Declares no accessors of its own beyond those inherited from MessageOrBuilder.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

public interface EmptyOrBuilder extends
  MessageOrBuilder {
}
