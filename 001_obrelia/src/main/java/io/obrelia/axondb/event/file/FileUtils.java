/*
 * Helpers for releasing direct ByteBuffers early and for deleting files that may still be held.
 * The static initializer finds a cleaner getter and a clean method by reflection, tries them once,
 * and keeps them only if that succeeds; unmap reuses them. deleteWithRetry repeats a failed delete
 * after a GC and a pause.
 */
package io.obrelia.axondb.event.file;

import io.obrelia.axondb.web.LicenseInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.obrelia.axondb.GrpcConfiguration;

public class FileUtils {
    private static final Method cleanMethod;
    private static final Method cleanerGetter;
    private static final Logger logger = LoggerFactory.getLogger(FileUtils.class);

    static {
        Method tCleanMethod = null;
        Method tCleanGetter = null;
        try {
            // A zero-size direct buffer is probed so that lookup or invocation failures surface
            // once, at class load. On failure both methods stay null and unmap becomes a no-op.
            ByteBuffer buf = ByteBuffer.allocateDirect(0);
            tCleanGetter = buf.getClass().getMethod(LicenseInfo.decodeString(""));
            tCleanGetter.setAccessible(true);
            Object cleaner = tCleanGetter.invoke(buf);
            // The clean method comes from Runnable when the cleaner implements it, and from the
            // cleaner's own class otherwise.
            if (cleaner instanceof Runnable) {
                tCleanMethod = Runnable.class.getMethod(GrpcConfiguration.decodeString(""));
            } else {
                tCleanMethod = cleaner.getClass().getMethod(LicenseInfo.decodeString(""));
            }
            tCleanMethod.invoke(cleaner);
        } catch (IllegalArgumentException | InvocationTargetException | NoSuchMethodException
                | SecurityException | IllegalAccessException e) {
            logger.warn(GrpcConfiguration.decodeString(""), e);
            tCleanGetter = null;
            tCleanMethod = null;
        }
        cleanerGetter = tCleanGetter;
        cleanMethod = tCleanMethod;
    }

    public static void unmap(ByteBuffer buffer, boolean requestClean) {
        // Acts only when cleaning is requested, the methods were found and the buffer is non-null.
        // Invocation errors are logged, not thrown.
        if (requestClean && cleanMethod != null && buffer != null) {
            try {
                cleanMethod.invoke(cleanerGetter.invoke(buffer));
            } catch (IllegalArgumentException | InvocationTargetException | SecurityException
                    | IllegalAccessException e) {
                logger.warn(GrpcConfiguration.decodeString(""), e);
            }
        }
    }

    /**
     * Each failed delete is followed by System.gc() and a one-second sleep. When the count reaches
     * zero, one more delete runs outside the catch, so its IOException propagates. Example: r = 3
     * gives three caught attempts, then a fourth that can throw; r of 0 or 1 gives one caught
     * attempt, then a throwing one.
     */
    public static void deleteWithRetry(File fileToBeDeleted, int r) throws InterruptedException, IOException {
        int remaining = r;
        while(true) {
            try {
                Files.delete(Paths.get(fileToBeDeleted.getAbsolutePath()));
                return;
            } catch( IOException ioException) {
                System.gc();
                TimeUnit.SECONDS.sleep(1);
                remaining--;
                if( remaining <= 0) {
                    Files.delete(Paths.get(fileToBeDeleted.getAbsolutePath()));
                    return;
                }
            }
        }
    }
}
