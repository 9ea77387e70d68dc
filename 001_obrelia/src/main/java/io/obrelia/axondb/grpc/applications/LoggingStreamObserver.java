package io.obrelia.axondb.grpc.applications;

import io.obrelia.axondb.web.AxonDBWebsocket;
import io.grpc.stub.StreamObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingStreamObserver<T> implements StreamObserver<T> {

    private static final Logger logger = LoggerFactory.getLogger(LoggingStreamObserver.class);

    @Override
    public void onNext(T o) {
        // nothing
    }

    @Override
    public void onError(Throwable throwable) {
        logger.info(AxonDBWebsocket.decode(""), throwable.getMessage(), throwable );
    }

    @Override
    public void onCompleted() {

    }
}
