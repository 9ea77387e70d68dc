/*
 * Keeps applications and users consistent across cluster nodes over gRPC. Local change events not
 * marked forwarded are broadcast to every configured node through a ClusterBroadcaster limited to
 * one second, and each node receives one request on a fresh client stream that is then completed.
 * When a node connects or disconnects with the role pushToNode checks for, that node's
 * applications and users are pulled and the local copies reconciled: each received entry is
 * updated, and local entries the node did not send are deleted. While the node is not yet in the
 * cluster configuration, a single-thread scheduler retries the pull every two seconds.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.CustomMetrics;
import io.obrelia.axondb.grpc.internal.EmptyMessage;
import io.obrelia.axondb.grpc.internal.AccessControlGrpc.AccessControlStub;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.obrelia.axondb.grpc.internal.SuccessMessage;
import io.obrelia.axondb.grpc.applications.AccessControlRequests;
import io.obrelia.axondb.grpc.applications.ClusterBroadcaster;
import io.obrelia.axondb.web.UserRestController;
import io.obrelia.platform.application.AccessController;
import io.obrelia.platform.application.jpa.Application;
import io.obrelia.axondb.grpc.internal.Action;
import io.obrelia.platform.proto.UserCredentials;
import io.obrelia.platform.proto.ApiToken;
import io.obrelia.axondb.user.User;
import io.obrelia.axondb.user.UserController;
import io.obrelia.axondb.user.UserRole;
import io.grpc.stub.StreamObserver;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Controller;
import io.obrelia.axondb.GrpcConfiguration;

@Controller
public class AccessControlDistributer {
    private final static Logger logger = LoggerFactory.getLogger(AccessControlDistributer.class);
    /**
     * Used only to delay pushToNode retries; with one thread, retries run one at a time.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final AccessController applicationController;
    private final UserController userController;
    private final ChannelManager channelManager;
    private final ClusterConfiguration clusterConfiguration;

    public AccessControlDistributer(ClusterConfiguration clusterConfiguration, AccessController applicationController, UserController userController, ChannelManager channelManager) {
        this.clusterConfiguration = clusterConfiguration;
        this.applicationController = applicationController;
        this.userController = userController;
        this.channelManager = channelManager;
    }

    /**
     * Forwarded events return at once and are not sent out again. The broadcaster's error handler
     * is empty, so per-node failures are dropped here, and broadcastAndWait is given a one-second
     * limit.
     */
    @EventListener
    public void onApplicationUpdated(ApplicationUpdatedEvent evt) {
        if( evt.isForwarded()) return;
        new ClusterBroadcaster<>(clusterConfiguration.getNodes(),
                (NodeInfo node, StreamObserver<SuccessMessage> responseObserver) -> sendApplication(node, responseObserver, evt.getApplication(), Action.MERGE),
                (e) -> {}).broadcastAndWait(TimeUnit.SECONDS, 1);
    }

    /**
     * A delete is sent as an Application holding only the name, with the DELETE action.
     */
    @EventListener
    public void onApplicationDeleted(ApplicationDeletedEvent evt) {
        if( evt.isForwarded()) return;
        new ClusterBroadcaster<>(clusterConfiguration.getNodes(),
                (NodeInfo node, StreamObserver<SuccessMessage> responseObserver) -> sendApplication(node, responseObserver, new Application(evt.getName()), Action.DELETE),
                (e) -> {}).broadcastAndWait(TimeUnit.SECONDS, 1);
    }

    /**
     * Opens a new pushApplications client stream to the node, sends exactly one request and
     * completes it; the node's reply goes to the broadcaster's responseObserver.
     */
    private void sendApplication(NodeInfo node, StreamObserver<SuccessMessage> responseObserver, Application application, Action action) {
        StreamObserver sendingStream = channelManager.newAccessControlStub(node).pushApplications(responseObserver);
        sendingStream.onNext(AccessControlRequests.toApplicationRequest(application, action));
        sendingStream.onCompleted();
    }

    @EventListener
    public void onUserUpdated(UserUpdatedEvent evt) {
        if( evt.isForwarded()) return;
        new ClusterBroadcaster<>(clusterConfiguration.getNodes(),
                (NodeInfo node, StreamObserver<SuccessMessage> responseObserver) -> sendUser(node, responseObserver, evt.getUser().getUserName(), evt.getUser().getPassword(), evt.getUser().getRoles(), Action.MERGE),
                (e) -> {}).broadcastAndWait(TimeUnit.SECONDS, 1);
    }

    @EventListener
    public void onUserDeleted(UserDeletedEvent evt) {
        if( evt.isForwarded()) return;
        // A delete carries only the user name; password and roles are passed to toUserRequest as
        // null.
        new ClusterBroadcaster<>(clusterConfiguration.getNodes(),
                (NodeInfo node, StreamObserver<SuccessMessage> responseObserver) -> sendUser(node, responseObserver, evt.getName(), null, null, Action.DELETE),
                (e) -> {}).broadcastAndWait(TimeUnit.SECONDS, 1);
    }

    /**
     * Same one-message client stream as sendApplication, opened with pushUser.
     */
    private void sendUser(NodeInfo node, StreamObserver<SuccessMessage> responseObserver, String userName, String password, Set<UserRole> roles, Action action) {
        StreamObserver sendingStream = channelManager.newAccessControlStub(node).pushUser(responseObserver);
        sendingStream.onNext(AccessControlRequests.toUserRequest(userName, password, roles, action));
        sendingStream.onCompleted();
    }

    /**
     * Connect and disconnect both trigger the same pull and reconcile in pushToNode.
     */
    @EventListener
    public void onNodeConnected(NodeConnectedEvent evt) {
        pushToNode(evt.getRole(), evt.getNodeName());
    }

    @EventListener
    public void onNodeDisconnected(NodeDisconnectedEvent evt) {
        pushToNode(evt.getRole(), evt.getNodeName());
    }

    /**
     * Synchronized, so only the start of each sync is serialized; the stubs' callbacks run after
     * the lock is released. Other roles are ignored. An unknown node reschedules this call two
     * seconds later with the same arguments, with no retry limit. Applications are synced before
     * users through one stub.
     */
    private synchronized void pushToNode(String role, String nodeName) {
        if( GrpcConfiguration.decodeString("").equals(role)) {
            logger.info(GrpcConfiguration.decodeString(""), nodeName);
            NodeInfo node = clusterConfiguration.getNode(nodeName);
            if (node == null) {
                logger.warn(GrpcConfiguration.decodeString(""), role, nodeName);
                scheduler.schedule(() -> pushToNode(role, nodeName), 2, TimeUnit.SECONDS);
                return;
            }
            AccessControlStub accessControlStub = channelManager.newAccessControlStub(node);
            syncApplications(accessControlStub);
            syncUsers(accessControlStub);
        }

    }

    /**
     * Snapshots local application names, then streams the node's applications, writing each one
     * locally with true as the second argument and removing its name from the snapshot. On
     * completion, the names left were not sent by the node and are deleted. Example: locally a, b,
     * c and the node sends a and c, so b is deleted. By the gRPC observer contract onCompleted
     * does not follow onError, so an error deletes nothing but keeps the updates already applied.
     */
    private void syncApplications(AccessControlStub accessControlStub) {
        List<String> names = applicationController.getApplications().stream().map(Application::getName).collect(Collectors.toList());
        accessControlStub.getApplications(EmptyMessage.newBuilder().build(),
                new StreamObserver<ApiToken>() {
                    @Override
                    public void onNext(ApiToken applicationToSync) {
                        logger.debug(GrpcConfiguration.decodeString(""), applicationToSync.getName());
                        applicationController.updateApplication(AccessControlRequests.toApplication(applicationToSync), true);
                        names.remove(applicationToSync.getName());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        logger.warn(ClusterStatus.decrypt(""), throwable.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        names.forEach(name -> applicationController.deleteApplication(name, true));
                    }
                });
    }

    /**
     * Same reconcile as syncApplications for users: the roles list is passed as a String array,
     * and names left after completion are deleted with true as the second argument.
     */
    private void syncUsers(AccessControlStub accessControlStub) {
        List<String> names = userController.getUsers().stream().map(User::getUserName).collect(Collectors.toList());
        accessControlStub.getUsers(EmptyMessage.newBuilder().build(),
                new StreamObserver<UserCredentials>() {
                               @Override
                               public void onNext(UserCredentials userToSync) {
                                   logger.debug(GrpcConfiguration.decodeString(""), userToSync.getName());
                                   userController.updateUser(userToSync.getName(), userToSync.getPassword(),
                                                                userToSync.getRolesList().toArray(new String[0]));
                                   names.remove(userToSync.getName());
                               }
                               @Override
                               public void onError(Throwable throwable) {
                                   logger.warn(UserRestController.decodeString(""), throwable.getMessage());
                               }
                               @Override
                               public void onCompleted() {
                                   names.forEach(name -> userController.deleteUser(name, true));
                               }
                           });
    }

    /**
     * Decodes a string, using the calling method and class names as key.
     */
    public static String decodeString(String encoded) {
        // Stack frame 1 is the direct caller of this method, so the key depends on which method
        // and class call it and changes if that caller is renamed or moved.
        StackTraceElement caller = new CloneNotSupportedException().getStackTrace()[1];
        String key = new StringBuffer(caller.getMethodName()).append(caller.getClassName()).toString();
        int keyEnd = key.length() - 1;
        int mask = (2 ^ 5) << 4 ^ (2 << 2 ^ 1);
        int length = encoded.length();
        char[] decoded = new char[length];
        int oddMask = 1 << 3 ^ 5;
        int evenMask = 4 << 3 ^ (3 ^ 5);
        int keyIndex = keyEnd;
        // Walks backwards from the last character, and each key character covers a pair: the later
        // character is XORed with evenMask, the earlier with oddMask, and the key index wraps to
        // its end after 0. For a 5-character input, indexes 4 and 3 use key position keyEnd, 2 and
        // 1 use keyEnd-1, and 0 uses keyEnd-2 with evenMask. The output always has the input's
        // length.
        for (int i = length - 1; i >= 0; ) {
            decoded[i] = (char) (evenMask ^ (encoded.charAt(i) ^ key.charAt(keyIndex)));
            i--;
            if (i < 0) {
                break;
            }
            decoded[i] = (char) (oddMask ^ (encoded.charAt(i) ^ key.charAt(keyIndex)));
            i--;
            keyIndex--;
            if (keyIndex < 0) {
                keyIndex = keyEnd;
            }
        }
        return new String(decoded);
    }

}
