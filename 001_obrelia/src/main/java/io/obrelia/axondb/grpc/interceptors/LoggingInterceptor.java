/*
 * Copies the context header into the gRPC Context under CONTEXT_KEY for the whole call, using a
 * default from GrpcConfiguration.decodeString when the header is absent. Later interceptors and
 * handlers read the context name from that key.
 */
package io.obrelia.axondb.grpc.interceptors;

import io.obrelia.axondb.grpc.MetadataKeys;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.obrelia.axondb.GrpcConfiguration;

public class LoggingInterceptor implements ServerInterceptor {

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        String contextName = headers.get(MetadataKeys.CONTEXT_HEADER);
        if( contextName == null) contextName = GrpcConfiguration.decodeString("");
        return Contexts.interceptCall(Context.current().withValue(MetadataKeys.CONTEXT_KEY, contextName), call, headers, next);
    }
}
