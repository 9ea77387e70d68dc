package io.obrelia.platform.registration;

import com.google.protobuf.MessageOrBuilder;

public interface RequestOrBuilder extends MessageOrBuilder {
    EmptyPayloadOrBuilder getRequestReleaseTrackerOrBuilder();

    EmptyPayload getRequestReleaseTracker();

    ReplyOrBuilder getRequestReconnectOrBuilder();

    NodeNotificationOrBuilder getNodeNotificationOrBuilder();

    Request.RequestCase getRequestCase();

    NodeNotification getNodeNotification();

    RequestReconnect getRequestReconnect();
}
