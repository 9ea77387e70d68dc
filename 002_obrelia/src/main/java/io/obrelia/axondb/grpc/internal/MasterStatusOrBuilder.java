package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. getContext and getContextBytes return the
 * same field in two forms.
 */
public interface MasterStatusOrBuilder extends
    MessageOrBuilder {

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
   * @return The master.
   */
  boolean getMaster();

  /**
   * @return The masterSequenceNumber.
   */
  int getMasterSequenceNumber();
}
