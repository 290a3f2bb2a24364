/*
 * Provides a transformer that runs a request off the main thread, shows and hides the view's
 * loading indicator on the main thread, and ends the stream once a lifecycle-aware view is
 * destroyed. The destroy signal comes from a one-shot lifecycle observer fed into takeUntil.
 */
package com.drametor.mucktransportapp.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 在 io 线程请求, 主线程回调, 请求期间显示加载框; 界面销毁后不再回调 (也不再收起加载框)
     */
    public static ObservableTransformer applySchedulers(final IView view) {
        // Order matters: the inner subscribeOn moves the source subscription to io, while the
        // outer subscribeOn(mainThread) governs everything below it, so showLoading runs on the
        // main thread. hideLoading follows observeOn, so it also runs on the main thread, after
        // either completion or error.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .takeUntil(destroyed(view));
    }

    private static Observable<Lifecycle.Event> destroyed(IView view) {
        // A view that is not a LifecycleOwner never signals destruction, so takeUntil never cuts
        // the stream.
        if (!(view instanceof LifecycleOwner)) {
            return Observable.never();
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return Observable.create(emitter -> lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                // The observer unregisters itself before emitting so it fires at most once.
                lifecycle.removeObserver(this);
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
            }
        }));
    }
}
