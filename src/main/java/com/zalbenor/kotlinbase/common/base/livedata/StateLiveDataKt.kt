@file:JvmName("StateLiveDataKt")

package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 类似于addAll
 */
fun <T> MutableLiveData<List<T>>.addValue(data: List<T>) {
    val list: ArrayList<T> = value as? ArrayList<T> ?: ArrayList(value.orEmpty())
    list.addAll(data)
    // An ArrayList value is appended to and posted as the same instance; no value or another list
    // is copied first. Delivery happens later on the main thread.
    this.postValue(list)
}
