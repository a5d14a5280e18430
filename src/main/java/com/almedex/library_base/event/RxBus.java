/*
 * Every post goes through one serialized PublishSubject shared by all subscribers, so events
 * posted before a subscribe are never replayed. Each subscribe attaches its own filtered,
 * main-thread observer and files its Disposable under the subscriber object. unregister disposes
 * that whole group at once. A subscriber may subscribe to several tags and is matched by equals
 * and hashCode.
 */
package com.almedex.library_base.event;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Tagged events over RxJava. A subscriber gets the data posted under its tag whose type matches
 * the type argument of its Callback, on the main thread, until it unregisters. A callback's
 * exception is logged and does not end the app.
 */
public class RxBus {

    /**
     * Volatile so the double-checked locking in getDefault never hands out a half-built instance.
     */
    private static volatile RxBus defaultInstance;

    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();
    /**
     * Guarded by synchronizing on the map itself; one CompositeDisposable per subscriber holds all
     * of its subscriptions.
     */
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object data, String tag) {
        bus.onNext(new Event(tag, data));
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        // Resolved once per subscribe; Object.class lets every non-null data pass the type check.
        Class<?> type = callback.getEventType();
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(subscriber, disposables);
            }
        }
        // The filter runs on the posting thread and only delivery moves to the main thread; null
        // data never passes isInstance, so a null post reaches nobody.
        disposables.add(bus
                .filter(event -> event.tag.equals(tag) && type.isInstance(event.data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A subscriber's exception is logged, as EventBus does, and the subscription stays.
                    try {
                        // Only the raw class was checked by the filter, so type arguments such as
                        // the String of List<String> are not.
                        callback.onEvent(callback.cast(event.data));
                    } catch (RuntimeException e) {
                        Log.e("RxBus", "Could not dispatch event " + tag + " to " + subscriber, e);
                    }
                }));
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            // Removed under the lock and disposed outside it; an unknown subscriber or a second
            // call does nothing.
            disposables = subscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public abstract static class Callback<T> {

        public abstract void onEvent(T t);

        @SuppressWarnings("unchecked")
        T cast(Object data) {
            return (T) data;
        }

        /** The class given as T where the callback was declared. */
        Class<?> getEventType() {
            // Only the direct superclass is read, so new Callback<String>() {} gives String.class,
            // while a class extending another Callback subclass without its own type argument
            // gives Object.class.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType) {
                    // Callback<List<String>> gives List.class.
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
            // A type variable, as in Callback<T> inside a generic method, is neither a Class nor
            // parameterized and ends here.
            return Object.class;
        }
    }

    private static final class Event {
        final String tag;
        final Object data;

        Event(String tag, Object data) {
            this.tag = tag;
            this.data = data;
        }
    }
}
