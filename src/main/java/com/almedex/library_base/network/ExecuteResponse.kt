@file:JvmName("ExecuteResponseKt")

package com.almedex.library_base.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.almedex.library_base.base.BaseResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs a repository call in this view model's scope and hands its BaseResult to success.
 */
@JvmName("executeResponseIn")
fun <T> ViewModel.executeResponse(
    block: suspend () -> BaseResult<T>?,
    success: (BaseResult<T>) -> Unit
) = executeResponse(this, block, success)

/**
 * The call runs on the IO dispatcher; success runs on the main thread. A thrown error (or a null
 * result) becomes a failing BaseResult (code != 200) that carries the throwable, so success
 * receives it as well and StateLiveData passes it to its error observers.
 */
fun <T> executeResponse(
    viewModel: ViewModel,
    block: suspend () -> BaseResult<T>?,
    success: (BaseResult<T>) -> Unit
) {
    viewModel.viewModelScope.launch {
        val result = try {
            withContext(Dispatchers.IO) { block() } ?: BaseResult<T>(data = null, data2 = null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            when (e) {
                is HttpException -> BaseResult<T>(code = e.code(), msg = "服务器异常(${e.code()}),请稍后再试...", data = null, data2 = null, throwable = e)
                is IOException -> BaseResult<T>(msg = "网络异常,请检查网络后重试", data = null, data2 = null, throwable = e)
                else -> BaseResult<T>(data = null, data2 = null, throwable = e)
            }
        }
        success(result)
    }
}
