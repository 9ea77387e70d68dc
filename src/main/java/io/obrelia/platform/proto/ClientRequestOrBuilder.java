/*
 * Read view of a client request that carries a node notification, a reconnect request, a heartbeat
 * or an unknown request. getRequestCase, typed by PlatformRequest's RequestCase, tells which one
 * is set, and each value has a matching OrBuilder getter.
 */
package io.obrelia.platform.proto;

import io.obrelia.platform.registration.NodeNotification;
import io.obrelia.platform.registration.NodeNotificationOrBuilder;
import io.obrelia.platform.registration.ReplyOrBuilder;
import io.obrelia.platform.registration.RequestReconnect;

public interface ClientRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {

  PlatformRequest.RequestCase getRequestCase();

  NodeNotification getNodeNotification();

  NodeNotificationOrBuilder getNodeNotificationOrBuilder();

  RequestReconnect getRequestReconnect();

  ReplyOrBuilder getRequestReconnectOrBuilder();

  Heartbeat getHeartbeat();

  HeartbeatOrBuilder getHeartbeatOrBuilder();

  UnknownRequest getUnknownRequest();

  UnknownRequestOrBuilder getUnknownRequestOrBuilder();
}
