/*
 * Controller advice that turns exceptions thrown by controllers into HTTP responses: ApiException
 * gets the status carried by its error code, IllegalAccessError gets 403 and
 * IllegalArgumentException gets 400, each with the exception message as the body.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.web.SearchController;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.context.request.WebRequest;

@ControllerAdvice
public class WebConfiguration$2 {

    /**
     * Answers with the error code's HTTP status and puts the error code in a header.
     */
    @ExceptionHandler({ApiException.class})
    protected ResponseEntity<Object> handleInterceptorException(RuntimeException ex, WebRequest request) {
        // The cast holds because Spring routes only ApiException and its subclasses to this
        // handler.
        ApiException applicationException = (ApiException) ex;
        // The error code supplies both the status and the header value via getCode, while the body
        // carries only the exception message.
        return ResponseEntity.status(applicationException.getErrorCode().getHttpStatus())
                .header(GrpcConfiguration.decodeString(""), applicationException.getErrorCode().getCode())
                .body(ex.getMessage());
    }

    @ExceptionHandler(IllegalAccessError.class)
    @ResponseStatus(value = HttpStatus.FORBIDDEN)
    public String handleForbidden(Throwable throwable) {
        return throwable.getMessage();
    }

    @ExceptionHandler(IllegalArgumentException.class)
    @ResponseStatus(value = HttpStatus.BAD_REQUEST)
    public String handleBadRequest(Throwable throwable) {
        return throwable.getMessage();
    }
}
