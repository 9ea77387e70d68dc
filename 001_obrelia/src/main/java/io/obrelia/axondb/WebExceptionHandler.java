/*
 * Turns exceptions thrown by web controllers into HTTP responses. Async timeouts are logged at
 * debug level and get status 500, illegal arguments get 400, and illegal access errors get 403.
 * API exceptions take both their status and a code header from their error code.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.ratelimit.RateLimitConfiguration;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.context.request.async.AsyncRequestTimeoutException;

@ControllerAdvice
public class WebExceptionHandler  {
    @ExceptionHandler(AsyncRequestTimeoutException.class)
    @ResponseStatus(value= HttpStatus.INTERNAL_SERVER_ERROR)
    public void handleAsyncTimeout(Throwable e) {
        // Logs only at debug level; nothing is returned, so the handler only sets the 500 status.
        WebConfiguration.logger.debug(GrpcConfiguration.decodeString(""), e.getMessage());
    }

    @ExceptionHandler(IllegalArgumentException.class)
    @ResponseStatus(value=HttpStatus.BAD_REQUEST)  // 400
    public String handleIllegalArgument(Throwable e) {
        return e.getMessage();
    }

    @ExceptionHandler(IllegalAccessError.class)
    @ResponseStatus(value=HttpStatus.FORBIDDEN)  // 403
    public String handleIllegalAccess(Throwable e) {
        return e.getMessage();
    }

    @ExceptionHandler(value = { ApiException.class })
    protected ResponseEntity<Object> handleRuntimeException(RuntimeException ex, WebRequest request) {
        // The cast holds because this handler is registered only for ApiException. The error code
        // supplies the HTTP status and a code sent under a decoded header name, and the exception
        // message becomes the body.
        ApiException apiException = (ApiException) ex;
        return ResponseEntity
                .status(apiException.getErrorCode().getHttpStatus())
                .header(RateLimitConfiguration.decode(""), apiException.getErrorCode().getCode())
                .body(ex.getMessage());
    }

}
