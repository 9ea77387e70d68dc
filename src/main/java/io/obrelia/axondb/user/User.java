/*
 * JPA entity for a web user, stored in table users and keyed by user name, with its roles kept in
 * table user_roles.
 */
package io.obrelia.axondb.user;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Table;
import java.util.HashSet;
import java.util.Set;

/**
 * A user of the web interface: name, password (a BCrypt hash) and roles.
 */
@Entity
@Table(name = "users")
public class User {
    /**
     * The user name is the primary key and is stored in column username, which user_roles also
     * joins on.
     */
    @Id
    @Column(name = "username")
    private String userName;
    private String password;
    /**
     * Roles load eagerly with the user. The set starts empty, so for objects made by these
     * constructors getRoles never returns null.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "user_roles", joinColumns = @JoinColumn(name = "username"))
    private Set<UserRole> roles = new HashSet<>();

    /**
     * No-argument constructor, which JPA needs to build loaded rows.
     */
    public User() {
    }

    public User(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Set<UserRole> getRoles() {
        // Returns the live set, so adding to it changes the entity's roles, and a later save
        // stores them.
        return roles;
    }
}
