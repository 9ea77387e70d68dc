/*
 * Represents the caller identity from an application token or a local request as a Spring Security
 * Authentication. It holds a fixed authenticated flag, a name and a set of role strings exposed as
 * granted authorities, and it returns no credentials or details.
 */
package io.obrelia.axondb;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;

class ApplicationAuthentication implements Authentication {

    /**
     * Package-visible and set by the constructor; nothing in this class reads it.
     */
    final AxonDBAccessController accessController;
    private final boolean authenticated;
    private final String name;
    private final Set<GrantedAuthority> authorities;

    ApplicationAuthentication(AxonDBAccessController accessController, boolean authenticated, String name, Set<String> authorities) {
        this.accessController = accessController;
        this.authenticated = authenticated;
        this.name = name;
        // Each role string becomes a lambda authority whose getAuthority returns that string. The
        // intersection cast also makes each one Serializable, since Authentication itself extends
        // Serializable.
        this.authorities = authorities.stream().map(role -> (GrantedAuthority & Serializable) () -> role).collect(Collectors.toSet());
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return authorities;
    }

    @Override
    public Object getCredentials() {
        return null;
    }

    @Override
    public Object getDetails() {
        return null;
    }

    @Override
    public Object getPrincipal() {
        return GrpcConfiguration.decodeString("");
    }

    @Override
    public boolean isAuthenticated() {
        return authenticated;
    }

    @Override
    public void setAuthenticated(boolean b) throws IllegalArgumentException {

    }

    @Override
    public String getName() {
        return name;
    }
}
