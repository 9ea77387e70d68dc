/*
 * Read access to a message holding one optional NodeNotification: a presence check, the value, and
 * a view usable while building.
 */
package io.obrelia.platform.proto;

import io.obrelia.platform.registration.NodeNotification;
import io.obrelia.platform.registration.NodeNotificationOrBuilder;

public interface PrimaryContainerOrBuilder extends com.google.protobuf.MessageOrBuilder {

  boolean hasPrimary();

  NodeNotification getPrimary();

  NodeNotificationOrBuilder getPrimaryOrBuilder();
}
