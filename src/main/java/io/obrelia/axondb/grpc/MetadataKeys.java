package io.obrelia.axondb.grpc;

import io.grpc.Context;
import io.grpc.Metadata;

/**
 * Keys of the gRPC metadata (headers and trailers) and of the gRPC {@link Context} that the server uses.
 */
public class MetadataKeys {
    /**
     * Header names are lowercase, as gRPC metadata keys must be; values are ASCII.
     */
    public static final Metadata.Key<String> ACCESS_TOKEN_HEADER = Metadata.Key.of("axondb-access-token", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> CONTEXT_HEADER = Metadata.Key.of("axondb-context", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> INTERNAL_TOKEN_HEADER = Metadata.Key.of("axondb-internal-token", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> ERROR_CODE = Metadata.Key.of("axondb-error-code", Metadata.ASCII_STRING_MARSHALLER);

    /**
     * Context keys are separate from the header keys despite the same names. The interceptors copy
     * the header values into the Context, and services read them from here.
     */
    public static final Context.Key<String> CONTEXT_KEY = Context.key("axondb-context");
    public static final Context.Key<String> TOKEN_KEY = Context.key("axondb-access-token");

    private MetadataKeys() {
    }
}
