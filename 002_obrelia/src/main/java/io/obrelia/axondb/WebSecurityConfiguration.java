/*
 * When access control is enabled, sets up Spring Security with JDBC-backed users and a filter that
 * authenticates requests either as local calls on one path prefix or by a token; when disabled,
 * every request is permitted. The filter runs before BasicAuthenticationFilter and only acts when
 * no authentication is present yet. It never rejects a request itself but leaves that to the
 * authorization rules, which require authentication on four path patterns and permit everything
 * else. Form login and logout are open to all, and CSRF protection and frame-option headers are
 * turned off in both modes.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.grpc.internal.AbstractGrpcStreamingTransactionStorage;
import io.obrelia.axondb.web.PublicRestController;
import io.obrelia.axondb.web.SearchController;
import io.obrelia.axondb.web.UserRestController;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;
import org.springframework.web.filter.GenericFilterBean;

@Configuration
@EnableWebSecurity
public class WebSecurityConfiguration extends WebSecurityConfigurerAdapter {

    /**
     * Checks the tokens taken from requests that are not local.
     */
    private final AxonDBAccessController accessController;

    /**
     * Source of the user and authority rows for JDBC authentication.
     */
    private final DataSource dataSource;

    /**
     * Its enabled flag is the single switch between the secured and the fully open setup, read in
     * both configureGlobal and configure.
     */
    private final AccessControlConfiguration accessControlConfiguration;

    public WebSecurityConfiguration(AccessControlConfiguration accessControlConfiguration, AxonDBAccessController accessController, DataSource dataSource) {
        this.accessControlConfiguration = accessControlConfiguration;
        this.accessController = accessController;
        this.dataSource = dataSource;
    }

    /**
     * Spring calls this with the global AuthenticationManagerBuilder; when access control is off
     * this method registers no user store at all.
     */
    @Autowired
    public void configureGlobal(AuthenticationManagerBuilder auth, PasswordEncoder encoder) throws Exception {
        if (accessControlConfiguration.isEnabled()) {
            // Users and their authorities come from two SQL queries run against dataSource, and
            // stored passwords are compared through the injected PasswordEncoder.
            auth.jdbcAuthentication().dataSource(dataSource)
                    .usersByUsernameQuery(UserRestController.decodeString(""))
                    .authoritiesByUsernameQuery(AbstractGrpcStreamingTransactionStorage.decipher(""))
                    .passwordEncoder(encoder);
        }
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // Both settings apply whether or not access control is enabled.
        http.csrf().disable();
        http.headers().frameOptions().disable();

        if (accessControlConfiguration.isEnabled()) {
            // Inserted ahead of BasicAuthenticationFilter, so a request it authenticates reaches
            // the later filters with an authentication already set.
            http.addFilterBefore(new GenericFilterBean() {
                @Override
                public void doFilter( ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain ) throws IOException, ServletException {
                    // An authentication already present is left as is; only a request without one
                    // is inspected.
                    if( SecurityContextHolder.getContext().getAuthentication() == null) {
                        HttpServletRequest request = (HttpServletRequest) servletRequest;
                        // Local requests are authenticated without any token; all others must
                        // supply one.
                        if (isLocalRequest(request)) {
                            // This Authentication is fixed: one granted authority, no credentials
                            // or details, and a constant principal and name.
                            SecurityContextHolder.getContext().setAuthentication(new Authentication() {
                                // isAuthenticated returns this final true, and setAuthenticated
                                // below ignores its argument, so the flag cannot be cleared.
                                private final boolean authenticated = true;

                                @Override
                                public Collection<? extends GrantedAuthority> getAuthorities() {
                                    return Collections.singletonList(new GrantedAuthority() {
                                        @Override
                                        public String getAuthority() {
                                            return GrpcConfiguration.decodeString("");
                                        }
                                    });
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
                                public void setAuthenticated( boolean b ) throws IllegalArgumentException {

                                }

                                @Override
                                public String getName() {
                                    return GrpcConfiguration.decodeString("");
                                }
                            });
                        } else {
                            // The header is read first and the query parameter only when the
                            // header is missing, so when both are given the header's token is the
                            // one checked, even if it is refused and the parameter's would pass.
                            String token = request.getHeader(GrpcConfiguration.decodeString(""));
                            if (token == null) {
                                token = request.getParameter(GrpcConfiguration.decodeString(""));
                            }
                            // A missing or refused token sets nothing; the request goes on
                            // unauthenticated and the authorization rules decide, so it can still
                            // reach any path outside the four protected patterns.
                            if (token != null && accessController.isAuthorized(token)) {
                                // Same shape as the local authentication: one fixed authority, a
                                // constant principal and name, and no credentials.
                                SecurityContextHolder.getContext().setAuthentication(new Authentication() {
                                    private final boolean authenticated = true;

                                    @Override
                                    public Collection<? extends GrantedAuthority> getAuthorities() {
                                        return Collections.singletonList(new GrantedAuthority() {
                                            @Override
                                            public String getAuthority() {
                                                return GrpcConfiguration.decodeString("");
                                            }
                                        });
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
                                    public void setAuthenticated( boolean b ) throws IllegalArgumentException {

                                    }

                                    @Override
                                    public String getName() {
                                        return GrpcConfiguration.decodeString("");
                                    }
                                });

                            }
                        }
                    }
                    // Runs for every request whatever the outcome above, so this filter only adds
                    // authentication and never ends a request.
                    filterChain.doFilter(servletRequest, servletResponse);

                }

                private boolean isLocalRequest( HttpServletRequest request ) {
                        if (request.getRequestURI().startsWith(GrpcConfiguration.decodeString("")) && request.getLocalAddr().equals(request.getRemoteAddr())) {
                            return true;
                        }
                    return false;

                }

            }, BasicAuthenticationFilter.class);

            // Rules match in order, so the four patterns must precede anyRequest; a request
            // matching any of them needs an authentication, from the filter above or from login,
            // while all other paths are open, and the login page and logout are reachable without
            // authentication.
            http.authorizeRequests()
                    .antMatchers(
                            UserRestController.decodeString(""),
                            AbstractGrpcStreamingTransactionStorage.decipher(""),
                            UserRestController.decodeString(""),
                            AbstractGrpcStreamingTransactionStorage.decipher("")
                    ).authenticated().anyRequest().permitAll()
                    .and()
                    .formLogin().loginPage(UserRestController.decodeString("")).permitAll()
                    .and()
                    .logout().permitAll();
        } else {
            // With access control off, no filter or user store is installed and every path is
            // open.
            http.authorizeRequests().anyRequest().permitAll();
        }
    }
}
