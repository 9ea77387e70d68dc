/*
 * Read-access interface that declares nothing beyond the protobuf MessageOrBuilder methods.
 */
package io.obrelia.platform.proto;

public interface NodeActionOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
