/*
 * Spring Data JPA repository of Safepoint rows, keyed by node and context.
 */
package io.obrelia.axondb.cluster;

import io.obrelia.axondb.cluster.jpa.Safepoint;
import org.springframework.data.jpa.repository.JpaRepository;

public interface SafepointRepository extends JpaRepository<Safepoint, Safepoint.SafepointKey> {
}
