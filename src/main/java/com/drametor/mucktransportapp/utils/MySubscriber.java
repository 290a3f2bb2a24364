/*
 * Subscriber for callers that only need each emitted value: it requests everything up front,
 * forwards items to next, prints errors and ignores completion.
 */
package com.drametor.mucktransportapp.utils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 只关心结果的 Flowable 订阅者
 */
public abstract class MySubscriber<T> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        // Long.MAX_VALUE signals unbounded demand, so the publisher may emit without further
        // requests.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    public abstract void next(T t);
}
