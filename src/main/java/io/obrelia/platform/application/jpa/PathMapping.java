package io.obrelia.platform.application.jpa;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The role an operation needs: {@code path} is a gRPC method name or an HTTP method and request path.
 */
@Entity
public class PathMapping {
    /**
     * One mapping per path. The role is compared with an application role by exact string
     * equality, case included.
     */
    @Id
    private String path;
    private String role;

    public PathMapping() {
    }

    public PathMapping(String path, String role) {
        this.path = path;
        this.role = role;
    }

    public String getPath() {
        return path;
    }

    public String getRole() {
        return role;
    }
}
