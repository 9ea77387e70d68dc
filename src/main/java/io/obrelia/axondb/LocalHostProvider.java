package io.obrelia.axondb;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Gives the name of the machine the server runs on and its HTTP port.
 */
@Component
public class LocalHostProvider implements HostProvider {
    private final int port;

    /**
     * Falls back to 8080 when server.port is not set, the same default as the embedded Spring Boot
     * server.
     */
    public LocalHostProvider(@Value("${server.port:8080}") int port) {
        this.port = port;
    }

    @Override
    public String getHost() throws UnknownHostException {
        // Resolves the host on every call, so a failed lookup reaches the caller as
        // UnknownHostException.
        return InetAddress.getLocalHost().getHostName();
    }

    @Override
    public int getPort() {
        return port;
    }
}
