/*
 * Read access to a query request: query text, also as raw bytes, permits and live-events flag.
 */
package io.obrelia.axondb.grpc;

public interface SubscriptionQueryRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {

  String getQuery();

  com.google.protobuf.ByteString getQueryBytes();

  long getNumberOfPermits();

  boolean getLiveEvents();
}
