/*
 * JPA entity that records a single token for each node and context pair, with that pair forming
 * the composite primary key through the embedded SafepointKey.
 */
package io.obrelia.axondb.cluster.jpa;

import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import java.io.Serializable;
import java.util.Objects;

/**
 * The token up to which a node has the events of a context.
 */
@Entity
public class Safepoint {
    @EmbeddedId
    private SafepointKey key;
    private long token;

    public Safepoint() {
    }

    public Safepoint(String context, String node, long token) {
        // The constructor takes context before node, but the key takes node first.
        this.key = new SafepointKey(node, context);
        this.token = token;
    }

    @Embeddable
    public static class SafepointKey implements Serializable {
        private String nodeName;
        private String contextName;

        public SafepointKey() {
        }

        public SafepointKey(String nodeName, String contextName) {
            this.nodeName = nodeName;
            this.contextName = contextName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SafepointKey)) return false;
            SafepointKey that = (SafepointKey) o;
            return Objects.equals(nodeName, that.nodeName) && Objects.equals(contextName, that.contextName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(nodeName, contextName);
        }
    }
}
