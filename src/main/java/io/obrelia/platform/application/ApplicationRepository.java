/*
 * Stores Application entities keyed by their name, with a lookup of one by name.
 */
package io.obrelia.platform.application;

import io.obrelia.platform.application.jpa.Application;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ApplicationRepository extends JpaRepository<Application, String> {
    Application findFirstByName(String name);
}
