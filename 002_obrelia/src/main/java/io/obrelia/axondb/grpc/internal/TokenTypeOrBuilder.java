package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access for a token with type and context. Each string is available both as a String and as
 * UTF-8 bytes.
 */
public interface TokenTypeOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The token.
   */
  long getToken();

  /**
   * @return The type.
   */
  String getType();
  /**
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();

  /**
   * @return The context.
   */
  String getContext();
  /**
   * @return The bytes for context.
   */
  ByteString
      getContextBytes();
}
