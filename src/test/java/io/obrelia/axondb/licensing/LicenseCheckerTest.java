/*
 * Checks that the limited edition is in force: licensed features read as off, and Limits ignores
 * the configured primary-location settings. It also checks that setting the licence file property
 * makes user setup throw until the property is cleared.
 */
package io.obrelia.axondb.licensing;

import io.obrelia.axondb.FileStorageProperties;
import io.obrelia.axondb.Limits;
import io.obrelia.axondb.security.CurrentUserHolder;
import io.obrelia.axondb.security.InitializationException;
import org.junit.Test;

import static org.junit.Assert.*;

public class LicenseCheckerTest {

    @Test
    public void limitedEditionIsInForceAndKeepsLicensedFeaturesOff() {
        assertFalse(LicenseChecker.isEnabled());
        assertTrue(LicenseChecker.isLimited());
        assertEquals("LIMITED", LicenseChecker.getLicense().getEdition().name());
        assertNull(LicenseChecker.getLicense().getExpiryDate());
        assertEquals("limited", LicenseChecker.getCurrent().getKeySuffix());
        assertTrue(CurrentUserHolder.isSingleTokenMode());

        FileStorageProperties storage = new FileStorageProperties();
        // Limits overrides these non-default values: the assertions below expect 0 and
        // Integer.MAX_VALUE, not 3 and 5.
        storage.setCopyAheadFromPrimaryLocation(3);
        storage.setMaxFilesInPrimaryLocation(5);
        Limits limits = new Limits(storage);
        assertFalse(limits.isPrimaryLocationEnabled());
        assertEquals(0, limits.getCopyAheadLimit());
        assertEquals(Integer.MAX_VALUE, limits.getPrimaryMaxFiles());
        assertEquals(256L * 1024 * 1024, storage.getMaxSegmentSize());
    }

    @Test
    public void configuredLicenseIsRefused() {
        // Any configured path is refused, and the exception message must name it.
        System.setProperty(LicenseChecker.LICENSE_FILE_PROPERTY, "/etc/axondb.license");
        try {
            CurrentUserHolder.get();
            fail("a configured licence must be refused");
        } catch (InitializationException expected) {
            assertTrue(expected.getMessage().contains("/etc/axondb.license"));
        } finally {
            // Clearing the system property here keeps it from leaking into later tests.
            System.clearProperty(LicenseChecker.LICENSE_FILE_PROPERTY);
        }
        // Once the property is gone, the same call succeeds, so the refusal is not remembered
        // between calls.
        assertNotNull(CurrentUserHolder.get().getToken());
    }
}
