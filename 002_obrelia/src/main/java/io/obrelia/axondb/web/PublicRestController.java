/*
 * Read-only HTTP endpoints under /v1/public that describe the cluster: master, node list,
 * contexts, status, license and the local node. Each handler asks ClusterController and related
 * settings per request and maps NodeInfo into ClusterNode or ExtendedClusterNode views. Endpoints
 * that take a context use "default" when it is omitted. Master and connected flags are worked out
 * per context from the controller's master and connected-node names.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.ContextAttributes;
import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.context.ContextManager;
import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.obrelia.axondb.grpc.cluster.ClusterStatus;
import io.obrelia.axondb.grpc.internal.NodeInfo;
import io.obrelia.axondb.license.LicenseManager;

import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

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
    private final FileStorageProperties fileStorageProperties;
    private final AxonDBAccessController accessController;
    private final ContextManager contextManager;

    @GetMapping(path = "master")
    public ClusterNode getMasterNode(@RequestParam(value = "context", required = false, defaultValue = "default") String context) {
        NodeInfo master = clusterController.getMaster(context);
        return master == null ? null : toClusterNode(master);
    }

    public PublicRestController(ClusterController clusterController, SslConfiguration sslConfiguration,
                                FileStorageProperties fileStorageProperties, AxonDBAccessController accessController, ContextManager contextManager) {
        this.clusterController = clusterController;
        this.sslConfiguration = sslConfiguration;
        this.fileStorageProperties = fileStorageProperties;
        this.accessController = accessController;
        this.contextManager = contextManager;
    }

    @GetMapping
    public List<ClusterNode> listNodes(@RequestParam(value = "context", required = false, defaultValue = "default") String context) {
        List<ClusterNode> result = clusterController.getNodes().stream().map(this::toClusterNode).collect(Collectors.toList());
        result.add(toClusterNode(clusterController.getMe()).setConnected(true));
        if (clusterController.getMaster(context) != null)
            findNode(result, clusterController.getMaster(context).getNodeName()).ifPresent(n -> {
                n.setMaster(true);
                n.setConnected(true);
            });
        // A null connected-node set skips this step instead of failing.
        if (clusterController.getConnectedNodes(context) != null)
            clusterController.getConnectedNodes(context).forEach(s -> findNode(result, s).ifPresent(n -> n.setConnected(true)));
        return result;
    }

    /**
     * Returns the first node whose name matches exactly, or an empty Optional.
     */
    private Optional<ClusterNode> findNode(List<ClusterNode> result, String nodeName) {
        return result.stream().filter(clusterNode -> clusterNode.getName().equals(nodeName)).findFirst();
    }

    @GetMapping(path = "context")
    public List<ContextInformation> listContexts() {
        if (clusterController.isClustered()) {
            return clusterController.getContexts().stream().map(c -> new ContextInformation(c.getName(), c.getMaster(),
                    clusterController.getConnectedNodes(c.getName())))
                                    .collect(Collectors.toList());
        } else {
            return contextManager.getAll().stream().map(c -> new ContextInformation(c.getContext(),
                    clusterController.getMe().getNodeName(),
                    null)).collect(Collectors.toList());
        }
    }

    @GetMapping(path = "status")
    public ClusterStatus getClusterStatus(@RequestParam(value = "context", required = false, defaultValue = "default") String context) {
        return clusterController.status(context);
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

    /**
     * Same pairwise XOR scheme as LicenseInfo.decodeString, but the key is the caller's method
     * name followed by its class name, and the two constants differ. Results therefore differ from
     * the other copies for the same input.
     */
    public static String decodeString(String s) {
        Exception e = new CloneNotSupportedException();
        StackTraceElement e2 = e.getStackTrace()[1];
        String k = new StringBuffer(e2.getMethodName()).append(e2.getClassName()).toString();
        int m = k.length() - 1;
        int l = s.length();
        char [] a = new char[l];
        int m1 = (5 << 4) ^ (5 << 1);
        int m0 = (1 << 3) ^ 5;
        int j = m, k2 = m;
        for(int i = l-1; i >= 0;) {
            char c = s.charAt(i);
            int u = i--;
            char k1 = k.charAt(j);
            c = (char)(c ^ k1);
            c = (char)(c ^ m0);
            a[u] = c;
            if(i < 0) break;
            c = s.charAt(i);
            k1 = k.charAt(j);
            c = (char)(c ^ k1);
            c = (char)(c ^ m1);
            u = i--;
            j--;
            a[u] = c;
            if(j<0) j=k2;
        }
        return new String(a);
    }

    @GetMapping(path = "license")
    public LicenseInfo getLicense() {
        LicenseInfo licenseInfo = new LicenseInfo();
        licenseInfo.setExpiryDate(LicenseManager.getLicense().getExpiryDate());
        licenseInfo.setEdition(LicenseManager.getLicense().getEdition().name());
        if (ContextAttributes.isRateLimitEnabled()) {
            licenseInfo.setNrEventsPerSecond(ContextAttributes.getNrEventsPerSecond());
            licenseInfo.setRateLimitWindow(ContextAttributes.getRateLimitWindow());
        }
        return licenseInfo;
    }

    @GetMapping(path = "me")
    public ExtendedClusterNode getLocalNode(@RequestParam(value = "context", required = false, defaultValue = "default") String context) {
        ExtendedClusterNode extendedClusterNode = toExtendedClusterNode(clusterController.getMe());
        if (clusterController.getMaster(context) != null) {
            extendedClusterNode.setMaster(clusterController.getMaster(context).getNodeName().equals(extendedClusterNode.getName()));
            extendedClusterNode.setConnected(true);
        }
        extendedClusterNode.setAuthentication(accessController.isAccessControlEnabled());
        extendedClusterNode.setSsl(sslConfiguration.isEnabled());
        extendedClusterNode.setClustered(clusterController.isClustered());
        // A relative storage setting is resolved against the process working directory.
        extendedClusterNode.setStoragePath(Paths.get(fileStorageProperties.getStorage()).toAbsolutePath().toString());

        if (!extendedClusterNode.isMaster() && clusterController.getMaster(context) != null) {
            extendedClusterNode.setMasterNode(toClusterNode(clusterController.getMaster(context)));
            extendedClusterNode.setConnected(true);
        }
        return extendedClusterNode;
    }

    /**
     * Copies the same six NodeInfo fields as toClusterNode, into the extended type whose extra
     * flags getLocalNode fills in.
     */
    private ExtendedClusterNode toExtendedClusterNode(NodeInfo nodeInfo) {
        return new ExtendedClusterNode(nodeInfo.getNodeName(),
                nodeInfo.getHostName(),
                nodeInfo.getInternalHostName(),
                nodeInfo.getGrpcInternalPort(),
                nodeInfo.getGrpcPort(),
                nodeInfo.getHttpPort());
    }

    private ClusterNode toClusterNode(NodeInfo nodeInfo) {
        return new ClusterNode(nodeInfo.getNodeName(),
                nodeInfo.getHostName(),
                nodeInfo.getInternalHostName(),
                nodeInfo.getGrpcInternalPort(),
                nodeInfo.getGrpcPort(),
                nodeInfo.getHttpPort());
    }
}
