/*
 * Immutable pair of a user name and that user's role names, returned as JSON for the current user.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.ApiDocumented;

import java.util.Set;

@ApiDocumented
public class UserInfo {

    private final Set<String> roles;
    private final String user;

    public String getUser() {
        return user;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public UserInfo(String user, Set<String> roles) {
        this.user = user;

        this.roles = roles;
    }
}
