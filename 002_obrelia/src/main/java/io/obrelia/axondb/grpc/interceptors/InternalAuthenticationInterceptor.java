/*
 * Guards internal cluster gRPC calls by comparing the internal-token header with the token from
 * the cluster configuration. A missing header and a mismatched token produce different error
 * codes. In either case the call is closed at once and never reaches the next handler.
 */
package io.obrelia.axondb.grpc.interceptors;

import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.GrpcExceptionBuilder;
import io.obrelia.axondb.grpc.MetadataKeys;
import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.web.SearchController;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.StatusRuntimeException;

import org.springframework.stereotype.Controller;
import io.obrelia.axondb.GrpcConfiguration;

/**
 * Implementation of GRPC interceptor to validate the internal token.
 */
@Controller
public class InternalAuthenticationInterceptor implements ServerInterceptor {

    private final ClusterConfiguration clusterConfiguration;

    public InternalAuthenticationInterceptor(ClusterConfiguration clusterConfiguration) {
        this.clusterConfiguration = clusterConfiguration;
    }

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        // The configured token is fetched again on every call instead of being cached in this
        // interceptor.
        String internalToken = headers.get(MetadataKeys.INTERNAL_TOKEN_KEY);
        StatusRuntimeException exception = null;

        if (internalToken == null) {
            exception = GrpcExceptionBuilder.build(ErrorCode.AUTHENTICATION_TOKEN_MISSING,
                                                                     GrpcConfiguration.decodeString(""));
        } else if (!internalToken.equals(clusterConfiguration.getInternalToken())) {
            // Exact, case-sensitive comparison; if the configured token is null, equals returns
            // false and every supplied token is rejected.
            exception = GrpcExceptionBuilder.build(ErrorCode.AUTHENTICATION_INVALID_TOKEN, GrpcConfiguration.decodeString(""));
        }

        // Closing the call and returning an empty listener drops any request messages that still
        // arrive.
        if (exception != null) {
            call.close(exception.getStatus(), exception.getTrailers());
            return new ServerCall.Listener<ReqT>() {

            };
        }
        return next.startCall(call, headers);
    }
}
