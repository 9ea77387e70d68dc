/*
 * Builds and runs the gRPC servers as a Spring SmartLifecycle bean: a public server for client
 * services and, when the node is clustered, a second internal server on its own port. The
 * constructor splits the injected services into internal and external lists by comparing each
 * class's package with one configured package name. start() calls init() to build both Server
 * objects, starts them, marks the bean running and then claims the lock file. stop() shuts both
 * servers down, waiting up to one second each, then runs the container's callback and clears the
 * running flag.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.GrpcConfiguration;
import io.obrelia.axondb.LifecycleController;
import io.obrelia.axondb.SslConfiguration;
import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.obrelia.axondb.grpc.interceptors.AccessControlInterceptor;
import io.obrelia.axondb.grpc.interceptors.MasterOnlyInterceptor;
import io.obrelia.axondb.grpc.interceptors.InternalAuthenticationInterceptor;
import io.obrelia.axondb.grpc.interceptors.LoggingInterceptor;
import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.netty.NettyServerBuilder;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollServerSocketChannel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class GrpcServer implements SmartLifecycle {

    private final GrpcConfiguration configuration;
    private final LifecycleController lifecycleController;
    private final ClusterConfiguration clusterConfiguration;
    private final ClusterController clusterController;
    private final List<BindableService> services;
    private final List<BindableService> internalServices;
    private final Logger logger = LoggerFactory.getLogger(GrpcServer.class);
    private final AxonDBAccessController accessController;
    private final SslConfiguration sslConfiguration;
    /**
     * Set only after every server has started and the lock file has been claimed; cleared at the
     * end of stop(callback).
     */
    private boolean running;
    private Server server;
    /**
     * Stays null when the node is not clustered, so start and stop test it before use.
     */
    private Server internalServer;

    @Override
    public void stop() {
        stop(() -> {});
    }

    @Override
    public void stop(Runnable callback) {
        logger.info(GrpcConfiguration.decodeString(""), getClass().getName());
        try {
            // shutdownNow cancels calls still in flight instead of letting them finish. Exceptions
            // are printed and swallowed so the internal server is still shut down.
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
        // Running the callback tells the Spring container that this asynchronous stop has
        // finished.
        callback.run();
        running = false;
        logger.info(GrpcConfiguration.decodeString(""), getClass().getName());
    }

    @Override
    public void start() {

        try {
            // init() has to run first because it creates the Server objects; since start() calls
            // it every time, a restart builds new servers.
            init();
            server.start();
            logger.info(GrpcConfiguration.decodeString(""), configuration.getPort(), sslConfiguration.isEnabled() ? GrpcConfiguration.decodeString("") : GrpcConfiguration.decodeString(""));
            if (internalServer != null) {
                internalServer.start();
                logger.info(GrpcConfiguration.decodeString(""), clusterConfiguration.getEventStoreInternalPort(), sslConfiguration.isEnabled() ? GrpcConfiguration.decodeString("") : GrpcConfiguration.decodeString(""));
            }
            running = true;
            // The lock file is claimed only after the ports are bound; an IOException from a
            // failed bind goes to exitWithLoggedError instead.
            lifecycleController.claimLockFile();
        } catch (IOException e) {
            lifecycleController.exitWithLoggedError(e.getMessage());
        }
    }

    @Override
    public int getPhase() {
        // Spring starts lower phases first and stops higher phases first, so these servers start
        // after beans in phases below 90 and stop before them.
        return 90;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public GrpcServer(List<BindableService> services,
                      GrpcConfiguration configuration,
                      AxonDBAccessController accessController,
                      ClusterConfiguration clusterConfiguration,
                      ClusterController clusterController,
                      SslConfiguration sslConfiguration,
                      LifecycleController lifecycleController) {
        // The match needs exact package equality, so a service in a subpackage is not counted as
        // internal and lands in the external list.
        this.internalServices = services.stream().filter(bean -> bean.getClass().getPackage().equals(Package.getPackage(GrpcConfiguration.decodeString("")))).collect(
                Collectors.toList());
        this.services = services.stream().filter(bean -> !bean.getClass().getPackage().equals(Package.getPackage(GrpcConfiguration.decodeString("")))).collect(
                Collectors.toList());
        this.configuration = configuration;
        this.accessController = accessController;
        this.clusterConfiguration = clusterConfiguration;
        this.clusterController = clusterController;
        this.sslConfiguration = sslConfiguration;
        this.lifecycleController = lifecycleController;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    /**
     * Internal services get at most the internal authentication interceptor; they never get the
     * access-control, master-only or logging interceptors.
     */
    private void addInternalService(ServerBuilder builder, BindableService service) {
        if (accessController.isAccessControlEnabled()) {
            builder.addService(ServerInterceptors.intercept(service, new InternalAuthenticationInterceptor(clusterConfiguration)));
        } else {
            builder.addService(service);
        }
    }

    /**
     * gRPC calls the last interceptor in the list first, so each call passes logging, then the
     * master-only check, then access control, then reaches the service.
     */
    private void addExternalService(ServerBuilder builder, BindableService service) {
        List<ServerInterceptor> interceptors = new ArrayList<>();
        if (accessController.isAccessControlEnabled()) {
            interceptors.add(new AccessControlInterceptor(accessController));
        }
        // PlatformService is the only external service that skips the master-only interceptor. The
        // test uses exact class equality, so a subclass of it would not be exempt.
        if (clusterConfiguration.isClustered() && !service.getClass().equals(PlatformService.class)) {
            interceptors.add(new MasterOnlyInterceptor(clusterController));
        }

        interceptors.add(new LoggingInterceptor());

        builder.addService(ServerInterceptors.intercept(service, interceptors));
    }

    public void init() {
        // These settings allow client pings even when no call is open, down to the configured
        // minimum interval in milliseconds.
        NettyServerBuilder builder = NettyServerBuilder
                .forPort(configuration.getPort())
                .permitKeepAliveWithoutCalls(true)
                .permitKeepAliveTime(configuration.getMinKeepAliveTime(), TimeUnit.MILLISECONDS);

        // The native epoll transport is used only when Netty reports it available; otherwise the
        // builder keeps its default transport.
        if (Epoll.isAvailable()) {
            builder.channelType(EpollServerSocketChannel.class)
                   .workerEventLoopGroup(new EpollEventLoopGroup())
                   .bossEventLoopGroup(new EpollEventLoopGroup());
        }
        // Server-side keepalive pings are turned on only for a positive interval, and the timeout
        // is applied only with them.
        if( configuration.getKeepAliveTime() > 0 ) {
            builder.keepAliveTime( configuration.getKeepAliveTime(), TimeUnit.MILLISECONDS)
                   .keepAliveTimeout(configuration.getKeepAliveTimeout(), TimeUnit.MILLISECONDS);
        }


        services.forEach(bindableService -> addExternalService(builder, bindableService));

        // With TLS enabled, both the certificate chain and the private key are required; if either
        // is missing the process exits and init returns before any server is built.
        if( sslConfiguration.isEnabled()) {
            if (sslConfiguration.getCertChainFile() == null) {
                lifecycleController.exitWithLoggedError(GrpcConfiguration.decodeString(""));
                return;
            }
            if (sslConfiguration.getPrivateKeyFile() == null) {
                lifecycleController.exitWithLoggedError(GrpcConfiguration.decodeString(""));
                return;
            }
            builder.useTransportSecurity(new File(sslConfiguration.getCertChainFile()), new File(sslConfiguration.getPrivateKeyFile()));
        }

        // Zero or a negative count keeps the default gRPC executor; a positive count gives a fixed
        // pool of that size.
        if( configuration.getExecutorThreads() > 0 ) {
            builder.executor(Executors.newFixedThreadPool(configuration.getExecutorThreads()));
        }

        server = builder.build();

        if( clusterConfiguration.isClustered()) {
            ServerBuilder internalBuilder = ServerBuilder
                    .forPort(clusterConfiguration.getEventStoreInternalPort());
            if( clusterConfiguration.getExecutorThreads() > 0) {
                internalBuilder.executor(Executors.newFixedThreadPool(clusterConfiguration.getExecutorThreads()));
            }
            internalServices.forEach(bindableService -> addInternalService(internalBuilder, bindableService));

            if( sslConfiguration.isEnabled()) {
                if (sslConfiguration.getInternalCertChainFile() == null) {
                    lifecycleController.exitWithLoggedError(GrpcConfiguration.decodeString(""));
                    return;
                }
                if (sslConfiguration.getPrivateKeyFile() == null) {
                    lifecycleController.exitWithLoggedError(GrpcConfiguration.decodeString(""));
                    return;
                }
                // The internal server uses its own certificate chain but the same private key file
                // as the public server.
                internalBuilder.useTransportSecurity(new File(sslConfiguration.getInternalCertChainFile()), new File(sslConfiguration.getPrivateKeyFile()));
            }

            internalServer = internalBuilder.build();
        } else {
            internalServer = null;
        }
    }

}
