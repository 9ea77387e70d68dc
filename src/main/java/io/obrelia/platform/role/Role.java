/*
 * JPA entity keyed by role name, with its Type set fetched eagerly and stored by constant name, so
 * renaming a constant stops it matching saved rows.
 */
package io.obrelia.platform.role;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import java.util.EnumSet;
import java.util.Set;

/**
 * A role, and whether users, applications or both can have it.
 */
@Entity
public class Role {
    public enum Type {
        USER, APPLICATION
    }

    @Id
    private String name;
    @ElementCollection(fetch = FetchType.EAGER)
    @Enumerated(EnumType.STRING)
    private Set<Type> types = EnumSet.noneOf(Type.class);

    public Role() {
    }

    /**
     * Duplicate types collapse in the EnumSet; passing no types gives an empty set, and the name
     * is not checked for null.
     */
    public Role(String name, Type... types) {
        this.name = name;
        for (Type type : types) {
            this.types.add(type);
        }
    }

    public String name() {
        return name;
    }
}
