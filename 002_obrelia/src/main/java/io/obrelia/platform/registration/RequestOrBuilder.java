/*
 * Read-only accessors shared by a request message and its builder. They expose a node
 * notification, a reconnect request or a release-tracker payload, each also as an OrBuilder view.
 * getRequestCase returns the Request.RequestCase value.
 */
package io.obrelia.platform.registration;

import com.google.protobuf.MessageOrBuilder;
import io.obrelia.axondb.grpc.internal.EmptyMessage;
import io.obrelia.axondb.grpc.internal.EmptyMessageOrBuilder;

public interface RequestOrBuilder extends MessageOrBuilder {
    EmptyMessageOrBuilder getRequestReleaseTrackerOrBuilder();

    EmptyMessage getRequestReleaseTracker();

    ReplyOrBuilder getRequestReconnectOrBuilder();

    NodeNotificationOrBuilder getNodeNotificationOrBuilder();

    Request.RequestCase getRequestCase();

    NodeNotification getNodeNotification();

    RequestReconnect getRequestReconnect();
}
