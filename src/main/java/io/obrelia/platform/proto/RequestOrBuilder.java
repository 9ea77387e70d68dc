package io.obrelia.platform.proto;

import com.google.protobuf.Internal;

/**
 * Read access shared by the platform request messages that carry a client registration: Request and
 * registration.RegisterRequest, each with its own RequestCase enum.
 */
public interface RequestOrBuilder extends com.google.protobuf.MessageOrBuilder {

  /**
   * Typed as EnumLite so messages with different RequestCase enums can share this view;
   * getNumber() gives a comparable value.
   */
  Internal.EnumLite getRequestCase();

  ClientIdentity getRegister();

  ClientIdentityOrBuilder getRegisterOrBuilder();
}
