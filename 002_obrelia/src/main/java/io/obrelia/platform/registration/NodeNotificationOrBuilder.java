/*
 * Read-only accessors shared by a node notification message and its builder; the host and node
 * names are offered both as String and as raw ByteString.
 */
package io.obrelia.platform.registration;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NodeNotificationOrBuilder extends MessageOrBuilder {
    int getVersion();

    int getGrpcPort();

    String getHostName();

    ByteString getNodeNameBytes();

    int getHttpPort();

    String getNodeName();

    ByteString getHostNameBytes();
}
