/*
 * Provides a Spring configuration for one cluster node and a start method that boots it without a
 * web server. The imported classes supply the node's hostname, gRPC, SSL, cluster, context, access
 * control and user beans, plus the segment stores. The stores sit on the chain that
 * datafileManagerChain builds on the folder named by test.storage. start() writes the database,
 * node name and storage into the given properties and places them ahead of every other property
 * source, so each call starts a node with its own database, name and folder.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.AccessControlConfiguration;
import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.GrpcConfiguration;
import io.obrelia.axondb.Limits;
import io.obrelia.axondb.LocalHostProvider;
import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.context.ContextManager;
import io.obrelia.axondb.event.domainevent.SegmentEventStorage;
import io.obrelia.axondb.event.file.DatafileManagerChain;
import io.obrelia.axondb.event.file.FileStorageFactory;
import io.obrelia.axondb.event.file.primary.InMemoryFileManager;
import io.obrelia.axondb.event.snapshotevent.SegmentSnapshotStorage;
import io.obrelia.axondb.grpc.cluster.ChannelManager;
import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.obrelia.axondb.grpc.cluster.ClusterProperties;
import io.obrelia.axondb.user.UserController;
import io.obrelia.platform.application.AccessController;

import java.util.Collections;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.context.PropertyPlaceholderAutoConfiguration;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.autoconfigure.transaction.TransactionAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.MapPropertySource;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * The beans of a node that ClusterTest and PlatformServiceTest share, on an in-memory database.
 */
@Configuration
@EnableConfigurationProperties
@ImportAutoConfiguration({PropertyPlaceholderAutoConfiguration.class, DataSourceAutoConfiguration.class,
        HibernateJpaAutoConfiguration.class, TransactionAutoConfiguration.class})
@EnableJpaRepositories("io.obrelia")
@EntityScan("io.obrelia")
@Import({LocalHostProvider.class, GrpcConfiguration.class, SslConfiguration.class, ClusterProperties.class,
        ClusterConfiguration.class, ChannelManager.class, ClusterController.class, ContextManager.class,
        AccessControlConfiguration.class, AccessController.class, AxonDBAccessController.class,
        UserController.class, SegmentEventStorage.class, SegmentSnapshotStorage.class})
public class TestNodeConfiguration {
    // test.storage is set by start(). The chain gets a single in-memory file manager, and every
    // property other than the storage folder keeps its default value.
    @Bean
    public DatafileManagerChain datafileManagerChain(@Value("${test.storage}") String storage) {
        FileStorageProperties properties = new FileStorageProperties();
        properties.setStorage(storage);
        return new DatafileManagerChain(Collections.singletonList(new InMemoryFileManager(new FileStorageFactory(properties))),
                                        new Limits(properties));
    }

    /**
     * Starts the node with these beans and the given ones, its database, name and storage folder and the properties
     * given (above application.properties).
     */
    public static ConfigurableApplicationContext start(String database, String name, String storage,
                                                       Map<String, Object> properties, Class<?>... beans) {
        // The given map is written to, so callers must pass a mutable one. DB_CLOSE_DELAY=-1 keeps
        // the named in-memory H2 database open while the JVM runs, and create-drop has Hibernate
        // build the schema at start and drop it at close.
        properties.put("spring.datasource.url", "jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1");
        properties.put("spring.jpa.hibernate.ddl-auto", "create-drop");
        properties.put("obrelia.axondb.hostname", "localhost");
        properties.put("obrelia.axondb.cluster.name", name);
        properties.put("test.storage", storage);
        // ClusterConfiguration reads the HTTP port under a hidden key, which is "" at run time
        properties.put("", "8080");
        // web(false) starts no embedded web server, and the bean classes given join the
        // configuration as extra sources. addFirst puts the test properties ahead of
        // application.properties and the rest of the environment.
        return new SpringApplicationBuilder(TestNodeConfiguration.class).sources(beans).web(false)
                .initializers(c -> c.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", properties)))
                .run();
    }
}
