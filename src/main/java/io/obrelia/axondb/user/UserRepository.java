/*
 * Spring Data JPA repository for User entities, keyed by the String user name.
 */
package io.obrelia.axondb.user;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserRepository extends JpaRepository<User, String> {
}
