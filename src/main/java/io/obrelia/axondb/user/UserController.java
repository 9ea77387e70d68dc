package io.obrelia.axondb.user;

import io.obrelia.axondb.grpc.cluster.UserDeletedEvent;
import io.obrelia.axondb.grpc.cluster.UserUpdatedEvent;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;

import java.util.Arrays;
import java.util.Collection;

/**
 * Keeps the users. Passwords are stored as BCrypt hashes.
 */
@Controller
public class UserController {
    private final UserRepository userRepository;
    private final PasswordEncoder passwordEncoder;
    private final ApplicationEventPublisher eventPublisher;

    public UserController(UserRepository userRepository, PasswordEncoder passwordEncoder,
                          ApplicationEventPublisher eventPublisher) {
        this.userRepository = userRepository;
        this.passwordEncoder = passwordEncoder;
        this.eventPublisher = eventPublisher;
    }

    /**
     * Creates the user, or sets the password of an existing one.
     */
    @Transactional
    public void saveUser(String userName, String password) {
        // findOne returns null when no user has that name.
        User user = userRepository.findOne(userName);
        if (user == null) {
            // A new user starts without roles.
            user = new User(userName, null);
        }
        // The password is encoded again on every save, even when it has not changed.
        user.setPassword(passwordEncoder.encode(password));
        // The event carries the entity that save returns.
        eventPublisher.publishEvent(new UserUpdatedEvent(userRepository.save(user), false));
    }

    public Collection<User> getUsers() {
        return userRepository.findAll();
    }

    @Transactional
    public void deleteUser(String name) {
        deleteUser(name, false);
    }

    /**
     * @param forwarded true when another node asked for the deletion: it is not sent on
     */
    @Transactional
    public void deleteUser(String name, boolean forwarded) {
        // Deleting an unknown name does nothing and publishes no event.
        if (userRepository.exists(name)) {
            userRepository.delete(name);
            eventPublisher.publishEvent(new UserDeletedEvent(name, forwarded));
        }
    }

    /**
     * Stores a user as another node sent it: the password is already hashed.
     */
    @Transactional
    public void updateUser(String name, String password, String[] roles) {
        // This replaces the stored user entirely: the roles become exactly those given. The
        // password is stored as received, without encoding it again. No event is published here.
        User user = new User(name, password);
        // Duplicate role names collapse into one, since UserRole compares by role.
        Arrays.stream(roles).map(UserRole::new).forEach(user.getRoles()::add);
        userRepository.save(user);
    }
}
