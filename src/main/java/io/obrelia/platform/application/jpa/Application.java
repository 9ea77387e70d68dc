/*
 * Maps an application as a JPA entity keyed by its name, with its roles stored as embedded values
 * in their own table. The constructors only fill fields, and the getters hand back those fields,
 * the roles list included.
 */
package io.obrelia.platform.application.jpa;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An application: a client with a token (kept as a BCrypt hash) and its roles per context.
 */
@Entity
public class Application {
    /**
     * The name is the primary key, so saving an application under an existing name replaces that
     * row.
     */
    @Id
    private String name;
    private String description;
    private String hashedToken;
    /**
     * EAGER loads the roles together with each application, so getRoles works without a further
     * query.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "application_role")
    private List<ApplicationRole> roles = new ArrayList<>();

    public Application() {
    }

    public Application(String name) {
        this.name = name;
    }

    public Application(String name, String description, String hashedToken, ApplicationRole... roles) {
        this.name = name;
        this.description = description;
        this.hashedToken = hashedToken;
        // Each given role is appended to the list, which starts empty, so with no roles the
        // application has none.
        this.roles.addAll(Arrays.asList(roles));
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getHashedToken() {
        return hashedToken;
    }

    public List<ApplicationRole> getRoles() {
        return roles;
    }
}
