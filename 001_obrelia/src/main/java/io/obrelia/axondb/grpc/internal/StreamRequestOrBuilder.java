/*
 * Read access to a streaming request whose getRequestCase tells which of four payloads is set: a
 * start position, a permit grant, a token confirmation or a safepoint confirmation.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

public interface StreamRequestOrBuilder
extends MessageOrBuilder {
    public StreamRequestCase getRequestCase();

    public StreamPosition getStart();

    public ReadTokenOrBuilder getStartOrBuilder();

    public Permits getPermits();

    public PermitsOrBuilder getPermitsOrBuilder();

    public TypedTokenMessage getConfirmation();

    public TypedTokenMessageOrBuilder getConfirmationOrBuilder();

    public SuccessMessage getSafepointConfirmation();

    public OperationResultOrBuilder getSafepointConfirmationOrBuilder();
}
