/*
 * Read access, shared by message and builder, to one long permit count.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

public interface PermitsOrBuilder
extends MessageOrBuilder {
    public long getPermits();
}
