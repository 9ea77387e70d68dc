/*
 * Applies on this node the applications and users pushed over the internal port, and streams this
 * node's full lists to any node that pulls them. Each push call gets a fresh Receiver subclass
 * whose onNext applies one message at once through AccessController or UserController. Changes
 * therefore take effect as they arrive, not at the end of the stream, while the single reply waits
 * until the sender completes. The two get calls read the current lists, send every entry marked
 * MERGE, and then complete.
 */
package io.obrelia.axondb.grpc.internal;

import io.obrelia.axondb.grpc.applications.AccessControlRequests;
import io.obrelia.axondb.user.UserController;
import io.obrelia.platform.application.AccessController;
import io.obrelia.platform.proto.ApiToken;
import io.obrelia.platform.proto.UserCredentials;
import io.grpc.stub.StreamObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The access-control service of the internal port: takes the applications and users another node pushes, and gives
 * this node's applications and users to a node that pulls them.
 */
@Component
public class AccessControlService extends AccessControlGrpc.AccessControlImplBase {
    private final Logger logger = LoggerFactory.getLogger(AccessControlService.class);
    private final AccessController accessController;
    private final UserController userController;

    public AccessControlService(AccessController accessController, UserController userController) {
        this.accessController = accessController;
        this.userController = userController;
    }

    @Override
    public StreamObserver<ApiToken> pushApplications(StreamObserver<SuccessMessage> responseObserver) {
        return new Receiver<ApiToken>(responseObserver) {
            @Override
            public void onNext(ApiToken application) {
                // Only DELETE removes the application; DEFAULT, MERGE and an unrecognized action
                // all update it from the message.
                if (Action.DELETE.equals(application.getAction())) {
                    accessController.deleteApplication(application.getName(), true);
                } else {
                    accessController.updateApplication(AccessControlRequests.toApplication(application), true);
                }
            }
        };
    }

    @Override
    public StreamObserver<UserCredentials> pushUser(StreamObserver<SuccessMessage> responseObserver) {
        return new Receiver<UserCredentials>(responseObserver) {
            @Override
            public void onNext(UserCredentials user) {
                if (Action.DELETE.equals(user.getAction())) {
                    userController.deleteUser(user.getName(), true);
                } else {
                    // Any action other than DELETE creates or changes the user with the message's
                    // password and roles; the repeated roles field is copied into a String array.
                    userController.updateUser(user.getName(), user.getPassword(), user.getRolesList().toArray(new String[0]));
                }
            }
        };
    }

    @Override
    public void getApplications(EmptyMessage request, StreamObserver<ApiToken> responseObserver) {
        // Each application goes out as a MERGE message, and the stream completes once after the
        // last one; with no applications, the puller gets only onCompleted.
        accessController.getApplications()
                        .forEach(application -> responseObserver.onNext(AccessControlRequests.toApplicationRequest(application, Action.MERGE)));
        responseObserver.onCompleted();
    }

    @Override
    public void getUsers(EmptyMessage request, StreamObserver<UserCredentials> responseObserver) {
        userController.getUsers()
                      .forEach(user -> responseObserver.onNext(AccessControlRequests.toUserRequest(user.getUserName(), user.getPassword(),
                                                                                                    user.getRoles(), Action.MERGE)));
        responseObserver.onCompleted();
    }

    /**
     * Applies each pushed message, and answers success when the sender completes.
     */
    private abstract class Receiver<T> implements StreamObserver<T> {
        private final StreamObserver<SuccessMessage> responseObserver;

        Receiver(StreamObserver<SuccessMessage> responseObserver) {
            this.responseObserver = responseObserver;
        }

        @Override
        public void onError(Throwable throwable) {
            logger.warn("Push from another node failed: {}", throwable.getMessage());
        }

        @Override
        public void onCompleted() {
            responseObserver.onNext(SuccessMessage.newBuilder().setSuccess(true).build());
            responseObserver.onCompleted();
        }
    }
}
