package io.obrelia.axondb.security;

/**
 * The program cannot start as configured.
 */
public class InitializationException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public InitializationException(String message) {
        super(message);
    }
}
