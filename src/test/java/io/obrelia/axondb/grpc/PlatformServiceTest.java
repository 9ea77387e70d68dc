/*
 * Starts one node's Spring context and GrpcServer once for the whole class, on a port found free.
 * The platform service is then driven over a plaintext loopback channel that every test shares.
 * Calls carry the context header added by withContext, and answers that name this node are checked
 * by assertThisNode. A second GrpcServer on the same port shows that a failed bind is reported
 * through the LifecycleController. The streaming test sends a register, a heartbeat, an unhandled
 * context action, an application and a user, in that order, on one stream.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.GrpcConfiguration;
import io.obrelia.axondb.LifecycleController;
import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.obrelia.axondb.grpc.internal.Action;
import io.obrelia.axondb.user.User;
import io.obrelia.axondb.user.UserController;
import io.obrelia.platform.application.AccessController;
import io.obrelia.platform.proto.ApiToken;
import io.obrelia.platform.proto.ClientIdentity;
import io.obrelia.platform.proto.Heartbeat;
import io.obrelia.platform.proto.NodeAction;
import io.obrelia.platform.proto.PlatformRequest;
import io.obrelia.platform.proto.Request;
import io.obrelia.platform.proto.UserCredentials;
import io.obrelia.platform.registration.NodeNotification;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.ConfigurableApplicationContext;

import static org.junit.Assert.*;

/**
 * The platform service of a node that is not clustered, built by Spring with its collaborators on an in-memory
 * database, bound and started by GrpcServer on a free port and called over loopback.
 */
