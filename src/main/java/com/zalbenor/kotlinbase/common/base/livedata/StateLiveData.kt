/*
 * Splits BaseResult values by their success flag into two MutableLiveData streams and remembers
 * the latest of either kind in lastValue. Writes use MutableLiveData.setValue, so they must run on
 * the main thread.
 */
package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.almedex.library_base.base.BaseResult

/**
 * State分发的LiveData
 */
class StateLiveData<T : BaseResult<*>> {

    private val successLiveData = MutableLiveData<T>()

    private var failureLiveData = MutableLiveData<T>()

    @Suppress("UNCHECKED_CAST")
    fun setValue(value: BaseResult<*>) {
        lastValue = value
        // Each result goes to exactly one stream by success, so onSucceed and onError never
        // see the same value.
        if (value.success) {
            (successLiveData as MutableLiveData<BaseResult<*>>).value = value
        } else {
            (failureLiveData as MutableLiveData<BaseResult<*>>).value = value
        }
    }

    /**
     * Property form of setValue (`x.value = result`); reads give the result set last.
     */
    var value: BaseResult<*>?
        get() = lastValue
        /**
         * Renames the JVM setter so it does not clash with setValue(BaseResult); assigning null is
         * ignored.
         */
        @JvmName("assignValue")
        set(value) {
            if (value != null) setValue(value)
        }

    private var lastValue: BaseResult<*>? = null

    fun getSuccessValue(): T? {
        return successLiveData.value
    }

    /**
     * Skips the success check, so a result is sent to this stream whatever its flag says.
     */
    fun setSuccessValue(value: T){
        lastValue = value
        successLiveData.value = value
    }

    fun getErrorValue(): T? {
        return failureLiveData.value
    }

    fun setErrorValue(value: T){
        lastValue = value
        failureLiveData.value = value
    }



    /**
     * Each call adds a new pair of observers. A newly attached observer is also handed the stored
     * value of each stream, so it may receive both an earlier success and an earlier failure.
     */
    fun observe(
        lifecycleOwner: LifecycleOwner,
        onSucceed: ((T) -> Unit)? = null,
        onError: ((T) -> Unit)? = null,
    ) {
        successLiveData.observe(lifecycleOwner, Observer {
            onSucceed?.invoke(it)
        })

        failureLiveData.observe(lifecycleOwner, Observer {
            onError?.invoke(it)
        })
    }




    fun observeForever(
        onSucceed: ((T) -> Unit)? = null,
        onError: ((T) -> Unit)? = null
    ) {
        successLiveData.observeForever(Observer {
            onSucceed?.invoke(it)
        })

        failureLiveData.observeForever(Observer {
            onError?.invoke(it)
        })
    }
}
