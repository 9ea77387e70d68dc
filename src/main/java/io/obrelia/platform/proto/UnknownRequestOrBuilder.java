/*
 * Read-access interface shared by UnknownRequest and its Builder; it declares no accessors.
 */
package io.obrelia.platform.proto;

public interface UnknownRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
