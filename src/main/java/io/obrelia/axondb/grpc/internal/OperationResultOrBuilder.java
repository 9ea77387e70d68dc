/*
 * Read access to a result's success flag and its message, as text or as bytes.
 */
package io.obrelia.axondb.grpc.internal;

public interface OperationResultOrBuilder extends com.google.protobuf.MessageOrBuilder {

  boolean getSuccess();

  String getMessage();

  com.google.protobuf.ByteString getMessageBytes();
}
