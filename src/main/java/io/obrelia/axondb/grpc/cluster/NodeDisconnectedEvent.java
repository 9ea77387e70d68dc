package io.obrelia.axondb.grpc.cluster;

/**
 * This node lost its connection to another node of the cluster; {@code role} is the role of that node.
 */
public class NodeDisconnectedEvent {
    private final String nodeName;
    private final String role;

    /**
     * Published only when the connection set changes; role is the name of the node's role
     * constant.
     */
    public NodeDisconnectedEvent(String nodeName, String role) {
        this.nodeName = nodeName;
        this.role = role;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getRole() {
        return role;
    }
}
