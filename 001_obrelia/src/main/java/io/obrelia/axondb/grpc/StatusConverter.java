/*
 * Converts exceptions into gRPC StatusRuntimeExceptions that carry an application error code in
 * their trailers. An ApiException keeps its own code and message; anything else is logged as a
 * warning and mapped to ErrorCode.OTHER with the throwable's message.
 */
package io.obrelia.axondb.grpc;

import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.obrelia.axondb.GrpcConfiguration;

public class StatusConverter {

    private static final Logger logger = LoggerFactory.getLogger(StatusConverter.class);

    public static StatusRuntimeException toStatusException(Throwable throwable) {
        if( throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            return toStatusException(apiException.getErrorCode(), apiException.getMessage());
        }
        logger.warn(GrpcConfiguration.decodeString(""), throwable);
        return toStatusException(ErrorCode.OTHER, throwable.getMessage());
    }

    public static StatusRuntimeException toStatusException(ErrorCode errorCode, String message) {
        Metadata trailers = new Metadata();
        trailers.put(MetadataKeys.ERROR_CODE, errorCode.getCode());
        // The gRPC status comes from the error code and the description from the message, while
        // the code value travels in the ERROR_CODE trailer for clients to read.
        return errorCode.getStatus().withDescription(message).asRuntimeException(trailers);
    }
}
