package io.obrelia.axondb.licensing;

import java.time.LocalDate;

/**
 * The licence in force. No licence can be verified by this build, so the limited edition is always in force: the
 * licensed features stay off and the limits of the limited edition apply. A configured licence file is refused at the
 * start (see {@link io.obrelia.axondb.security.CurrentUserHolder#get()}).
 */
public class LicenseChecker {

    /**
     * System property that names a licence file; the environment variable {@link #LICENSE_FILE_ENV} does the same.
     */
    public static final String LICENSE_FILE_PROPERTY = "obrelia.axondb.license-file";
    public static final String LICENSE_FILE_ENV = "OBRELIA_AXONDB_LICENSE_FILE";

    /**
     * The expiry date is null because the limited edition does not end.
     */
    private static final License LIMITED_LICENSE = new License(Edition.LIMITED, null);

    private LicenseChecker() {
    }

    /**
     * @return the licence file that is configured, or {@code null} when none is
     */
    public static String getConfiguredLicenseFile() {
        String file = System.getProperty(LICENSE_FILE_PROPERTY);
        // The property wins over the environment variable. An empty property counts as unset, so
        // the variable is tried.
        if (file == null || file.isEmpty()) {
            file = System.getenv(LICENSE_FILE_ENV);
        }
        // An empty variable also counts as none.
        return file == null || file.isEmpty() ? null : file;
    }

    public static License getLicense() {
        return LIMITED_LICENSE;
    }

    public static Edition getCurrent() {
        return LIMITED_LICENSE.getEdition();
    }

    /**
     * @return whether the licensed features are on; never, as only the limited edition runs
     */
    public static boolean isEnabled() {
        // Fixed at false, whatever licence file is configured.
        return false;
    }

    public static boolean isLimited() {
        // Always true while LIMITED is the only edition.
        return getCurrent() == Edition.LIMITED;
    }

    /**
     * An edition, with the suffix of its keys in the limits properties and its limit.
     */
    public enum Edition {
        /**
         * "limited" is the suffix of this edition's keys in the limits properties.
         */
        LIMITED("limited", 1);

        private final String keySuffix;
        private final int limit;

        Edition(String keySuffix, int limit) {
            this.keySuffix = keySuffix;
            this.limit = limit;
        }

        public String getKeySuffix() {
            return keySuffix;
        }

        public int getLimit() {
            return limit;
        }
    }

    public static class License {
        private final Edition edition;
        private final LocalDate expiryDate;

        License(Edition edition, LocalDate expiryDate) {
            this.edition = edition;
            this.expiryDate = expiryDate;
        }

        public Edition getEdition() {
            return edition;
        }

        /**
         * @return the date the licence ends, {@code null} for the limited edition, which does not end
         */
        public LocalDate getExpiryDate() {
            return expiryDate;
        }
    }
}
