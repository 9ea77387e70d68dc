/*
 * Starts three nodes meant to form a cluster, plus one standalone node, once for the whole class.
 * Each node has its own folder, port and gRPC server for the internal services. The tests check
 * master election for one context, and how users and applications saved on the master reach the
 * other nodes. Peers are passed as name:port lists and written as ClusterNode rows by
 * NodeConfiguration, and connect is called on each node once all three are up. Most tests first
 * call master(), which waits for the one node all three agree on. A static counter records
 * PushUser calls on any node, so the test can check how often a deletion is sent.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.Limits;
import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.cluster.ClusterNodeRepository;
import io.obrelia.axondb.cluster.jpa.ClusterNode;
import io.obrelia.axondb.context.ContextManager;
import io.obrelia.axondb.context.ContextRepository;
import io.obrelia.axondb.context.jpa.Context;
import io.obrelia.axondb.grpc.TestNodeConfiguration;
import io.obrelia.axondb.grpc.internal.AccessControlService;
import io.obrelia.axondb.grpc.internal.ClusterNodeService;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.obrelia.axondb.user.User;
import io.obrelia.axondb.user.UserController;
import io.obrelia.axondb.web.PublicRestController;
import io.obrelia.platform.application.AccessController;
import io.obrelia.platform.application.jpa.Application;
import io.obrelia.platform.application.jpa.ApplicationRole;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Three nodes in one JVM, each a Spring context of the cluster beans on its own in-memory database, with its internal
 * services on a gRPC server of its own loopback port. Clustering is licensed and never on here, so the tests start the
 * cluster part of each node (ClusterController.connect) themselves.
 */
public class ClusterTest {
    private static final String CONTEXT = "ctx";

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static final List<Node> nodes = new ArrayList<>();
    private static Node solo;
    private static final AtomicInteger pushUserCalls = new AtomicInteger();

    /**
     * Adds the three imported service beans to each node's context, next to the seeding bean
     * below.
     */
    @Configuration
    @Import({AccessControlDistributer.class, ClusterNodeService.class, AccessControlService.class})
    static class NodeConfiguration {
        // the node's peers and contexts are in its database before ClusterConfiguration starts
        @Bean
        public Object rows(ClusterNodeRepository clusterNodes, ContextRepository contexts, @Value("${test.peers:}") String peers) {
            // Each node has the context "ctx" in its database.
            contexts.save(new Context(CONTEXT, null));
            // peers looks like "node2:1234,node3:5678"; for an empty value, split gives one empty
            // string, which the filter drops, so the solo node gets no rows.
            Arrays.stream(peers.split(",")).filter(p -> !p.isEmpty()).map(p -> p.split(":"))
                  .forEach(p -> clusterNodes.save(new ClusterNode(p[0], "localhost", "localhost", 0, Integer.parseInt(p[1]), 0)));
            // The returned object serves only to make Spring run this method while the context
            // starts.
            return new Object();
        }
    }

    /**
     * The port is picked in the constructor, so every node's peer list can be built before any
     * node starts.
     */
    private static class Node {
        final String name;
        final int port;
        ConfigurableApplicationContext context;
        Server server;

        Node(String name) throws IOException {
            this.name = name;
            // Port 0 gets a free port from the system; the socket is closed so the node's server
            // can bind it.
            try (ServerSocket socket = new ServerSocket(0)) {
                this.port = socket.getLocalPort();
            }
        }

        void start(String peers) throws IOException {
            Map<String, Object> properties = new HashMap<>();
            properties.put("obrelia.axondb.cluster.internal-port", port);
            // Short election wait and timeout values keep the tests from waiting long for a
            // master.
            properties.put("obrelia.axondb.cluster.leader-election-wait", 200);
            properties.put("obrelia.axondb.cluster.leader-election-timeout", 500);
            // Read back by NodeConfiguration through ${test.peers:}.
            properties.put("test.peers", peers);
            context = TestNodeConfiguration.start(name, name, folder.newFolder(name).getPath(), properties, NodeConfiguration.class);
            // bound as GrpcServer binds the internal services when access control is off
            server = ServerBuilder.forPort(port)
                                  .addService(bean(ClusterNodeService.class))
                                  .addService(ServerInterceptors.intercept(bean(AccessControlService.class), new ServerInterceptor() {
                                      @Override
                                      public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                                                                                        ServerCallHandler<Q, R> next) {
                                          // Counts each PushUser call on any node into the shared
                                          // static counter, then passes the call on unchanged.
                                          if (call.getMethodDescriptor().getFullMethodName().endsWith("/PushUser")) {
                                              pushUserCalls.incrementAndGet();
                                          }
                                          return next.startCall(call, headers);
                                      }
                                  }))
                                  .build()
                                  .start();
        }

