/*
 * Server interceptor for node-to-node calls. It compares the internal token header with
 * ClusterConfiguration.getInternalToken and closes the call as token missing or token invalid when
 * they differ. The value InternalTokenInterceptor adds on the client side is what is checked here.
 */
package io.obrelia.axondb.grpc.interceptors;

import io.obrelia.axondb.grpc.StatusConverter;
import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.grpc.MetadataKeys;
import io.obrelia.axondb.exception.ErrorCode;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.StatusRuntimeException;

import org.springframework.stereotype.Controller;
import io.obrelia.axondb.GrpcConfiguration;

@Controller
public class InternalAuthenticationInterceptor implements ServerInterceptor {
    private final ClusterConfiguration clusterConfiguration;

    public InternalAuthenticationInterceptor(
            ClusterConfiguration clusterConfiguration) {
        this.clusterConfiguration = clusterConfiguration;
    }

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers,
                                                                 ServerCallHandler<ReqT, RespT> next) {
        String token = headers.get(MetadataKeys.INTERNAL_TOKEN_HEADER);
        StatusRuntimeException error = null;

        if( token == null) {
            error = StatusConverter.toStatusException(ErrorCode.AUTHENTICATION_TOKEN_MISSING, GrpcConfiguration.decodeString(""));
        } else if( !token.equals(clusterConfiguration.getInternalToken())) {
            error = StatusConverter.toStatusException(ErrorCode.AUTHENTICATION_INVALID_TOKEN, GrpcConfiguration.decodeString(""));
        }
        if( error != null) {
            // The call is closed before next.startCall, so a rejected call never reaches the
            // service handler.
            call.close(error.getStatus(), error.getTrailers());
            return new ServerCall.Listener<ReqT>() {
            };
        }

        return next.startCall(call, headers);
    }
}
