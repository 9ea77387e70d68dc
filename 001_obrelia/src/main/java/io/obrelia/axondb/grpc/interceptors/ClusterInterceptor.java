/*
 * Server interceptor that lets a call reach its handler only when this node is master for the
 * call's context. Otherwise it closes the call with a NOT_MASTER status. It takes the context name
 * from CONTEXT_KEY, so an interceptor that sets that key has to run before it.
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
import io.obrelia.axondb.GrpcConfiguration;

public class ClusterInterceptor implements ServerInterceptor {

    private final ClusterConfiguration clusterConfiguration;

    public ClusterInterceptor(ClusterConfiguration clusterConfiguration) {
        this.clusterConfiguration = clusterConfiguration;
    }

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers,
                                                                 ServerCallHandler<ReqT, RespT> next) {
        String contextName = MetadataKeys.CONTEXT_KEY.get();
        if( !clusterConfiguration.isMaster(contextName)) {
            StatusRuntimeException statusException = StatusConverter.toStatusException(ErrorCode.NOT_MASTER, GrpcConfiguration.decodeString(""));
            call.close(statusException.getStatus(), statusException.getTrailers());
            // The empty listener discards whatever the client still sends after the call is
            // closed.
            return new ServerCall.Listener<ReqT>() {
            };
        }

        // No new Context is attached here, so the handler runs in the Context that earlier
        // interceptors left behind.
        return  next.startCall(call, headers);
    }
}
