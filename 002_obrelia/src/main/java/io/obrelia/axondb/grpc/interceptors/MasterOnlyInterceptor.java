/*
 * Lets a call through only when this node is master for the context found in the gRPC Context, and
 * otherwise closes it with a NOT_MASTER status. It depends on an earlier interceptor having stored
 * the context under CONTEXT_KEY.
 */
package io.obrelia.axondb.grpc.interceptors;

import io.obrelia.axondb.GrpcConfiguration;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.StatusConverter;
import io.obrelia.axondb.grpc.MetadataKeys;
import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.StatusRuntimeException;

public class MasterOnlyInterceptor implements ServerInterceptor {
    private final ClusterController clusterController;

    public MasterOnlyInterceptor(ClusterController clusterController) {
        this.clusterController = clusterController;
    }

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        // Read from the current gRPC Context, not from the headers, so it reflects whatever an
        // earlier interceptor placed there.
        String context = MetadataKeys.CONTEXT_KEY.get();
        if (!clusterController.isMaster(context)) {
            StatusRuntimeException exception = StatusConverter.toStatusException(ErrorCode.NOT_MASTER,
                                                                     GrpcConfiguration.decodeString(""));

            // The empty listener returned next means the rejected call's messages are discarded
            // and the next handler is never started.
            call.close(exception.getStatus(), exception.getTrailers());
            return new ServerCall.Listener<ReqT>() {

            };
        }
        return next.startCall(call, headers);
    }
}
