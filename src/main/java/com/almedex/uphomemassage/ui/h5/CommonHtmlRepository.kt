/*
 * Builds requests for two endpoints through RetrofitFactory. One is a multipart video upload that
 * returns the server's string result. The other is a contract submission whose parameter map is
 * turned into a request body by the base class getBody.
 */
package com.almedex.uphomemassage.ui.h5

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.uphomemassage.api.PublicApi
import com.almedex.uphomemassage.api.TechnicianHomeApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommonHtmlRepository : BaseRepository() {

    suspend fun uploadVideo(file: File, type: String): BaseResult<String> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create("video/*".toMediaTypeOrNull(), file))
            .addFormDataPart("type", type)
            .build()
        return RetrofitFactory.getInstance().createRetrofit(
            PublicApi::class.java
        ).uploadVideo(body)
    }

    suspend fun contract(paramsData: MutableMap<String, Any>): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(
            TechnicianHomeApi::class.java
        ).contract(getBody(paramsData))
    }

}
