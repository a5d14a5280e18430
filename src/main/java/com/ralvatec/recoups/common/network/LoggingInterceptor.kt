/*
 * OkHttp interceptor that logs each call's URL, method, parameters, elapsed time and response
 * text, then returns the response unchanged. GET parameters come from the query string and POST
 * parameters from the body. Other methods log no parameters.
 */
package com.ralvatec.recoups.common.network

import com.almedex.library_base.util.LogUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class LoggingInterceptor :Interceptor {

    companion object{
        private const val METHOD_GET = "GET"
        private const val METHOD_POST = "POST"
        val instance = LoggingInterceptor()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val beginTime = System.currentTimeMillis()
        val requestUrl = request.url
        val method = request.method
        val params = StringBuilder()

        // Only the first value of each query name is logged, so ?a=1&a=2 logs "a=1".
        if (METHOD_GET == method) {
            val queryParameterNames = requestUrl.queryParameterNames
            for (parameter in queryParameterNames) {
                val parameterName = requestUrl.queryParameter(parameter)
                params.append(parameter)
                    .append("=")
                    .append(parameterName).append("  ")
            }
        } else if (METHOD_POST == method) {
            val requestBody = request.body
            val buffer = Buffer()
            //body为null时不写入
            requestBody?.writeTo(buffer)
            //获取url路径
            val encodedPath = requestUrl.encodedPath
            // Upload endpoints are left out of the log; their body is still copied into the buffer
            // but never read as text.
            if (!encodedPath.contains("system/upload_video") && !encodedPath.contains("system/upload_audio")) {
                val byteString = buffer.readByteString()
                params.append("JSON=").
                        append(byteString.utf8())
            }
        }
        val response = chain.proceed(request)

        // Peeking copies at most 1 MiB, so the real body stays unread for the caller, and longer
        // responses are logged cut off.
        val responseBody = response.peekBody((1024 * 1024).toLong())
        val result = responseBody.string()
        val endTime = System.currentTimeMillis()
        val ms = endTime - beginTime

        LogUtils.d("\n请求URL：$requestUrl\n请求方式：$method\n请求参数：${params}\n耗费时间：${ms}毫秒\n返回JSON：$result")

        chain.request().newBuilder().addHeader("Connection", "close")
        return response
    }


}
