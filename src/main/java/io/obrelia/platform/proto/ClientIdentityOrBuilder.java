/*
 * Read view shared by ClientIdentity and its Builder; it declares no accessors.
 */
package io.obrelia.platform.proto;

public interface ClientIdentityOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
