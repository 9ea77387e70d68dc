/*
 * Boots the Spring application over the io.obrelia packages with async execution and JPA enabled,
 * after checking that CurrentUserHolder can initialize and setting one system property.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.grpc.internal.AbstractGrpcStreamingTransactionStorage;
import io.obrelia.axondb.security.CurrentUserHolder;
import io.obrelia.axondb.security.InitializationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.scheduling.annotation.EnableAsync;

@SpringBootApplication(scanBasePackages = "io.obrelia")
@EnableAsync
@EnableJpaRepositories("io.obrelia")
@EntityScan("io.obrelia")
public class AxonDBApplication {

    private final static Logger logger = LoggerFactory.getLogger(AxonDBApplication.class);

    public static void main(String[] args) {
        // CurrentUserHolder.get() is called only as a check: an InitializationException logs its
        // message and ends the process with status -1 before Spring starts.
        try {
            CurrentUserHolder.get();
        } catch (InitializationException e) {
            logger.error(e.getMessage());
            System.exit(-1);
        }

        // Set before SpringApplication.run so the property is already present while the context
        // starts.
        System.setProperty(GrpcConfiguration.decodeString(""), AbstractGrpcStreamingTransactionStorage.decipher(""));

        SpringApplication.run(AxonDBApplication.class, args);
    }
}
