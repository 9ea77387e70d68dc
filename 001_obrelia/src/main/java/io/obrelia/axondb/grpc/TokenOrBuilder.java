/*
 * Read access to the int64 token, shared by Token and TokenBuilder.
 */
package io.obrelia.axondb.grpc;

import com.google.protobuf.MessageOrBuilder;

public interface TokenOrBuilder extends
    MessageOrBuilder {

    long getToken();
}
