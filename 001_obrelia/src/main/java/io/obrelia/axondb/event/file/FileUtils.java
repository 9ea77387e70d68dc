package io.obrelia.axondb.event.file;

import io.obrelia.axondb.grpc.JsonFieldNames;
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

public class FileUtils {
    private static final Method cleanMethod;
    private static final Method cleanerGetter;
    private static final Logger logger = LoggerFactory.getLogger(FileUtils.class);

    static {
        Method tCleanMethod = null;
        Method tCleanGetter = null;
        try {
            ByteBuffer buf = ByteBuffer.allocateDirect(0);
            tCleanGetter = buf.getClass().getMethod(LicenseInfo.decode(""));
            tCleanGetter.setAccessible(true);
            Object cleaner = tCleanGetter.invoke(buf);
            if (cleaner instanceof Runnable) {
                tCleanMethod = Runnable.class.getMethod(JsonFieldNames.decode(""));
            } else {
                tCleanMethod = cleaner.getClass().getMethod(LicenseInfo.decode(""));
            }
            tCleanMethod.invoke(cleaner);
        } catch (IllegalArgumentException | InvocationTargetException | NoSuchMethodException
                | SecurityException | IllegalAccessException e) {
            logger.warn(JsonFieldNames.decode(""), e);
            tCleanGetter = null;
            tCleanMethod = null;
        }
        cleanerGetter = tCleanGetter;
        cleanMethod = tCleanMethod;
    }

    public static void unmap(ByteBuffer buffer, boolean requestClean) {
        if (requestClean && cleanMethod != null && buffer != null) {
            try {
                cleanMethod.invoke(cleanerGetter.invoke(buffer));
            } catch (IllegalArgumentException | InvocationTargetException | SecurityException
                    | IllegalAccessException e) {
                logger.warn(JsonFieldNames.decode(""), e);
            }
        }
    }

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
