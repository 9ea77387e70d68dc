package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access to a user with action, hashed token, roles and description.
 */
public interface UserOrBuilder extends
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
   * @return The hashedToken.
   */
  String getHashedToken();
  /**
   * @return The bytes for hashedToken.
   */
  ByteString
      getHashedTokenBytes();

  /**
   * Roles are StreamInfo elements, while the OrBuilder views are typed as NamedContextOrBuilder.
   */
  List<StreamInfo> 
      getRolesList();
  StreamInfo getRoles(int index);
  int getRolesCount();
  List<? extends NamedContextOrBuilder> 
      getRolesOrBuilderList();
  NamedContextOrBuilder getRolesOrBuilder(
      int index);

  /**
   * @return The description.
   */
  String getDescription();
  /**
   * @return The bytes for description.
   */
  ByteString
      getDescriptionBytes();

  /**
   * Field 6 of ApiToken; AccessToken, which has no such field, reads the proto3 default.
   */
  default boolean getFineGrainedAccessControl() {
    return false;
  }
}
