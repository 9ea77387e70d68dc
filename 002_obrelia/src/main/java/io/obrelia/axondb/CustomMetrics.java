/*
 * Registers an in-memory metric repository bean; the ExportMetricReader annotation marks it as a
 * source that Spring Boot actuator metric exporters read from.
 */
package io.obrelia.axondb;

import org.springframework.boot.actuate.autoconfigure.ExportMetricReader;
import org.springframework.boot.actuate.metrics.repository.InMemoryMetricRepository;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

/**
 * Provides an in-memory metric repository whose metrics are exported.
 */
@Component
public class CustomMetrics {
    @Bean
    @ExportMetricReader
    InMemoryMetricRepository inMemoryMetricRepository() {
        return new InMemoryMetricRepository();
    }
}
