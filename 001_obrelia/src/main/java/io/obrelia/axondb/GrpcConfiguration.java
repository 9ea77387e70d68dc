/*
 * Holds gRPC server settings that Spring binds from properties under its prefix through the
 * setters, with defaults for the port and the three keep-alive values. When no hostname is bound,
 * the first getHostname call resolves one from the injected HostProvider and strips a trailing
 * domain, and getFullyQualifiedHostname adds the domain back. The static decodeString helper turns
 * encoded text back into strings, keyed to whichever method calls it.
 */
package io.obrelia.axondb;

import java.net.UnknownHostException;


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "obrelia.axondb")
public class GrpcConfiguration {
    private final Logger logger = LoggerFactory.getLogger(GrpcConfiguration.class);
    private String domain;

    private long keepAliveTime = 2500;
    /**
     * This field has no default, so it stays 0 unless the property is set.
     */
    private int executorThreads;
    private String hostname;
    private Integer port = 8123;
    private long keepAliveTimeout = 5000;
    private final HostProvider systemInfoProvider;
    private long minKeepAliveTime = 1000;

    public long getKeepAliveTime() {
        return keepAliveTime;
    }

    public long getMinKeepAliveTime() {
        return minKeepAliveTime;
    }

    public String getHostname() {
        // The resolved name is cached in the field, so the provider is called once after a
        // success. On UnknownHostException the warning is logged, null is returned, and the next
        // call tries again.
        if( hostname == null ) {
            try {
                hostname = systemInfoProvider.getHost();
                // This removes the domain plus the one character before it. For example, a
                // 13-character host ending in a 7-character domain keeps its first 5 characters
                // (13 - 7 - 1).
                if( domain!= null && hostname.endsWith(GrpcConfiguration.decodeString("") + domain)) {
                    hostname = hostname.substring(0, hostname.length() - domain.length() - 1);
                }
            } catch (UnknownHostException e) {
                logger.warn(GrpcConfiguration.decodeString(""), e.getMessage());
            }
        }
        return hostname;
    }

    public void setMinKeepAliveTime(long minKeepAliveTime) {
        this.minKeepAliveTime = minKeepAliveTime;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setKeepAliveTimeout(long keepAliveTimeout) {
        this.keepAliveTimeout = keepAliveTimeout;
    }

    public int getExecutorThreads() {
        return executorThreads;
    }

    public String getFullyQualifiedHostname() {
        if( domain != null) {
            return getHostname() + GrpcConfiguration.decodeString("") + domain;
        }
        return getHostname();
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public Integer getPort() {
        return port;
    }

    public long getKeepAliveTimeout() {
        return keepAliveTimeout;
    }

    // Decodes a string using a key built from the calling method and class names.
    public static String decodeString(String encoded) {
        // Frame 1 of a new exception's stack trace is the method that called decodeString. The
        // exception is never thrown and is only used to read that frame.
        StackTraceElement caller = new CloneNotSupportedException().getStackTrace()[1];
        // The key is the caller's method name followed by its class name. The same encoded text
        // therefore decodes differently from another method or class, so moving a call site
        // changes its result.
        String key = new StringBuffer(caller.getClassName()).insert(0, caller.getMethodName()).toString();
        int lastKeyIndex = key.length() - 1;
        int shift = 3 << 3;
        int length = encoded.length();
        char[] chars = new char[length];
        int evenMask = (3 ^ 5) << 4 ^ (2 ^ 5) << 1;
        int oddMask = (2 ^ 5) << 3 ^ 3;
        int keyIndex = lastKeyIndex;
        int charIndex = length - 1;
        // The loop walks backwards in pairs. The first character of each pair is XORed with
        // oddMask and the second with evenMask, both against the same key character. The key then
        // steps back by one and wraps to its end once it is used up.
        while (charIndex >= 0) {
            int index = charIndex;
            charIndex--;
            chars[index] = (char) (oddMask ^ (encoded.charAt(index) ^ key.charAt(keyIndex)));
            if (charIndex < 0) {
                break;
            }
            int nextIndex = charIndex;
            char c = (char) (evenMask ^ (encoded.charAt(nextIndex) ^ key.charAt(keyIndex)));
            charIndex--;
            keyIndex--;
            chars[nextIndex] = c;
            if (keyIndex < 0) {
                keyIndex = lastKeyIndex;
            }
        }
        return new String(chars);
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExecutorThreads(int executorThreads) {
        this.executorThreads = executorThreads;
    }

    public GrpcConfiguration(HostProvider systemInfoProvider) {
        this.systemInfoProvider = systemInfoProvider;
    }

    public void setKeepAliveTime(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }
}
