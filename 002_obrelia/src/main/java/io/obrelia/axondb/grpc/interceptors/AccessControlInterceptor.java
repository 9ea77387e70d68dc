/*
 * Rejects a gRPC call before it reaches its handler when it has no user header, or when its user
 * is not authorized for the called method in the current context. The context comes from the gRPC
 * Context rather than from headers, so an interceptor that sets CONTEXT_KEY must run earlier in
 * the chain for this check to see the caller's context.
 */
package io.obrelia.axondb.grpc.interceptors;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.GrpcExceptionBuilder;
import io.obrelia.axondb.grpc.MetadataKeys;
import io.obrelia.axondb.web.UserRestController;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.StatusRuntimeException;
import io.obrelia.axondb.GrpcConfiguration;

public class AccessControlInterceptor implements ServerInterceptor {

    private final AxonDBAccessController accessController;

    public AccessControlInterceptor(AxonDBAccessController accessController) {
        this.accessController = accessController;
    }

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        String user = headers.get(MetadataKeys.USER_KEY);
        String context = MetadataKeys.CONTEXT_KEY.get();
        StatusRuntimeException exception = null;
         // A missing header is reported as a missing token, separately from a user who fails the
         // authorization check.
         if (user == null) {
             exception = GrpcExceptionBuilder.build(ErrorCode.AUTHENTICATION_TOKEN_MISSING,
                                                                      GrpcConfiguration.decodeString(""));
        } else if (!accessController.isAuthorizedRequest(call.getMethodDescriptor().getFullMethodName(), context, user)) {
             // The full method name, for example "service/Method", is what the access controller
             // matches against.
             exception = GrpcExceptionBuilder.build(ErrorCode.AUTHENTICATION_INVALID_TOKEN, UserRestController.decodeString(""));
         }

        // On failure the call is closed with the status and trailers of the built exception, and
        // an empty listener is returned so any messages the client still sends are ignored.
        if (exception != null) {
            call.close(exception.getStatus(), exception.getTrailers());
            return new ServerCall.Listener<ReqT>() {

            };
        }
        // Only reached when both checks pass; the untouched headers go on to the next handler.
        return next.startCall(call, headers);
    }
}
