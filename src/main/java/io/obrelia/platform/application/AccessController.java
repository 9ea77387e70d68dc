package io.obrelia.platform.application;

import io.obrelia.axondb.grpc.cluster.ApplicationDeletedEvent;
import io.obrelia.axondb.grpc.cluster.ApplicationUpdatedEvent;
import io.obrelia.axondb.licensing.LicenseChecker;
import io.obrelia.platform.application.jpa.Application;
import io.obrelia.platform.application.jpa.PathMapping;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;

import java.util.Collection;
import java.util.Date;

/**
 * Keeps the applications and decides what their tokens may do. An application has a token, kept as a BCrypt hash,
 * and roles per context; an operation (gRPC method name, or HTTP method and path) needs the role its path mapping
 * names, or any role in the context when it has no mapping.
 */
@Controller
public class AccessController {
    private final ApplicationRepository applicationRepository;
    private final PathMappingRepository pathMappingRepository;
    private final PasswordEncoder passwordEncoder;
    private final ApplicationEventPublisher eventPublisher;

    public AccessController(ApplicationRepository applicationRepository, PathMappingRepository pathMappingRepository,
                            PasswordEncoder passwordEncoder, ApplicationEventPublisher eventPublisher) {
        this.applicationRepository = applicationRepository;
        this.pathMappingRepository = pathMappingRepository;
        this.passwordEncoder = passwordEncoder;
        this.eventPublisher = eventPublisher;
    }

    /**
     * @return the application whose token this is, or {@code null}
     */
    public Application getApplication(String token) {
        if (token == null) return null;
        // Stored hashes are salted, so a token cannot be looked up by its hash. Each stored hash
        // is matched in turn and the first match wins; applications without a hash never match.
        return applicationRepository.findAll().stream()
                                    .filter(a -> a.getHashedToken() != null && passwordEncoder.matches(token, a.getHashedToken()))
                                    .findFirst()
                                    .orElse(null);
    }

    /**
     * True when any application holds this token. Roles, contexts and end dates are not checked
     * here.
     */
    public boolean isAuthorized(String token) {
        return getApplication(token) != null;
    }

    /**
     * @param edition the edition in force; every edition checks the roles
     */
    public boolean isRequestAuthorized(String token, String context, String operation, LicenseChecker.Edition edition) {
        Application application = getApplication(token);
        // Without a context no role can match, so the request is refused before any role is read.
        if (application == null || context == null) return false;
        // A null operation, or one with no mapping, needs no particular role: any unexpired role
        // in the context will do.
        PathMapping mapping = operation == null ? null : pathMappingRepository.findOne(operation);
        // Taken once so every role is compared with the same instant. A role whose end date equals
        // this instant no longer counts.
        Date now = new Date();
        return application.getRoles().stream().anyMatch(role -> context.equals(role.getContext())
                && (role.getEndDate() == null || role.getEndDate().after(now))
                && (mapping == null || mapping.getRole().equals(role.getRole())));
    }

    public Collection<Application> getApplications() {
        return applicationRepository.findAll();
    }

    public Collection<PathMapping> getPathMappings() {
        return pathMappingRepository.findAll();
    }

    /**
     * Stores an application as given (its token already hashed), replacing one of the same name.
     */
    @Transactional
    public void updateApplication(Application application) {
        updateApplication(application, false);
    }

    /**
     * @param forwarded true when another node sent the application: it is not sent on
     */
    @Transactional
    public void updateApplication(Application application, boolean forwarded) {
        // The event carries the entity returned by save rather than the argument, so listeners see
        // what was stored.
        eventPublisher.publishEvent(new ApplicationUpdatedEvent(applicationRepository.save(application), forwarded));
    }

    @Transactional
    public void deleteApplication(String name) {
        deleteApplication(name, false);
    }

    /**
     * @param forwarded true when another node asked for the deletion: it is not sent on
     */
    @Transactional
    public void deleteApplication(String name, boolean forwarded) {
        // Deleting a name that does not exist does nothing and publishes no event.
        if (applicationRepository.exists(name)) {
            applicationRepository.delete(name);
            eventPublisher.publishEvent(new ApplicationDeletedEvent(name, forwarded));
        }
    }
}
