/*
 * Read accessors for a value message that holds a number, double, text, boolean or Payload, where
 * getDataCase reports which one is set.
 */
package io.obrelia.platform;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import io.obrelia.axondb.grpc.ValueCase;

public interface ValueOrBuilder extends
      MessageOrBuilder {

   long getNumberValue();

   double getDoubleValue();

   String getTextValue();

   ByteString
   getTextValueBytes();

   boolean getBooleanValue();

   Payload getBytesValue();

   PayloadOrBuilder getBytesValueOrBuilder();

   ValueCase getDataCase();
}
