/*
 * Read view shared by Heartbeat and its Builder; it declares no accessors.
 */
package io.obrelia.platform.proto;

public interface HeartbeatOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
