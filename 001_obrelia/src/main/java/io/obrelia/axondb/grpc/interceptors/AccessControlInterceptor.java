/*
 * Server interceptor that closes a call when the access token header is missing, or when
 * AxonDBAccessController rejects that token for the full method name and the current context.
 * Otherwise it stores the token in the gRPC Context under TOKEN_KEY and continues the call. It
 * reads the context name from CONTEXT_KEY, so an interceptor that sets that key, such as
 * LoggingInterceptor, must run before it.
 */
package io.obrelia.axondb.grpc.interceptors;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.grpc.MetadataKeys;
import io.obrelia.axondb.grpc.StatusConverter;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.web.LicenseInfo;
import io.grpc.Context;
import io.grpc.Contexts;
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
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers,
                                                                 ServerCallHandler<ReqT, RespT> next) {
        String accessToken = headers.get(MetadataKeys.ACCESS_TOKEN_HEADER);
        String contextName = MetadataKeys.CONTEXT_KEY.get();
        StatusRuntimeException error = null;

        if( accessToken == null) {
            error = StatusConverter.toStatusException(ErrorCode.AUTHENTICATION_TOKEN_MISSING, GrpcConfiguration.decodeString(""));
        } else if( !accessController.isAuthorizedRequest(call.getMethodDescriptor().getFullMethodName(), contextName, accessToken)) {
            error = StatusConverter.toStatusException(ErrorCode.AUTHENTICATION_INVALID_TOKEN, LicenseInfo.decodeString(""));
        }
        // Closing the call and returning an empty listener ends the call before the handler
        // starts. Any messages the client still sends are ignored.
        if( error != null) {
            call.close(error.getStatus(), error.getTrailers());
            return new ServerCall.Listener<ReqT>() {
            };
        }
        // Handlers further down the chain can read the token from TOKEN_KEY for the rest of this
        // call.
        Context context = Context.current()
                                 .withValue(MetadataKeys.TOKEN_KEY, accessToken);
        return Contexts.interceptCall(context, call, headers, next);
    }
}
