package io.obrelia.axondb;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Configuration settings for AccessControl. The following settings are available:
 * <ul>
 *     <li>{@code obrelia.axondb.accesscontrol.enabled} (default {@code false}): whether to enable access control.</li>
 *     <li>{@code obrelia.axondb.accesscontrol.cache-ttl} (default {@code 30000}): the time-to-live for the access control cache, in milliseconds</li>
 * </ul>
 */
@Configuration
@ConfigurationProperties(prefix = "obrelia.axondb.accesscontrol")
public class AccessControlConfiguration {

  private boolean enabled;

  private long cacheTtl;

  public AccessControlConfiguration() {
    this.enabled = false;
    this.cacheTtl = 30000;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public long getCacheTtl() {
    return cacheTtl;
  }

  @Bean
  public PasswordEncoder passwordEncoder() {
    return new BCryptPasswordEncoder();
  }

  public void setCacheTtl(long cacheTtl) {
    this.cacheTtl = cacheTtl;
  }
}
