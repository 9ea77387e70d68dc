package io.obrelia.axondb;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * TLS settings of the gRPC servers ({@code obrelia.axondb.ssl.*}): whether TLS is on, the certificate chain and private
 * key files of the public port, and the certificate chain file of the internal (cluster) port.
 */
@Configuration
@ConfigurationProperties(prefix = "obrelia.axondb.ssl")
public class SslConfiguration {
    /**
     * False unless obrelia.axondb.ssl.enabled is set.
     */
    private boolean enabled;
    /**
     * The three file properties stay null when they are not configured, and the getters return
     * them as they are.
     */
    private String certChainFile;
    private String privateKeyFile;
    /**
     * Relaxed binding maps this field to obrelia.axondb.ssl.internal-cert-chain-file.
     */
    private String internalCertChainFile;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCertChainFile() {
        return certChainFile;
    }

    public void setCertChainFile(String certChainFile) {
        this.certChainFile = certChainFile;
    }

    public String getPrivateKeyFile() {
        return privateKeyFile;
    }

    public void setPrivateKeyFile(String privateKeyFile) {
        this.privateKeyFile = privateKeyFile;
    }

    public String getInternalCertChainFile() {
        return internalCertChainFile;
    }

    public void setInternalCertChainFile(String internalCertChainFile) {
        this.internalCertChainFile = internalCertChainFile;
    }
}
