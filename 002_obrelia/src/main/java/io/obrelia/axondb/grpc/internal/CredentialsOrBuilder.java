package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to a name, action and password. Each string is also available as UTF-8 bytes.
 */
public interface CredentialsOrBuilder extends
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
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * @return The action.
   */
  io.obrelia.axondb.grpc.internal.Action getAction();

  /**
   * @return The password.
   */
  String getPassword();
  /**
   * @return The bytes for password.
   */
  ByteString
      getPasswordBytes();
}
