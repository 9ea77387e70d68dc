/*
 * Offers two GET endpoints under v1/roles that list the names of the application roles and of the
 * user roles. Each maps the Role values from RoleController to their names.
 */
package io.obrelia.axondb.web;

import io.obrelia.platform.role.Role;
import io.obrelia.platform.role.RoleController;

import java.util.Collection;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("v1/roles")
public class RoleRestController {
    private final RoleController roleController;

    private final Logger logger = LoggerFactory.getLogger(RoleRestController.class);

    /**
     * Returns the names in the order RoleController's collection yields them. The handler is
     * package-private, and Spring still maps it.
     */
    @GetMapping("application")
    Collection<String> applicationRoles() {
        return roleController.findApplicationRoles().stream().map(Role::name).collect(Collectors.toList());
    }

    @GetMapping("user")
    Collection<String> userRoles() {
        // Same as applicationRoles, but over the user roles.
        return roleController.findUserRoles().stream().map(Role::name).collect(Collectors.toList());
    }


  public RoleRestController(RoleController roleController) {
        this.roleController = roleController;
    }

}
