package io.obrelia.axondb.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface EventStreamRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The processor.
   */
  String getProcessor();
  /**
   * @return The bytes for processor.
   */
  ByteString
      getProcessorBytes();

  /**
   * @return The client.
   */
  String getClient();
  /**
   * @return The bytes for client.
   */
  ByteString
      getClientBytes();

  /**
   * @return The numberOfPermits.
   */
  long getNumberOfPermits();

  /**
   * @return The trackingToken.
   */
  long getTrackingToken();

  /**
   * @return The component.
   */
  String getComponent();
  /**
   * @return The bytes for component.
   */
  ByteString
      getComponentBytes();
}
