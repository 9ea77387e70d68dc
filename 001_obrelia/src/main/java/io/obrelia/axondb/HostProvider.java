/*
 * Supplies a host name and a port; looking up the host may fail with UnknownHostException.
 */
package io.obrelia.axondb;

import java.net.UnknownHostException;

public interface HostProvider {

    String getHost() throws UnknownHostException;

    int getPort();
}
