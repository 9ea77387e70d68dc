/*
 * Gives each server error its three forms at once, so one error can be reported over HTTP or gRPC
 * alike; the constructor stores them and the getters only read them.
 */
package io.obrelia.axondb.exception;

import io.grpc.Status;
import org.springframework.http.HttpStatus;

/**
 * Error codes of the server, each with the code sent to clients (HTTP header or gRPC trailer), the HTTP status and
 * the gRPC status it maps to.
 */
public enum ErrorCode {
    /**
     * Codes are grouped by first digit: 1 for authentication, 2 for append limits and sequence, 3
     * for the master, 4 for queries, 9 for anything else.
     */
    AUTHENTICATION_TOKEN_MISSING("AXONDB-1000", HttpStatus.UNAUTHORIZED, Status.UNAUTHENTICATED),
    AUTHENTICATION_INVALID_TOKEN("AXONDB-1001", HttpStatus.FORBIDDEN, Status.PERMISSION_DENIED),
    INVALID_SEQUENCE("AXONDB-2000", HttpStatus.CONFLICT, Status.FAILED_PRECONDITION),
    /**
     * Two pairs share a gRPC status, RESOURCE_EXHAUSTED and UNAVAILABLE, so a gRPC client tells
     * them apart only by the code string.
     */
    TOO_MANY_SEGMENTS("AXONDB-2001", HttpStatus.INSUFFICIENT_STORAGE, Status.RESOURCE_EXHAUSTED),
    RATE_LIMIT_EXCEEDED("AXONDB-2002", HttpStatus.TOO_MANY_REQUESTS, Status.RESOURCE_EXHAUSTED),
    NOT_MASTER("AXONDB-3000", HttpStatus.SERVICE_UNAVAILABLE, Status.UNAVAILABLE),
    NO_MASTER_FOR_CONTEXT("AXONDB-3001", HttpStatus.SERVICE_UNAVAILABLE, Status.UNAVAILABLE),
    INVALID_QUERY("AXONDB-4000", HttpStatus.BAD_REQUEST, Status.INVALID_ARGUMENT),
    OTHER("AXONDB-9000", HttpStatus.INTERNAL_SERVER_ERROR, Status.INTERNAL);

    private final String code;
    private final HttpStatus httpStatus;
    private final Status status;

    ErrorCode(String code, HttpStatus httpStatus, Status status) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }

    public Status getStatus() {
        return status;
    }
}
