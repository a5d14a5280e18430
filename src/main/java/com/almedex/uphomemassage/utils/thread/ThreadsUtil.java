/*
 * Runs a ThreadRequest on RxJava's io scheduler and delivers its single result to a ResultCallBack
 * on the Android main thread. getObservable turns run()'s return value into one onNext.
 * getObserver forwards each Rx event to the callback and does nothing when the callback is null.
 */
package com.almedex.uphomemassage.utils.thread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ThreadsUtil {

    /**
     * 开启异步线程处理耗时操作
     */
    public static <T> void operate(ThreadRequest<T> threadRequest) {
        // With a null callback the observer ignores both the result and any error.
        operate(threadRequest, null);
    }

    /**
     * 开启异步线程处理耗时操作,结果在主线程回调
     */
    public static <T> void operate(ThreadRequest<T> threadRequest, ResultCallBack<T> callBack) {
        Observable.create(getObservable(threadRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver(callBack));
    }

    public static <T> ObservableOnSubscribe<T> getObservable(final ThreadRequest<T> threadRequest) {
        return new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                // The emitter never signals completion itself; complete reaches the callback only
                // from onNext. An exception thrown by run, or a null return value, goes to onError
                // instead, as RxJava 3 does for create.
                emitter.onNext(threadRequest.run());
            }
        };
    }

    public static <T> Observer<T> getObserver(final ResultCallBack<T> callBack) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (callBack != null) {
                    callBack.onSubscribe(d);
                }
            }

            @Override
            public void onNext(T value) {
                if (callBack != null) {
                    callBack.result(value);
                    // complete fires straight after result, so a callback sees result and then
                    // complete once per run.
                    onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.error(e);
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    callBack.complete();
                }
            }
        };
    }
}
