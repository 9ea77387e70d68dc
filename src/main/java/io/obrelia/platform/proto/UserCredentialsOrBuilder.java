/*
 * Read accessors shared by UserCredentials and its Builder, so code can inspect a finished or
 * in-progress message; strings also come as UTF-8 ByteStrings, and action as a raw number or an
 * enum.
 */
package io.obrelia.platform.proto;

import com.google.protobuf.ByteString;

import io.obrelia.axondb.grpc.internal.Action;

import java.util.List;

public interface UserCredentialsOrBuilder extends com.google.protobuf.MessageOrBuilder {

  String getName();

  ByteString getNameBytes();

  String getPassword();

  ByteString getPasswordBytes();

  List<String> getRolesList();

  int getRolesCount();

  String getRoles(int index);

  ByteString getRolesBytes(int index);

  int getActionValue();

  Action getAction();
}