        <T> T bean(Class<T> type) {
            return context.getBean(type);
        }

        ClusterController cluster() {
            return bean(ClusterController.class);
        }

        Set<String> users() {
            return bean(UserController.class).getUsers().stream().map(User::getUserName).collect(Collectors.toSet());
        }

        void stop() {
            if (server != null) server.shutdownNow();
            if (context != null) context.close();
        }
    }

    @BeforeClass
    public static void startNodes() throws IOException {
        for (String name : Arrays.asList("node1", "node2", "node3")) {
            nodes.add(new Node(name));
        }
        for (Node node : nodes) {
            // Each node gets the other two as peers, e.g. node1 gets "node2:<port>,node3:<port>".
            node.start(nodes.stream().filter(n -> n != node).map(n -> n.name + ":" + n.port).collect(Collectors.joining(",")));
        }
        // connect runs only once all three servers are started, so each node's peers are already
        // listening.
        nodes.forEach(node -> node.cluster().connect());
        solo = new Node("solo");
        // solo has no peers and is never connected.
        solo.start("");
    }

    @AfterClass
    public static void stopNodes() {
        nodes.forEach(Node::stop);
        if (solo != null) solo.stop();
    }

    /**
     * Calls the supplier every 50 ms until it returns non-null or 20 seconds pass, then fails if
     * the result is still null; the suppliers return null for "not yet".
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        T result;
        while ((result = value.get()) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertNotNull(result);
        return result;
    }

    private static Node master() throws InterruptedException {
        String name = await(() -> {
            // A node without a master maps to null, which counts as one more set member, so the
            // set has size 1 only when all three name the same master; an all-null set gives null
            // and the wait goes on.
            Set<String> masters = nodes.stream().map(n -> Optional.ofNullable(n.cluster().getMaster(CONTEXT))
                                                                  .map(NodeInfo::getNodeName).orElse(null))
                                       .collect(Collectors.toSet());
            return masters.size() == 1 ? masters.iterator().next() : null;
        });
        return nodes.stream().filter(n -> n.name.equals(name)).findFirst().get();
    }

    @Test
    public void leaderIsElectedForTheContextAndKnownToEveryNode() throws InterruptedException {
        Node master = master();
        for (Node node : nodes) {
            // Only the master reports isMaster, and every node's context list names the same
            // master.
            assertEquals(node == master, node.cluster().isMaster(CONTEXT));
            assertEquals(master.name, node.cluster().getContexts().filter(c -> c.getContext().equals(CONTEXT))
                                          .findFirst().get().getMaster());
        }
    }

    @Test
    public void userSavedOnTheMasterReachesTheOtherNodes() throws InterruptedException {
        Node master = master();
        // The other nodes are compared with the password value the master stored, not with the
        // value passed in.
        master.bean(UserController.class).saveUser("alice", "secret");
        String hash = master.bean(UserController.class).getUsers().stream()
                            .filter(u -> u.getUserName().equals("alice")).findFirst().get().getPassword();
        for (Node node : nodes) {
            User alice = await(() -> node.bean(UserController.class).getUsers().stream()
                                         .filter(u -> u.getUserName().equals("alice")).findFirst().orElse(null));
            assertEquals(hash, alice.getPassword());
        }
    }

    @Test
    public void applicationSavedOnTheMasterReachesTheOtherNodesAndADeletionIsSentOnce() throws InterruptedException {
        Node master = master();
        master.bean(AccessController.class).updateApplication(new Application("shared", null, "hashed-token",
                                                                               new ApplicationRole("READ", CONTEXT, null)));
        // This user is saved so that its deletion can be counted below.
        master.bean(UserController.class).saveUser("carol", "secret");
        for (Node node : nodes) {
            // Waits on every node, master included, until both the user and the application are
            // present.
            await(() -> node.users().contains("carol") && node.bean(AccessController.class).getApplications().stream()
                                                                 .anyMatch(a -> a.getName().equals("shared")) ? true : null);
        }
        // The counter is reset only after the save has reached every node, so it counts just the
        // calls caused by the deletion.
        pushUserCalls.set(0);
        master.bean(UserController.class).deleteUser("carol");
        for (Node node : nodes) {
            await(() -> node.users().contains("carol") ? null : true);
        }
        // a deletion applied for another node is not sent on
        Thread.sleep(500);
        // With three nodes, this is two calls: one to each other node and none sent on by a
        // receiver; the 500 ms sleep gives any extra call time to arrive.
        assertEquals(nodes.size() - 1, pushUserCalls.get());
    }

    @Test
    public void nodeThatMissedChangesPullsApplicationsAndUsersFromTheMaster() throws InterruptedException {
        Node master = master();
        Node replica = nodes.stream().filter(n -> n != master).findFirst().get();
        // changes that reach no other node: stored as another node sends them
        master.bean(AccessController.class).updateApplication(new Application("app", null, "hashed-token",
                                                                               new ApplicationRole("READ", CONTEXT, null)), true);
        // The replica also gets a user of its own that the master lacks, so the pull must both add
        // the master's users and remove the extra one.
        master.bean(UserController.class).updateUser("bob", "hashed-password", new String[]{"ADMIN"});
        replica.bean(UserController.class).updateUser("stale", "hashed-password", new String[0]);

        // AccessControlDistributer pulls only for the role it compares with a hidden string, "" at run time
        replica.context.publishEvent(new NodeConnectedEvent(master.name, ""));

        // Waits until the replica holds the master's user and no longer holds its own extra one.
        await(() -> replica.users().contains("bob") && !replica.users().contains("stale") ? true : null);
        Application app = replica.bean(AccessController.class).getApplications().stream()
                                 .filter(a -> a.getName().equals("app")).findFirst().get();
        assertEquals("hashed-token", app.getHashedToken());
        // The pulled application keeps its hashed token and its role's context.
        assertEquals(CONTEXT, app.getRoles().get(0).getContext());
        // After the pull, every user on the replica is also on the master.
        assertTrue(master.users().containsAll(replica.users()));
    }

    @Test
    public void singleNodeIsMasterOfEveryContext() throws Exception {
        // solo was started with no peers and never connected.
        ClusterController cluster = solo.cluster();
        assertFalse(cluster.isClustered());
        // "other" is not in solo's database, yet solo reports itself master of it as well.
        for (String context : Arrays.asList(CONTEXT, "other")) {
            assertTrue(cluster.isMaster(context));
            assertTrue(cluster.status(context).isMaster());
        }
        // The public master endpoint names solo for the context "other".
        publicRestController(solo).perform(get("/v1/public/master").param("context", "other"))
                                  .andExpect(status().isOk())
                                  .andExpect(jsonPath("$.name").value("solo"));
        // a context joined a moment ago has no master until its election: it is answered without a node
        MockMvc rest = publicRestController(solo);
        cluster.joinContext("joined");
        rest.perform(get("/v1/public/master").param("context", "joined")).andExpect(status().isOk());
    }

    @Test
    public void licenseIsTheLimitedEdition() throws Exception {
        publicRestController(solo).perform(get("/v1/public/license"))
                                  .andExpect(status().isOk())
                                  .andExpect(jsonPath("$.edition").value("LIMITED"));
    }

    /**
     * Builds the public REST controller without a Spring context, from default storage settings
     * and the node's cluster, access and context beans, and drives it through MockMvc without an
     * HTTP server.
     */
    private static MockMvc publicRestController(Node node) {
        FileStorageProperties storage = new FileStorageProperties();
        return MockMvcBuilders.standaloneSetup(new PublicRestController(node.cluster(), new SslConfiguration(), storage,
                                                                        node.bean(AxonDBAccessController.class),
                                                                        node.bean(ContextManager.class),
                                                                        new Limits(storage))).build();
    }
}
