/*
 * Declares read accessors for a 64-bit token number and a type string, plus the type's UTF-8
 * bytes.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface TokenOrBuilder extends
  MessageOrBuilder {

    long getToken();

    String getType();
    ByteString
    getTypeBytes();
}
