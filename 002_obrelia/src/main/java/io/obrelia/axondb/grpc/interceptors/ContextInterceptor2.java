/*
 * Copies the context header of each incoming call into the gRPC Context under CONTEXT_KEY, with a
 * fixed fallback when the header is absent. Later interceptors and handlers read the value with
 * CONTEXT_KEY.get().
 */
package io.obrelia.axondb.grpc.interceptors;

import io.obrelia.axondb.context.jpa.Context;
import io.obrelia.axondb.grpc.MetadataKeys;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.obrelia.axondb.GrpcConfiguration;

public class ContextInterceptor2 implements ServerInterceptor {

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        String context = headers.get(MetadataKeys.CONTEXT_HEADER);
        // Without the fallback, readers of CONTEXT_KEY would get null for calls that omit the
        // header.
        if (context == null) {
            context = GrpcConfiguration.decodeString("");
        }
        // Contexts.interceptCall attaches the new Context around every listener callback, so the
        // value is visible on whichever thread runs them.
        return Contexts.interceptCall(io.grpc.Context.current()
                                                  .withValue(
                                                          MetadataKeys.CONTEXT_KEY, context),
                                      call,
                                      headers,
                                      next);
    }
}
