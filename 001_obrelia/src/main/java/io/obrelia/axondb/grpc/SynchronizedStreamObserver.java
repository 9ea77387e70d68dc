package io.obrelia.axondb.grpc;

import io.grpc.stub.StreamObserver;

public class SynchronizedStreamObserver<T> implements StreamObserver<T> {

    private final StreamObserver<T> delegate;

    public SynchronizedStreamObserver(StreamObserver<T> delegate) {
        this.delegate = delegate;
    }


    @Override
    public void onError(Throwable throwable) {
        synchronized (delegate) {
            delegate.onError(throwable);
        }
    }

    @Override
    public void onNext(T o) {
        // All calls are serialized on the delegate's monitor, so concurrent callers never
        // interleave messages on the stream.
        synchronized (delegate) {
            delegate.onNext(o);
        }
    }

    @Override
    public void onCompleted() {
        synchronized (delegate) {
            delegate.onCompleted();
        }
    }
}
