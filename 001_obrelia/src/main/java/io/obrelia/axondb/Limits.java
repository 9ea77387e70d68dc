/*
 * Reports storage limits by combining FileStorageProperties with a properties set that is loaded
 * once in the constructor. Each property lookup builds its key from the requested name, a
 * separator and the current license's key suffix, so the values read follow whatever
 * LicenseChecker reports as current. All the enabled checks delegate to LicenseChecker.isEnabled.
 * The location-based limits fall back to 0 or Integer.MAX_VALUE when that check is false.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.licensing.LicenseChecker;
import io.obrelia.axondb.licensing.PropertiesLoader;

import java.time.Duration;
import java.util.Properties;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Primary
@Component("Limits")
public class Limits {

    private final FileStorageProperties storageProperties;
    private final Properties properties;

    private String readProperty(String property) {
        // Returns null when the suffixed key is absent.
        return properties.getProperty(property + GrpcConfiguration.decodeString("") + LicenseChecker.getCurrent().getKeySuffix());
    }

    public Limits(FileStorageProperties fileStorageProperties) {
        this.storageProperties = fileStorageProperties;
        properties = new PropertiesLoader().load();
    }

    public long getSegmentSizeLimit() {
        if (hasSegmentSizeSetting()) {
            // The effective limit is the smaller of the configured value and the licensed value;
            // for example, a configured 1000 and a licensed 400 give 400.
            return Math.min(storageProperties.getMaxSegmentSize(),
                            Long.parseUnsignedLong(readProperty(GrpcConfiguration.decodeString("")))
            );
        }
        return storageProperties.getMaxSegmentSize();
    }

    public boolean isSegmentSizeEnabled() {
        return LicenseChecker.isEnabled();
    }

    public int getMaxFiles() {
        // There is no presence check here, so a missing or non-numeric value makes
        // parseUnsignedInt throw NumberFormatException.
        return Integer.parseUnsignedInt(readProperty(GrpcConfiguration.decodeString("")));
    }

    public boolean isMaxFilesEnabled() {
        return LicenseChecker.isEnabled();
    }

    public int getCopyAheadLimit() {
        if (!isPrimaryLocationEnabled()) {
            // When the location is disabled, copy-ahead is zero rather than unlimited.
            return 0;
        }
        return storageProperties.getCopyAheadFromPrimaryLocation();
    }

    public boolean hasCopyAheadSetting() {
        return hasProperty(GrpcConfiguration.decodeString(""));
    }

    public boolean hasSegmentSizeSetting() {
        return hasProperty(GrpcConfiguration.decodeString(""));
    }

    public boolean isCopyAheadEnabled() {
        return LicenseChecker.isEnabled();
    }

    public boolean isUnlimited() {
        return !LicenseChecker.isLimited();
    }

    public int getBufferLimit() {
        return LicenseChecker.getCurrent().getLimit();
    }

    private String readPropertyOrDefault(String property, String defaultVal) {
        return properties.getProperty(property + GrpcConfiguration.decodeString("") + LicenseChecker.getCurrent().getKeySuffix(),
                defaultVal);
    }

    public int getSegmentCountLimit() {
        return Integer.parseUnsignedInt(readPropertyOrDefault(GrpcConfiguration.decodeString(""),
                GrpcConfiguration.decodeString("")));
    }

    public boolean hasSegmentSizeOverride() {
        return hasProperty(GrpcConfiguration.decodeString(""));
    }

    public int getPrimaryMaxFiles() {
        if (!isPrimaryLocationEnabled()) {
            // When the location is disabled there is no cap, which is the opposite fallback from
            // getCopyAheadLimit.
            return Integer.MAX_VALUE;
        }
        return storageProperties.getMaxFilesInPrimaryLocation();
    }

    public boolean isPrimaryLocationEnabled() {
        return LicenseChecker.isEnabled();
    }

    private boolean hasProperty(String property) {
        return properties.containsKey(property + GrpcConfiguration.decodeString("") + LicenseChecker.getCurrent().getKeySuffix());
    }

    public boolean isDiskUsageEnabled() {
        return LicenseChecker.isEnabled();
    }

    public Duration getRetentionDuration() {
        // Duration.parse needs ISO-8601 duration text such as PT24H and throws
        // DateTimeParseException for anything else.
        return Duration.parse(readPropertyOrDefault(GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString("")));
    }
}
