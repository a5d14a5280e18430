package com.almedex.library_base.network

import com.almedex.Constant
import com.almedex.douchacha.common.ReceptionInterceptor
import com.almedex.douchacha.common.RequestInterceptor
import com.ralvatec.recoups.common.network.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API services. The base URLs come from Constant (the "IP_ARRAY" / "IP_ARRAY_H5"
 * settings) and are read on use, not when this object is created, so Constant may read
 * getBaseHtmlUrl() while it initialises. Setting an interceptor drops the built client, so
 * services created afterwards send through it.
 */
object RetrofitFactory {

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8360/"
    private const val DEFAULT_BASE_H5_URL = "http://127.0.0.1:8360/h5/"

    private var requestInterceptor: RequestInterceptor? = null
    private var receptionInterceptor: ReceptionInterceptor? = null
    private var retrofit: Retrofit? = null

    val instance: RetrofitFactory
        get() = this

    @JvmName("instanceOf")
    fun getInstance(): RetrofitFactory = this

    fun getBaseUrl(): String = Constant.getBaseUrl().ifEmpty { DEFAULT_BASE_URL }

    fun getBaseHtmlUrl(): String = Constant.getBaseH5Url().ifEmpty { DEFAULT_BASE_H5_URL }

    @Synchronized
    fun setInterceptor(interceptor: RequestInterceptor) {
        requestInterceptor = interceptor
        retrofit = null
    }

    @Synchronized
    fun setReceptionInterceptor(interceptor: ReceptionInterceptor) {
        receptionInterceptor = interceptor
        retrofit = null
    }

    fun <T> createRetrofit(service: Class<T>): T = retrofit().create(service)

    @Synchronized
    private fun retrofit(): Retrofit {
        val baseUrl = getBaseUrl()
        // Rebuilt when the base URL setting changed since the last build.
        retrofit?.takeIf { it.baseUrl().toString() == baseUrl }?.let { return it }
        val client = OkHttpClient.Builder().apply {
            requestInterceptor?.let { addInterceptor(it) }
            receptionInterceptor?.let { addInterceptor(it) }
            addInterceptor(LoggingInterceptor.instance)
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }
}
