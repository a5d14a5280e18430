/*
 * Blocking work; ThreadsUtil calls run on an io-scheduler thread and emits its return value.
 */
package com.almedex.uphomemassage.utils.thread;

public abstract class ThreadRequest<T> {

    public ThreadRequest() {

    }

    /**
     * 耗时操作
     */
    public abstract T run();
}
