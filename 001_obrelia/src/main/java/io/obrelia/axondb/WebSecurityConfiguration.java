/*
 * Sets up Spring Security for HTTP requests. With access control enabled, users are loaded through
 * JDBC queries on the injected data source. A filter placed before basic authentication turns an
 * application token from a header or request parameter into an ApplicationAuthentication, rejects
 * unknown tokens, and gives token-less local requests to certain paths a fixed identity. URL rules
 * then require authentication for fixed patterns and for method-qualified path mappings, and
 * permit everything else. With access control disabled, every request is permitted.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.web.UserRestController;
import io.obrelia.platform.application.jpa.Application;
import io.obrelia.platform.application.jpa.ApplicationRole;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;
import org.springframework.web.filter.GenericFilterBean;

@Configuration
@EnableWebSecurity
public class WebSecurityConfiguration extends WebSecurityConfigurerAdapter {

    private final AccessControlConfiguration accessControlConfiguration;
    private final DataSource dataSource;
    private final AxonDBAccessController axonDBAccessController;

    public WebSecurityConfiguration(AccessControlConfiguration accessControlConfiguration,
                                    AxonDBAccessController axonDBAccessController,
                                    DataSource dataSource) {
        this.accessControlConfiguration = accessControlConfiguration;
        this.axonDBAccessController = axonDBAccessController;
        this.dataSource = dataSource;
    }

    @Autowired
    public void configureGlobal(AuthenticationManagerBuilder auth, PasswordEncoder passwordEncoder) throws Exception {
        // JDBC user lookup is registered only when access control is on. The two decoded queries
        // load users and their authorities, and stored passwords are checked with the injected
        // encoder.
        if( accessControlConfiguration.isEnabled()) {
            auth.jdbcAuthentication().dataSource(dataSource)
                .usersByUsernameQuery(GrpcConfiguration.decodeString(""))
                .authoritiesByUsernameQuery(GrpcConfiguration.decodeString(""))
                .passwordEncoder(passwordEncoder);
        }
    }


    protected void configure(HttpSecurity http) throws Exception {
        http.csrf().disable();
        http.headers().frameOptions().disable();
        if( accessControlConfiguration.isEnabled()) {
            http.addFilterBefore(
                    new GenericFilterBean() {
                        @Override
                        public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {

                            // Only requests that have no authentication yet are examined, so an
                            // identity already set in the context is kept.
                            if (SecurityContextHolder.getContext().getAuthentication() == null) {
                                HttpServletRequest httpServletRequest = (HttpServletRequest) servletRequest;
                                String token = httpServletRequest.getHeader(GrpcConfiguration.decodeString(""));
                                // The header wins; the request parameter is read only when the
                                // header is absent.
                                if (token == null) token = httpServletRequest.getParameter(UserRestController.decodeString(""));
                                // A token-less request to a local path gets a fixed authenticated
                                // identity with a single role and skips the token lookup.
                                if (token == null && isLocalApiRequest(httpServletRequest)) {
                                    SecurityContextHolder.getContext().setAuthentication(new ApplicationAuthentication(axonDBAccessController, true, GrpcConfiguration.decodeString(""), Collections.singleton(UserRestController.decodeString(""))));
                                    filterChain.doFilter(servletRequest, servletResponse);
                                    return;
                                }
                                if (token != null) {
                                    // Looks the token up as an application; null means no
                                    // application matches it.
                                    Application existingApplication = axonDBAccessController.accessController.getApplication(token);
                                    if (existingApplication == null) {
                                        HttpServletResponse httpServletResponse = (HttpServletResponse) servletResponse;
                                        // Answers at once with the invalid-token status and a
                                        // decoded message, and returns without calling the rest of
                                        // the chain.
                                        httpServletResponse.setStatus(ErrorCode.AUTHENTICATION_INVALID_TOKEN.getHttpStatus().value());
                                        try (ServletOutputStream outputStream = httpServletResponse.getOutputStream()) {
                                            outputStream.println(GrpcConfiguration.decodeString(""));
                                        }
                                        return;
                                    } else {
                                        // The application's role names become its authorities, so
                                        // hasAuthority rules built from the path mappings match
                                        // them directly.
                                        Set<String> grantedAuthorities = existingApplication.getRoles().stream().map(ApplicationRole::getRole).collect(Collectors.toSet());
                                        SecurityContextHolder.getContext().setAuthentication(new ApplicationAuthentication(axonDBAccessController, true, existingApplication.getName(), grantedAuthorities));
                                    }
                                }
                            }

                            // Also reached when a request has no token and is not local; it
                            // continues unauthenticated, and the URL rules below decide.
                            filterChain.doFilter(servletRequest, servletResponse);
                        }

                        private boolean isLocalApiRequest(HttpServletRequest httpServletRequest) {
                            // True only if the URI starts with one of three decoded prefixes and
                            // the local address equals the remote address, as with a call made
                            // from the same host.
                            return (httpServletRequest.getRequestURI().startsWith(UserRestController.decodeString(""))
                                    || httpServletRequest.getRequestURI().startsWith(GrpcConfiguration.decodeString(""))
                                    || httpServletRequest.getRequestURI().startsWith(UserRestController.decodeString("")))
                                    && httpServletRequest.getLocalAddr().equals(httpServletRequest.getRemoteAddr());
                        }
                    }, BasicAuthenticationFilter.class);
            // Registered first, so these five decoded patterns require authentication ahead of any
            // later rule, because Spring matches URL rules in order.
            ExpressionUrlAuthorizationConfigurer<HttpSecurity>.ExpressionInterceptUrlRegistry registry = http.authorizeRequests()
                    .antMatchers(GrpcConfiguration.decodeString(""),
                            GrpcConfiguration.decodeString(""),
                            GrpcConfiguration.decodeString(""),
                            GrpcConfiguration.decodeString(""),
                            GrpcConfiguration.decodeString(""))
                    .authenticated();

            // Only mappings whose path contains a decoded separator are used. Each is split into
            // an HTTP method name and a path pattern; for example, GET plus a pattern gives a
            // GET-only rule, and a first part that is not a valid HttpMethod name makes valueOf
            // throw.
            axonDBAccessController.getPathMappings().stream().filter(p -> p.getPath().contains(GrpcConfiguration.decodeString(""))).forEach(p -> {
                String[] parts = p.getPath().split(GrpcConfiguration.decodeString(""));
                // When limited, the mapping's role is required as an authority; otherwise any
                // authenticated caller passes.
                if (axonDBAccessController.isLimited()) {
                    registry.antMatchers(HttpMethod.valueOf(parts[0]), parts[1]).hasAuthority(p.getRole());
                } else {
                    registry.antMatchers(HttpMethod.valueOf(parts[0]), parts[1]).authenticated();
                }

            });
            // This catch-all comes after the specific rules, since the first matching rule wins;
            // anything unmatched is open to all, and the login page and logout are permitted too.
            registry
                    .anyRequest()
                    .permitAll()
                    .and()
                    .formLogin().loginPage(GrpcConfiguration.decodeString("")).permitAll()
                    .and()
                    .logout().permitAll();
        } else {
            // This branch installs no token filter and no login page.
            http.authorizeRequests().anyRequest().permitAll();
        }
    }

}
