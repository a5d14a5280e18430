@file:JvmName("StateLiveDataKt")

package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 类似于addAll
 */
fun <T> MutableLiveData<List<T>>.addValue(data: List<T>) {
    val list: ArrayList<T> = value as ArrayList<T>
    list.addAll(data as ArrayList<T>)
    // The same list instance is posted after appending; delivery happens later on the main thread.
    this.postValue(list)
}
