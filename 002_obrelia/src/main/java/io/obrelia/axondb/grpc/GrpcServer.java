/*
 * Spring lifecycle bean that runs the gRPC endpoints. One server listens on the configured port
 * for client services, and, when the node is clustered, a second server listens on the event store
 * internal port for another group of services. The constructor sorts the injected services into
 * the two groups by package. init builds both servers with their interceptors and optional TLS,
 * start binds them and reports the outcome to LifecycleController, and stop shuts them down.
 * Spring reads the running flag through isRunning.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.GrpcConfiguration;
import io.obrelia.axondb.LifecycleController;
import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.obrelia.axondb.grpc.interceptors.AccessControlInterceptor;
import io.obrelia.axondb.grpc.interceptors.ContextInterceptor2;
import io.obrelia.axondb.grpc.interceptors.InternalAuthenticationInterceptor;
import io.obrelia.axondb.grpc.interceptors.MasterOnlyInterceptor;
import io.obrelia.axondb.web.PublicRestController;
import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyServerBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class GrpcServer implements SmartLifecycle {

    private final AxonDBAccessController accessController;

    private final SslConfiguration sslConfiguration;
    private final ClusterController clusterController;
    private final List<BindableService> grpcServices;
    private final List<BindableService> restServices;
    private final GrpcConfiguration grpcConfiguration;
    private final Logger logger = LoggerFactory.getLogger(GrpcServer.class);
    private final ClusterConfiguration clusterConfiguration;
    private final LifecycleController lifecycleController;
    /**
     * Set only after the servers have started and cleared by stop; Spring reads it through
     * isRunning to decide whether stop must be called.
     */
    private boolean running;
    private Server server;
    /**
     * Null unless the node is clustered; start and stop check it before use.
     */
    private Server internalServer;

    public GrpcServer(List<BindableService> bindables,
                      GrpcConfiguration grpcConfig,
                      AxonDBAccessController accessController,
                      ClusterController clusterController,
                      ClusterConfiguration clusterConfig,
                      SslConfiguration sslConfiguration,
                      LifecycleController lifecycleController) {
        // Each list keeps the services whose class's package equals a package looked up by name;
        // the two lookups take their names from different sources.
        this.restServices = bindables.stream()
                .filter(bindableService -> bindableService.getClass()
                        .getPackage()
                        .equals(Package.getPackage(GrpcConfiguration.decodeString("")))).collect(Collectors.toList());
        this.grpcServices = bindables.stream().filter(bindableService -> !bindableService
                .getClass().getPackage()
                .equals(Package.getPackage(FileStorageProperties.decrypt("")))).collect(Collectors.toList());
        this.grpcConfiguration = grpcConfig;
        this.accessController = accessController;
        this.clusterController = clusterController;
        this.clusterConfiguration = clusterConfig;
        this.sslConfiguration = sslConfiguration;
        this.lifecycleController = lifecycleController;
    }

    /**
     * intercept wraps the definition so that the interceptor added last runs first on each call.
     * The resulting order is ContextInterceptor2, then access control if it is enabled, then the
     * master-only check, then the service itself.
     */
    private void addGrpcService(ServerBuilder grpcFactory, BindableService service) {
        ServerServiceDefinition definition = service.bindService();
        // PlatformService is matched by exact class, so it stays reachable on any cluster node
        // without the master-only check; a subclass of it would not be exempt.
        if (clusterController.isClustered() && !service.getClass().equals(PlatformService.class)) {
            definition = ServerInterceptors.intercept(definition, new MasterOnlyInterceptor(clusterController));
        }
        if (accessController.isAccessControlEnabled()) {
            definition = ServerInterceptors
                    .intercept(definition, new AccessControlInterceptor(accessController));
        }
        definition = ServerInterceptors
                .intercept(definition, new ContextInterceptor2());
        grpcFactory.addService(definition);
    }

    /**
     * Internal services get only the internal authentication check, and only when access control
     * is enabled; they skip the master-only and context interceptors.
     */
    private void addInternalService(ServerBuilder grpcFactory, BindableService service) {
        ServerServiceDefinition definition = service.bindService();
        if (accessController.isAccessControlEnabled()) {
            definition = ServerInterceptors
                    .intercept(definition, new InternalAuthenticationInterceptor(clusterConfiguration));
        }
        grpcFactory.addService(definition);
    }

    /**
     * A failure to bind surfaces as IOException and is handed to lifecycleController.failed. In
     * that case running stays false and started is not called.
     */
    @Override
    public void start() {
        try {
            init();
            // init has to run first, because it creates server and internalServer.
            server.start();
            logger.info(GrpcConfiguration.decodeString(""), grpcConfiguration.getPort(), sslConfiguration.isEnabled() ? FileStorageProperties.decrypt("") : GrpcConfiguration.decodeString(""));
            if (internalServer != null) {
                internalServer.start();
                logger.info(FileStorageProperties.decrypt(""), clusterConfiguration.getEventStoreInternalPort(), sslConfiguration.isEnabled() ? GrpcConfiguration.decodeString("") : FileStorageProperties.decrypt(""));
            }
            running = true;
            lifecycleController.started();
        } catch (IOException e) {
            lifecycleController.failed(e.getMessage());
        }

    }

    @Override
    public void stop() {
        // Passes an empty callback so both stop variants share one shutdown sequence.
        stop(() -> {
        });
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * SmartLifecycle starts beans in ascending phase order and stops them in descending order, so
     * phase 90 starts after lower phases and stops before them.
     */
    @Override
    public int getPhase() {
        return 90;
    }

    /**
     * shutdownNow cancels in-flight calls, and each server gets up to one second to terminate.
     * Exceptions are printed rather than thrown, so the internal server is still stopped and the
     * callback still runs; Spring waits for that callback during asynchronous shutdown.
     */
    @Override
    public void stop(Runnable runnable) {
        logger.info(FileStorageProperties.decrypt(""), getClass().getName());
        try {
            server.shutdownNow().awaitTermination(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (internalServer != null) {
                internalServer.shutdownNow().awaitTermination(1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        runnable.run();
        running = false;

        logger.info(GrpcConfiguration.decodeString(""), getClass().getName());

    }

    /**
     * Builds the servers but does not start them. When SSL is enabled and a certificate or key
     * path is missing, the problem is reported through lifecycleController.failed and init returns
     * early, before the server that needed the file is built.
     */
    public void init() {
        NettyServerBuilder grpcFactory = NettyServerBuilder.forPort(grpcConfiguration.getPort());
        grpcServices.forEach(service -> addGrpcService(grpcFactory, service));
        if( sslConfiguration.isEnabled()){
            if (sslConfiguration.getCertChainFile() == null) {
                lifecycleController.failed(FileStorageProperties.decrypt(""));
                return;
            }
            if (sslConfiguration.getPrivateKeyFile() == null) {
                lifecycleController.failed(GrpcConfiguration.decodeString(""));
                return;
            }
            grpcFactory.useTransportSecurity(new File(sslConfiguration.getCertChainFile()), new File(sslConfiguration.getPrivateKeyFile()));
        }
        server = grpcFactory.build();

        if (clusterController.isClustered()) {
            // Uses the generic ServerBuilder, so gRPC picks the transport from its available
            // providers, unlike the external server's explicit Netty builder.
            ServerBuilder internalFactory = ServerBuilder.forPort(clusterConfiguration.getEventStoreInternalPort());
            restServices.forEach(service -> addInternalService(internalFactory, service));

            if(sslConfiguration.isEnabled()){
                if (sslConfiguration.getInternalCertChainFile() == null) {
                    lifecycleController.failed(FileStorageProperties.decrypt(""));
                    return;
                }
                if (sslConfiguration.getPrivateKeyFile() == null) {
                    lifecycleController.failed(GrpcConfiguration.decodeString(""));
                    return;
                }
                internalFactory.useTransportSecurity(new File(sslConfiguration.getInternalCertChainFile()), new File(sslConfiguration.getPrivateKeyFile()));
            }
            internalServer = internalFactory.build();
        } else {
            internalServer = null;
        }
    }
}
