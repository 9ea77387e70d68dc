/*
 * Answers the platform calls by asking the cluster controller for the master of the call's context
 * and turning its node info into a NodeNotification. The unary lookup returns that notification or
 * a NO_MASTER_FOR_CONTEXT error. The bidirectional stream dispatches each inbound request on its
 * case: registration gets the master, heartbeats are echoed, application and user changes go to
 * the access and user controllers, and anything unhandled gets an UnknownRequest reply. No state
 * is kept between calls beyond the injected controllers.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.applications.AccessControlRequests;
import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.obrelia.axondb.grpc.internal.Action;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.obrelia.axondb.licensing.LicenseChecker;
import io.obrelia.axondb.user.UserController;
import io.obrelia.platform.application.AccessController;
import io.obrelia.platform.proto.ApiToken;
import io.obrelia.platform.proto.ClientIdentity;
import io.obrelia.platform.proto.PlatformRequest;
import io.obrelia.platform.proto.PrimaryMessage;
import io.obrelia.platform.proto.Request;
import io.obrelia.platform.proto.UnknownRequest;
import io.obrelia.platform.proto.UserCredentials;
import io.obrelia.platform.registration.NodeNotification;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The service through which clients find the node to use for their context (the master of the context when
 * clustered, else this node) and stay registered with heartbeats. It is the one external service that any node
 * answers, master or not. The context of a call is the one the interceptors put into {@link MetadataKeys#CONTEXT_KEY}.
 */
@Component
public class PlatformService extends PlatformServiceGrpc.PlatformServiceImplBase {
    private final Logger logger = LoggerFactory.getLogger(PlatformService.class);
    private final ClusterController clusterController;
    private final AccessController accessController;
    private final UserController userController;

    public PlatformService(ClusterController clusterController, AccessController accessController,
                           UserController userController) {
        this.clusterController = clusterController;
        this.accessController = accessController;
        this.userController = userController;
    }

    @Override
    public void getPlatformServer(ClientIdentity request, StreamObserver<PrimaryMessage> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        NodeNotification primary = primary(context);
        // With no master the call ends with an error and no message is sent.
        if (primary == null) {
            responseObserver.onError(noMaster(context));
            return;
        }
        responseObserver.onNext(PrimaryMessage.newBuilder().setPrimary(primary).build());
        responseObserver.onCompleted();
    }

    @Override
    public StreamObserver<Request> openStream(StreamObserver<PlatformRequest> responseObserver) {
        String context = MetadataKeys.CONTEXT_KEY.get();
        return new StreamObserver<Request>() {
            @Override
            public void onNext(Request request) {
                // Each inbound request is handled on its own; the replies go out on the same
                // response stream.
                switch (request.getRequestCase()) {
                    case REGISTER:
                        NodeNotification primary = primary(context);
                        if (primary == null) {
                            // onError ends the response stream, so a registration while the
                            // context has no master closes the stream for this client.
                            responseObserver.onError(noMaster(context));
                        } else {
                            responseObserver.onNext(PlatformRequest.newBuilder().setNodeNotification(primary).build());
                        }
                        break;
                    case HEARTBEAT:
                        // The heartbeat comes back unchanged, as it arrived.
                        responseObserver.onNext(PlatformRequest.newBuilder().setHeartbeat(request.getHeartbeat()).build());
                        break;
                    case APPLICATION:
                        // applications are a licensed feature; without it this node doesn't handle them
                        if (!LicenseChecker.isEnabled()) {
                            // When the license check is off, application requests get the same
                            // UnknownRequest reply as unrecognised cases.
                            unknown(responseObserver);
                        } else {
                            apply(request.getApplication());
                        }
                        break;
                    case USER:
                        // Unlike applications, user changes are applied without a license check.
                        apply(request.getUser());
                        break;
                    case UNKNOWN_REQUEST:
                        // Nothing is sent back for a request the client itself reports as not
                        // understood.
                        logger.debug("Client of context {} did not understand a request", context);
                        break;
                    default:
                        // Covers every case not listed above, including a request with nothing
                        // set; the stream stays open.
                        unknown(responseObserver);
                        break;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Only logged; the response side is not completed here.
                logger.debug("Platform stream of context {} ended: {}", context, throwable.getMessage());
            }

            @Override
            public void onCompleted() {
                // A client that ends its request stream also has the response stream closed.
                responseObserver.onCompleted();
            }
        };
    }

    /**
     * @return the node that serves the context, null while the context has no master
     */
    private NodeNotification primary(String context) {
        // A null master means the context currently has no master; callers turn that into a
        // NO_MASTER_FOR_CONTEXT error.
        NodeInfo node = clusterController.getMaster(context);
        if (node == null) {
            return null;
        }
        return NodeNotification.newBuilder()
                               .setNodeName(node.getNodeName())
                               .setHostName(node.getHostName())
                               .setGrpcPort(node.getGrpcPort())
                               .setHttpPort(node.getHttpPort())
                               .setVersion(node.getVersion())
                               .build();
    }

    private static StatusRuntimeException noMaster(String context) {
        // The error carries the code NO_MASTER_FOR_CONTEXT and a message naming the context, e.g.
        // "No master for context default".
        return StatusConverter.toStatusException(ErrorCode.NO_MASTER_FOR_CONTEXT, "No master for context " + context);
    }

    private static void unknown(StreamObserver<PlatformRequest> responseObserver) {
        // An empty UnknownRequest marks the request as not handled; the stream is not completed,
        // so the client can keep sending.
        responseObserver.onNext(PlatformRequest.newBuilder().setUnknownRequest(UnknownRequest.getDefaultInstance()).build());
    }

    private void apply(ApiToken application) {
        // Only DELETE removes; any other action creates or replaces the application from the
        // request's fields.
        if (Action.DELETE.equals(application.getAction())) {
            accessController.deleteApplication(application.getName());
        } else {
            accessController.updateApplication(AccessControlRequests.toApplication(application));
        }
    }

    private void apply(UserCredentials user) {
        if (Action.DELETE.equals(user.getAction())) {
            userController.deleteUser(user.getName());
        } else {
            // Same rule as for applications: DELETE removes the user by name, and any other action
            // sets name, password and the roles copied into an array.
            userController.updateUser(user.getName(), user.getPassword(), user.getRolesList().toArray(new String[0]));
        }
    }
}
