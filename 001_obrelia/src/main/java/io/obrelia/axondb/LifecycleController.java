/*
 * Guards the storage directory with a lock file and offers several ways to stop the JVM with a
 * chosen exit code. After construction, createLockFile creates the directory, replaces any
 * existing lock file with one that holds this JVM's runtime name, and records whether this
 * instance owns the file. deleteLockFile removes the file on shutdown only when this instance owns
 * it, and claimLockFile grants ownership later.
 */
package io.obrelia.axondb;


import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ExitCodeGenerator;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class LifecycleController {

    private final Logger logger = LoggerFactory.getLogger(LifecycleController.class);

    private final FileStorageProperties storageProperties;
    private final Path lockFile;
    private static final String lockFileName = GrpcConfiguration.decodeString("");
    private final ApplicationContext applicationContext;
    private boolean ownsLockFile = false;

    public void exitWithLoggedError(String message) {
        logger.error(GrpcConfiguration.decodeString(""), message);
        // System.exit runs inside the exit-code generator, so the JVM halts with status 1 once
        // Spring has closed the context.
        SpringApplication.exit(applicationContext, () -> {
            System.exit(1);
            return 1;
        });
    }

    public void exitWithRestartCode() {
        // The status is 99 rather than 1, which keeps a restart request distinct from an error
        // exit.
        SpringApplication.exit(applicationContext,() -> {
            System.exit(99);
            return 99;
        });
    }

    @PreDestroy
    public void deleteLockFile() {
        try {
            // If the file already existed at startup, ownership stays false and the file survives
            // shutdown unless claimLockFile was called.
            if( ! ownsLockFile)
                return;
            Files.delete(lockFile);
        } catch (IOException e) {
            // A failed delete is printed rather than rethrown, so shutdown carries on.
            e.printStackTrace();
        }
    }

    Path getLockFile() {
        return lockFile;
    }

    public LifecycleController(FileStorageProperties storageProperties, ApplicationContext applicationContext) {
        this.storageProperties = storageProperties;
        // The path is fixed here from the storage setting, so a later change to that setting does
        // not move the lock file.
        this.lockFile = Paths.get(storageProperties.getStorage() + File.separator + GrpcConfiguration.decodeString(""));
        this.applicationContext = applicationContext;
    }

    public void claimLockFile() {
        ownsLockFile = true;
    }

    public boolean isOwnsLockFile() {
        return ownsLockFile;
    }

    public void exitWithError(String message) {
        logger.error(message);
        SpringApplication.exit(applicationContext, () -> {
            System.exit(1);
            return 1;
        });
    }

    @PostConstruct
    public void createLockFile() throws IOException {
        if (storageProperties.getStorage() == null) {
            exitWithLoggedError(GrpcConfiguration.decodeString(""));
        }
        Files.createDirectories(Paths.get(storageProperties.getStorage()));

        // A file left by an earlier run is deleted and rewritten, but ownership is granted only
        // when no file existed.
        if( !Files.exists(lockFile)) {
            ownsLockFile = true;
        } else {
            Files.delete(lockFile);
        }

        String name = ManagementFactory.getRuntimeMXBean().getName();
        // CREATE without TRUNCATE is enough here, because the file is either absent or was just
        // deleted.
        try (OutputStream outputStream = Files.newOutputStream(lockFile, StandardOpenOption.CREATE)) {
            outputStream.write(name.getBytes(Charset.forName(GrpcConfiguration.decodeString(""))));
        }
    }
}
