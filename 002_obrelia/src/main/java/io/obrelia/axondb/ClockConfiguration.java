/*
 * Exposes the system clock in the default time zone as an injectable Clock bean.
 */
package io.obrelia.axondb;

import java.time.Clock;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ClockConfiguration {
  @Bean
  public Clock getClock() {
    return Clock.systemDefaultZone();
  }
}
