package io.obrelia.axondb;

import io.obrelia.axondb.licensing.LicenseChecker;
import io.obrelia.axondb.licensing.PropertiesLoader;

import java.util.Properties;

/**
 * Static view of the licence and its limits for classes that are not Spring beans or are built before the
 * {@link Limits} bean.
 */
public class ContextAttributes {
    public static final String SEGMENT_SIZE_LIMIT_KEY = "maxSegmentSize";

    private static final Properties properties = new PropertiesLoader().load();

    private ContextAttributes() {
    }

    public static boolean isEnabled() {
        return LicenseChecker.isEnabled();
    }

    public static boolean hasSegmentSizeLimit() {
        return properties.containsKey(segmentSizeKey());
    }

    public static long getSegmentSizeLimit() {
        // The value must be an unsigned decimal. A missing key or a minus sign throws
        // NumberFormatException, and values above Long.MAX_VALUE come back negative.
        return Long.parseUnsignedLong(properties.getProperty(segmentSizeKey()));
    }

    private static String segmentSizeKey() {
        // The key follows the current licence: suffix "x" gives "maxSegmentSize.x".
        return SEGMENT_SIZE_LIMIT_KEY + "." + LicenseChecker.getCurrent().getKeySuffix();
    }
}
