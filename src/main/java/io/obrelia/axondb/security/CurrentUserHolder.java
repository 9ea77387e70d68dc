package io.obrelia.axondb.security;

import io.obrelia.axondb.licensing.LicenseChecker;

import java.util.UUID;

/**
 * Holds who runs this server under the licence in force. Only the limited edition runs: access control then works in
 * single-token mode, with the one token given by the system property or environment variable named below. A
 * configured licence file is refused: it cannot be verified here.
 */
public class CurrentUserHolder {
    public static final String TOKEN_PROPERTY = "obrelia.axondb.accesscontrol.token";
    public static final String TOKEN_ENV = "OBRELIA_AXONDB_ACCESSCONTROL_TOKEN";

    private static volatile CurrentUser current;

    private CurrentUserHolder() {
    }

    /**
     * @return the current user
     * @throws InitializationException when a licence file is configured
     */
    public static CurrentUser get() {
        // This check runs on every call, before the cached user is returned.
        String licenseFile = LicenseChecker.getConfiguredLicenseFile();
        if (licenseFile != null) {
            throw new InitializationException("A licence file is configured (" + licenseFile
                    + "), but no licence can be verified by this build; only the limited edition runs. Remove the "
                    + LicenseChecker.LICENSE_FILE_PROPERTY + " setting to start.");
        }
        if (current == null) {
            // The system property wins over the environment variable. An empty property falls back
            // to the variable.
            String token = System.getProperty(TOKEN_PROPERTY);
            if (token == null || token.isEmpty()) {
                token = System.getenv(TOKEN_ENV);
            }
            // without a configured token no presented token matches
            current = new CurrentUser(token == null || token.isEmpty() ? UUID.randomUUID().toString() : token);
        }
        return current;
    }

    /**
     * Single-token mode holds exactly when the licence checker reports the limited edition.
     */
    public static boolean isSingleTokenMode() {
        return LicenseChecker.isLimited();
    }

    public static LicenseChecker.Edition getAccessMode() {
        return LicenseChecker.getCurrent();
    }

    public static class CurrentUser {
        private final String token;

        CurrentUser(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
