/*
 * Receives the outcome of ThreadsUtil.operate on the main thread; only result must be overridden,
 * and the Rx hooks default to doing nothing.
 */
package com.almedex.uphomemassage.utils.thread;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ResultCallBack<T> {


    /**
     * rx监听,开始了
     */
    public void onSubscribe(Disposable disposable){

    }

    /**
     * 运行结果
     */
    public abstract void result(T t);


    /**
     * rx监听,错误
     */
    public void error(Throwable e){

    }

    /**
     * rx监听,完成
     */
    public void complete(){

    }

}
