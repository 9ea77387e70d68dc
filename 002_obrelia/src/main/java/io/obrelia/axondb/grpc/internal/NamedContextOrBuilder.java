package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. String fields also expose their raw UTF-8
 * bytes.
 */
public interface NamedContextOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return The context.
   */
  String getContext();
  /**
   * @return The bytes for context.
   */
  ByteString
      getContextBytes();

  /**
   * @return The endDate.
   */
  long getEndDate();
}
