package io.obrelia.axondb.exception;

/**
 * The server's one error: an {@link ErrorCode} and a message.
 */
public class ApiException extends RuntimeException {
    private final ErrorCode errorCode;

    /**
     * The message becomes the exception message. The error code picks the code and statuses sent
     * back.
     */
    public ApiException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