public class PlatformServiceTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static ConfigurableApplicationContext context;
    private static GrpcServer grpcServer;
    private static ManagedChannel channel;
    private static int port;

    @BeforeClass
    public static void start() throws Exception {
        // A socket on port 0 gets a port from the system; it is closed at once so the gRPC server
        // can bind that number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("obrelia.axondb.port", port);
        // The node is named node1, which assertThisNode expects back in every answer.
        context = TestNodeConfiguration.start("platform", "node1", folder.getRoot().getPath(), properties, PlatformService.class);
        FileStorageProperties storage = new FileStorageProperties();
        storage.setStorage(folder.getRoot().getPath());
        // Only PlatformService is passed as a service; the other collaborators are the beans of
        // the node's own context.
        grpcServer = new GrpcServer(Collections.singletonList(context.getBean(PlatformService.class)),
                                    context.getBean(GrpcConfiguration.class), context.getBean(AxonDBAccessController.class),
                                    context.getBean(ClusterConfiguration.class), context.getBean(ClusterController.class),
                                    context.getBean(SslConfiguration.class), new LifecycleController(storage, context));
        grpcServer.start();
        assertTrue(grpcServer.isRunning());
        // The channel is shared by all tests and shut down in stop.
        channel = NettyChannelBuilder.forAddress(InetAddress.getLoopbackAddress().getHostAddress(), port).usePlaintext().build();
    }

    @AfterClass
    public static void stop() throws Exception {
        // Each resource is checked for null because start may have stopped part way; they are
        // closed in the reverse order of creation.
        if (channel != null) channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        if (grpcServer != null) grpcServer.stop();
        if (context != null) context.close();
    }

    /**
     * Returns a new stub that sends the context header "default" on every call; the stub passed in
     * is left as it was.
     */
    private static <S extends AbstractStub<S>> S withContext(S stub) {
        Metadata headers = new Metadata();
        headers.put(MetadataKeys.CONTEXT_HEADER, "default");
        return MetadataUtils.attachHeaders(stub, headers);
    }

    private static void assertThisNode(NodeNotification node) {
        assertEquals("node1", node.getNodeName());
        assertEquals("localhost", node.getHostName());
        assertEquals(port, node.getGrpcPort());
        // The properties given to start set only the gRPC port, so 8080 comes from the node's own
        // configuration.
        assertEquals(8080, node.getHttpPort());
    }

    @Test
    public void aServerThatCannotBindItsPortAsksToExit() {
        // The subclass records the exit request instead of running the inherited
        // exitWithLoggedError, so the test can check that it was made.
        AtomicBoolean exit = new AtomicBoolean();
        FileStorageProperties storage = new FileStorageProperties();
        storage.setStorage(folder.getRoot().getPath());
        GrpcServer second = new GrpcServer(Collections.singletonList(context.getBean(PlatformService.class)),
                                           context.getBean(GrpcConfiguration.class), context.getBean(AxonDBAccessController.class),
                                           context.getBean(ClusterConfiguration.class), context.getBean(ClusterController.class),
                                           context.getBean(SslConfiguration.class), new LifecycleController(storage, context) {
            @Override
            public void exitWithLoggedError(String message) {
                exit.set(true);
            }
        });
        // The class's server already holds the port, so this start cannot bind it: the server must
        // not be running afterwards, and it must have asked to exit.
        second.start();
        assertFalse(second.isRunning());
        assertTrue(exit.get());
    }

    @Test
    public void givesThisNodeForAContext() {
        // The primary server given for the context in the header is this node itself.
        assertThisNode(withContext(PlatformServiceGrpc.newBlockingStub(channel)).getPlatformServer(ClientIdentity.getDefaultInstance())
                                                                               .getPrimary());
    }

    @Test
    public void registersAnswersHeartbeatsAndHandsOnlyUsersOnInTheLimitedEdition() throws Exception {
        // Replies arrive on a gRPC thread and are polled with a five-second timeout, so a missing
        // reply yields null and the test fails instead of hanging.
        BlockingQueue<PlatformRequest> replies = new LinkedBlockingQueue<>();
        CompletableFuture<Void> completed = new CompletableFuture<>();
        StreamObserver<Request> stream = withContext(PlatformServiceGrpc.newStub(channel)).openStream(new StreamObserver<PlatformRequest>() {
            public void onNext(PlatformRequest value) {
                replies.add(value);
            }

            public void onError(Throwable throwable) {
                completed.completeExceptionally(throwable);
            }

            public void onCompleted() {
                completed.complete(null);
            }
        });

        // Registering with an empty client identity is answered with a node notification that
        // names this node.
        stream.onNext(Request.newBuilder().setRegister(ClientIdentity.getDefaultInstance()).build());
        PlatformRequest notification = replies.poll(5, TimeUnit.SECONDS);
        assertEquals(PlatformRequest.RequestCase.NODE_NOTIFICATION, notification.getRequestCase());
        assertThisNode(notification.getNodeNotification());

        stream.onNext(Request.newBuilder().setHeartbeat(Heartbeat.getDefaultInstance()).build());
        assertEquals(PlatformRequest.RequestCase.HEARTBEAT, replies.poll(5, TimeUnit.SECONDS).getRequestCase());

        // A context action is not handled on this stream and gets UNKNOWN_REQUEST back.
        stream.onNext(Request.newBuilder().setContext(NodeAction.getDefaultInstance()).build());
        assertEquals(PlatformRequest.RequestCase.UNKNOWN_REQUEST, replies.poll(5, TimeUnit.SECONDS).getRequestCase());

        // applications are licensed: the limited edition doesn't take them
        stream.onNext(Request.newBuilder().setApplication(ApiToken.newBuilder().setName("app").setHashedToken("hash").setAction(Action.MERGE)).build());
        assertEquals(PlatformRequest.RequestCase.UNKNOWN_REQUEST, replies.poll(5, TimeUnit.SECONDS).getRequestCase());
        // The application is also not stored: the access controller holds no applications
        // afterwards.
        assertTrue(context.getBean(AccessController.class).getApplications().isEmpty());

        // A user update gets no reply; the stored password is the value sent, read back below once
        // the stream has closed.
        stream.onNext(Request.newBuilder().setUser(UserCredentials.newBuilder().setName("alice").setPassword("hash")
                                                                  .addRoles("ADMIN").setAction(Action.MERGE)).build());
        // Completing the client side and waiting for the server to complete its side orders the
        // user request, sent earlier on the stream, before the user list is read.
        stream.onCompleted();
        completed.get(5, TimeUnit.SECONDS);
        User alice = context.getBean(UserController.class).getUsers().stream().filter(u -> u.getUserName().equals("alice"))
                            .findFirst().get();
        assertEquals("hash", alice.getPassword());
        // Nothing was queued after the UNKNOWN_REQUEST reply, so the user update sent no answer.
        assertTrue(replies.isEmpty());
    }
}
