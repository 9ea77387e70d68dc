/*
 * Read access to the single success flag of FilesCompleted, message or builder.
 */
package io.obrelia.axondb.grpc;

public interface FilesCompletedOrBuilder extends com.google.protobuf.MessageOrBuilder {

  boolean getSuccess();
}
