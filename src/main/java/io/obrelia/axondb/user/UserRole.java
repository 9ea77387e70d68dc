/*
 * Embeddable role name held in a user's set of roles.
 */
package io.obrelia.axondb.user;

import javax.persistence.Embeddable;
import java.util.Objects;

/**
 * A role a user has.
 */
@Embeddable
public class UserRole {
    private String role;

    public UserRole() {
    }

    public UserRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    /**
     * Equality and hash use the role name only, so a HashSet keeps each role once, and two null
     * names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof UserRole && Objects.equals(role, ((UserRole) o).role);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(role);
    }
}
