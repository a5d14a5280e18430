package com.almedex.library_base.base.repository

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Base of the repositories. BaseViewModel creates them by reflection, so subclasses keep a
 * no-argument constructor.
 */
open class BaseRepository {

    /**
     * The parameters as a JSON request body. Gson leaves out null values.
     */
    fun getBody(map: Map<String, Any?>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

    @JvmName("getBodyOf")
    fun Map<String, Any?>.getBody(): RequestBody = getBody(this)
}
