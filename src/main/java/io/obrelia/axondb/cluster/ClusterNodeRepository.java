/*
 * Spring Data JPA repository of ClusterNode rows, keyed by node name.
 */
package io.obrelia.axondb.cluster;

import io.obrelia.axondb.cluster.jpa.ClusterNode;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ClusterNodeRepository extends JpaRepository<ClusterNode, String> {
}
