/*
 * Spring Data JPA repository of Context rows, whose id is the context name.
 */
package io.obrelia.axondb.context;

import io.obrelia.axondb.context.jpa.Context;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ContextRepository extends JpaRepository<Context, String> {
    Context findByContext(String context);
}
