/*
 * Runs the user, role and application access controllers against a JPA test slice; the nested
 * configuration adds the controllers, and the fields receive them by injection. Two tests drive
 * the REST wrappers through standalone MockMvc. The other two store path mappings and
 * applications, then call the access controllers directly. DataJpaTest wraps each test method in a
 * transaction that is rolled back, so no test sees another test's users, roles or applications.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.security.CurrentUserHolder;
import io.obrelia.axondb.user.UserController;
import io.obrelia.axondb.user.UserRepository;
import io.obrelia.axondb.web.RoleRestController;
import io.obrelia.axondb.web.UserRestController;
import io.obrelia.platform.application.AccessController;
import io.obrelia.platform.application.PathMappingRepository;
import io.obrelia.platform.application.jpa.Application;
import io.obrelia.platform.application.jpa.ApplicationRole;
import io.obrelia.platform.application.jpa.PathMapping;
import io.obrelia.platform.role.Role;
import io.obrelia.platform.role.RoleController;
import io.obrelia.platform.role.RoleRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import java.util.Date;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Users, roles and applications on an in-memory H2 database with the schema Hibernate makes from the entities.
 */
@RunWith(SpringRunner.class)
@DataJpaTest(showSql = false)
@ContextConfiguration(classes = AccessControlTest.Config.class)
public class AccessControlTest {

    /**
     * Holds only annotations: repositories and entities are found anywhere under io.obrelia, and
     * the imported classes add the controllers under test to the JPA slice.
     */
    @Configuration
    @EnableJpaRepositories("io.obrelia")
    @EntityScan("io.obrelia")
    @Import({AccessControlConfiguration.class, UserController.class, RoleController.class, AccessController.class,
            AxonDBAccessController.class})
    static class Config {
    }

    @Autowired private UserController userController;
    @Autowired private UserRepository userRepository;
    @Autowired private PasswordEncoder passwordEncoder;
    @Autowired private RoleController roleController;
    @Autowired private RoleRepository roleRepository;
    @Autowired private AccessController accessController;
    @Autowired private PathMappingRepository pathMappingRepository;
    @Autowired private AxonDBAccessController axonDBAccessController;

    @Test
    public void usersAreCreatedListedAndDeletedWithHashedPasswords() throws Exception {
        // Standalone MockMvc wires just the given REST controller around the injected user
        // controller, so the requests go straight to the REST layer.
        MockMvc mvc = MockMvcBuilders.standaloneSetup(new UserRestController(userController)).build();
        mvc.perform(post("/v1/users").contentType(MediaType.APPLICATION_JSON)
                                     .content("{\"userName\":\"alice\",\"password\":\"secret\"}"))
           .andExpect(status().isOk());
        // The listing must name the created user and must leave the password field out of the
        // JSON.
        mvc.perform(get("/v1/users"))
           .andExpect(status().isOk())
           .andExpect(jsonPath("$[*].userName", contains("alice")))
           .andExpect(jsonPath("$[0].password").doesNotExist());
        // The repository is keyed by user name. The stored value must be a BCrypt hash in the
        // "$2a$" form that still matches "secret", so the password is not stored as given.
        String stored = userRepository.findOne("alice").getPassword();
        assertTrue(stored.startsWith("$2a$") && passwordEncoder.matches("secret", stored));

        mvc.perform(delete("/v1/users/alice")).andExpect(status().isOk());
        // After the delete, the listing is an empty JSON array.
        mvc.perform(get("/v1/users")).andExpect(jsonPath("$").isEmpty());
    }

    @Test
    public void userRolesAreListed() throws Exception {
        // READ is of both types, ADMIN is user only and WRITE is application only, so the user
        // role listing must give READ and ADMIN, in any order, and not WRITE.
        roleRepository.save(new Role("READ", Role.Type.USER, Role.Type.APPLICATION));
        roleRepository.save(new Role("ADMIN", Role.Type.USER));
        roleRepository.save(new Role("WRITE", Role.Type.APPLICATION));
        MockMvc mvc = MockMvcBuilders.standaloneSetup(new RoleRestController(roleController)).build();
        mvc.perform(get("/v1/roles/user"))
           .andExpect(status().isOk())
           .andExpect(jsonPath("$", containsInAnyOrder("READ", "ADMIN")));
    }

    @Test
    public void applicationTokenIsAuthorizedInItsContextAndRoleOnly() {
        // Each path mapping ties a method-and-path key to the role a request needs: GET on events
        // needs READ, and POST needs WRITE.
        pathMappingRepository.save(new PathMapping("GET/v1/events", "READ"));
        pathMappingRepository.save(new PathMapping("POST/v1/events", "WRITE"));
        // The application keeps only the encoded token. READ in ctx1 has no end date, while WRITE
        // in ctx1 ended one second before the check.
        accessController.updateApplication(new Application("app", "an application", passwordEncoder.encode("app-token"),
                new ApplicationRole("READ", "ctx1", null),
                new ApplicationRole("WRITE", "ctx1", new Date(System.currentTimeMillis() - 1000))));

        // Each check passes the plain token, the context, the method-and-path key and the current
        // access mode; only this one combines the right token, the right context and a role still
        // in force.
        assertTrue(accessController.isRequestAuthorized("app-token", "ctx1", "GET/v1/events", CurrentUserHolder.getAccessMode()));
        assertFalse(accessController.isRequestAuthorized("app-token", "ctx2", "GET/v1/events", CurrentUserHolder.getAccessMode()));
        // the WRITE role has ended
        assertFalse(accessController.isRequestAuthorized("app-token", "ctx1", "POST/v1/events", CurrentUserHolder.getAccessMode()));
        // A token that does not match the stored hash is refused even for a context and path that
        // would otherwise pass.
        assertFalse(accessController.isRequestAuthorized("other-token", "ctx1", "GET/v1/events", CurrentUserHolder.getAccessMode()));
    }

    @Test
    public void limitedEditionAcceptsOnlyTheSingleToken() {
        accessController.updateApplication(new Application("app", null, passwordEncoder.encode("app-token"),
                new ApplicationRole("READ", "ctx1", null)));
        // The single token comes from the current user holder, not from the stored application.
        String token = CurrentUserHolder.get().getToken();

        assertTrue(axonDBAccessController.isAuthorizedRequest("GET/v1/events", "ctx1", token));
        assertTrue(axonDBAccessController.isAuthorized(token));
        // The application's own token is refused here even though it holds READ in ctx1, and the
        // accepted token with one extra character is refused as well.
        assertFalse(axonDBAccessController.isAuthorizedRequest("GET/v1/events", "ctx1", "app-token"));
        assertFalse(axonDBAccessController.isAuthorized(token + "x"));
    }
}
