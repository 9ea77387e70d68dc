/*
 * Stream observer that discards values and completion and only logs errors, at info level with
 * message and stack trace, for calls whose replies are not needed.
 */
package io.obrelia.axondb.grpc.applications;

import io.grpc.stub.StreamObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.obrelia.axondb.GrpcConfiguration;

public class LoggingStreamObserver<T> implements StreamObserver<T> {

    private static final Logger logger = LoggerFactory.getLogger(LoggingStreamObserver.class);

    @Override
    public void onNext(T o) {
        // nothing
    }

    @Override
    public void onError(Throwable throwable) {
        logger.info(GrpcConfiguration.decodeString(""), throwable.getMessage(), throwable );
    }

    @Override
    public void onCompleted() {

    }
}
