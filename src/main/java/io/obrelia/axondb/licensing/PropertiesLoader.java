package io.obrelia.axondb.licensing;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Loads the limits of the editions from the resource {@value #RESOURCE} that ships with the program.
 */
public class PropertiesLoader {
    public static final String RESOURCE = "/limits.properties";

    public Properties load() {
        Properties properties = new Properties();
        try (InputStream inputStream = PropertiesLoader.class.getResourceAsStream(RESOURCE)) {
            // A missing resource gives empty properties, not an error, so every lookup of a limit
            // then finds no key.
            if (inputStream != null) {
                properties.load(inputStream);
            }
        } catch (IOException e) {
            // Properties.load reads ISO 8859-1 text. A read failure is rethrown unchecked.
            throw new UncheckedIOException("Cannot read " + RESOURCE, e);
        }
        return properties;
    }
}
