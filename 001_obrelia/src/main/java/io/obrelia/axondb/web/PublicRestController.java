/*
 * Serves read-only JSON endpoints under /v1/public describing this node, the cluster, its
 * contexts, the license and the current user. The context-specific endpoints default to the
 * context "default" and take the master and connected nodes from ClusterController. When not
 * clustered, context lists come from ContextManager instead. Node views are built fresh on each
 * request from NodeInfo, and the master and connected flags are set afterwards.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.Limits;
import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.context.ContextManager;
import io.obrelia.axondb.context.jpa.Context;
import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.obrelia.axondb.grpc.cluster.ClusterStatus;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.obrelia.axondb.licensing.LicenseChecker;

import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin
@RequestMapping("/v1/public")
public class PublicRestController {
    private final ClusterController clusterController;
    private final SslConfiguration sslConfiguration;
    private final FileStorageProperties storageProperties;
    private final AxonDBAccessController accessController;
    private final ContextManager contextManager;
    private final Limits limits;

    /**
     * Expiry and edition come from LicenseChecker. Events per second and the rate-limit window are
     * set only when limits report an override; otherwise they stay zero and null in the response.
     */
    @GetMapping(path = "license")
    public LicenseInfo license() {
        LicenseInfo licenseInfo = new LicenseInfo();
        licenseInfo.setExpiryDate(LicenseChecker.getLicense().getExpiryDate());
        licenseInfo.setEdition(LicenseChecker.getLicense().getEdition().name());
        if (limits.hasSegmentSizeOverride()) {
            licenseInfo.setNrEventsPerSecond(limits.getSegmentCountLimit());
            licenseInfo.setRateLimitWindow(limits.getRetentionDuration());
        }
        return licenseInfo;
    }

    /**
     * Copies the same six NodeInfo fields as toClusterNode, but into the extended type that
     * currentNode then fills with flags about this node.
     */
    private ExtendedClusterNode toExtendedNode(NodeInfo node) {
        return new ExtendedClusterNode(node.getNodeName(), node.getHostName(), node.getInternalHostName(), node.getGrpcInternalPort(), node.getGrpcPort(), node.getHttpPort());
    }

    public PublicRestController(ClusterController clusterController, SslConfiguration sslConfiguration,
                                FileStorageProperties storageProperties,
                                AxonDBAccessController accessController,
                                ContextManager contextManager, Limits limits) {
        this.clusterController = clusterController;
        this.sslConfiguration = sslConfiguration;
        this.storageProperties = storageProperties;
        this.accessController = accessController;
        this.contextManager = contextManager;
        this.limits = limits;
    }

    @GetMapping
    public List<ClusterNode> listNodes(@RequestParam(value = "context", required = false, defaultValue = "default") String context) {
        // Sorted by node name, so the response order is stable whatever order ClusterController
        // returns.
        List<ClusterNode> nodes = clusterController.getNodes().stream()
                                                   .map(this::toClusterNode)
                                                   .sorted(Comparator.comparing(ClusterNode::getName))
                                                   .collect(Collectors.toList());

        // The master is flagged both master and connected. A name missing from the node list is
        // ignored, because findNode returns empty.
        if (clusterController.getMaster(context) != null) {
            findNode(nodes, clusterController.getMaster(context).getNodeName()).ifPresent(master -> {
                master.setMaster(true);
                master.setConnected(true);
            });
        }

        // Each node the controller reports as connected for the context is flagged connected. The
        // null check skips this when there is no such collection.
        if (clusterController.getConnectedNodes(context) != null) {
            clusterController.getConnectedNodes(context)
                             .forEach(n -> findNode(nodes, n).ifPresent(node -> {
                                 node.setConnected(true);
                             }));
        }
        return nodes;
    }

    /**
     * Returns the first node whose name matches exactly, or empty when there is none.
     */
    private Optional<ClusterNode> findNode(List<ClusterNode> nodes, String name) {
        return nodes.stream().filter(node -> node.getName().equals(name)).findFirst();
    }

    /**
     * When clustered, lists the contexts this node belongs to according to ClusterController;
     * otherwise lists every context from ContextManager. Both lists are sorted alphabetically.
     */
    @GetMapping(path = "mycontexts")
    public List<String> myContexts() {
        if (clusterController.isClustered()) {
            return clusterController.getMyContexts().stream().map(ClusterController.MyContext::getName).sorted().collect(Collectors.toList());
        }
        return contextManager.getContexts().map(Context::getContext).sorted().collect(Collectors.toList());
    }

    @GetMapping(path = "master")
    public ClusterNode masterNode(@RequestParam(value = "context", required = false, defaultValue = "default") String context) {
        NodeInfo master = clusterController.getMaster(context);
        // With no known master the handler returns null, so the response carries no node.
        return master == null ? null : toClusterNode(master);
    }

    @GetMapping(path = "me")
    public ExtendedClusterNode currentNode(@RequestParam(value = "context", required = false, defaultValue = "default") String context) {
        ExtendedClusterNode meNode = toExtendedNode(clusterController.getMe());
        if (clusterController.getMaster(context) != null) {
            // The master flag compares node names. Example: master "node-2" and this node "node-1"
            // give false, and the check further down then attaches node-2's view as masterNode.
            meNode.setMaster(clusterController.getMaster(context).getNodeName().equals(meNode.getName()));
            meNode.setConnected(true);
        }
        meNode.setAuthentication(accessController.isAccessControlEnabled());
        meNode.setSsl(sslConfiguration.isEnabled());
        meNode.setClustered(clusterController.isClustered());
        // Normalised and then made absolute. Example: "./data/../events" becomes "events" and then
        // the working directory plus "/events".
        meNode.setStoragePath(Paths.get(storageProperties.getStorage())
                                   .normalize()
                                   .toAbsolutePath()
                                   .toString());
        if (!meNode.isMaster() && clusterController.getMaster(context) != null) {
            meNode.setMasterNode(toClusterNode(clusterController.getMaster(context)));
            meNode.setConnected(true);
        }

        return meNode;
    }

    private ClusterNode toClusterNode(NodeInfo node) {
        return new ClusterNode(node.getNodeName(), node.getHostName(),
                               node.getInternalHostName(), node.getGrpcInternalPort(), node.getGrpcPort(), node.getHttpPort());
    }

    @GetMapping(path = "status")
    public ClusterStatus clusterStatus(@RequestParam(value = "context", required = false, defaultValue = "default") String context) {
        return clusterController.status(context);
    }

    @GetMapping(path = "user")
    public UserInfo currentUser(HttpServletRequest request) {
        // Only a Spring Security Authentication principal yields a UserInfo; any other principal,
        // or none, gives null. Duplicate authority strings collapse into one entry of the set.
        if (request.getUserPrincipal() instanceof Authentication) {
            Authentication principal = (Authentication) request.getUserPrincipal();
            return new UserInfo(principal.getName(), principal.getAuthorities().stream().map(GrantedAuthority::getAuthority)
                                                              .collect(Collectors.toSet()));
        }
        return null;
    }

    @GetMapping(path = "context")
    public List<ContextInformation> contexts() {
        // When clustered, each context carries its master and nodes from the cluster. In
        // standalone mode this node is named as master and the connected nodes are null.
        if (clusterController.isClustered()) {
            return clusterController.getContexts().map(c -> new ContextInformation(c.getContext(),c.getMaster(),c.getNodes()))
                                    .sorted(Comparator.comparing(ContextInformation::getName))
                                    .collect(Collectors.toList());
        }
        return contextManager.getContexts().map(c -> new ContextInformation(c.getContext(), clusterController.getMe().getNodeName(), null))
                             .sorted(Comparator.comparing(ContextInformation::getName))
                             .collect(Collectors.toList());
    }

    @ApiDocumented
    public static class ContextInformation {

        private final String master;
        private final Set<String> connectedNodes;
        private final String name;

        public String getMaster() {
            return master;
        }

        public Set<String> getConnectedNodes() {
            return connectedNodes;
        }

        public String getName() {
            return name;
        }

        public ContextInformation(String name, String master, Set<String> connectedNodes) {
            this.name = name;
            this.master = master;
            this.connectedNodes = connectedNodes;
        }
    }
}
