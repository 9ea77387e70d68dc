package io.obrelia.axondb.context.jpa;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A context: a named event store on this server.
 */
@Entity
public class Context {
    /**
     * The context name is the primary key, so two contexts never share a name.
     */
    @Id
    private String context;
    private String description;

    public Context() {
    }

    public Context(String context, String description) {
        this.context = context;
        this.description = description;
    }

    public String getContext() {
        return context;
    }
}
