/*
 * Spring Data JPA repository of Role entities with String ids, queried by contained type.
 */
package io.obrelia.platform.role;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RoleRepository extends JpaRepository<Role, String> {
    List<Role> findByTypesContains(Role.Type type);
}
