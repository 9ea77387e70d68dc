/*
 * Stores PathMapping entities keyed by their path, through the standard repository methods.
 */
package io.obrelia.platform.application;

import io.obrelia.platform.application.jpa.PathMapping;
import org.springframework.data.jpa.repository.JpaRepository;

public interface PathMappingRepository extends JpaRepository<PathMapping, String> {
}
