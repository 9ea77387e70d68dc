/*
 * Read accessors for a node notification message's instant value.
 */
package io.obrelia.axondb.grpc;

public interface NodeNotificationOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * @return The instant.
     */
    long getInstant();
}
