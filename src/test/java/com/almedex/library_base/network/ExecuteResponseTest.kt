/*
 * Each test hangs two observers on one StateLiveData, which append to the succeeded and failed
 * lists, then runs executeResponse with a success callback that sets the live value, and pumps the
 * main looper until a list gains an entry.
 */
package com.almedex.library_base.network

import android.os.Looper
import androidx.lifecycle.ViewModel
import com.almedex.library_base.base.BaseResult
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** A repository call's result reaches the success or the error observers of a StateLiveData. */
@RunWith(RobolectricTestRunner::class)
class ExecuteResponseTest {

    /**
     * An empty view model, which executeResponse takes as its receiver or first argument.
     */
    private class TestViewModel : ViewModel()

    private val live = StateLiveData<BaseResult<String>>()
    private val succeeded = mutableListOf<BaseResult<String>>()
    private val failed = mutableListOf<BaseResult<String>>()

    /**
     * observeForever needs no lifecycle owner, and it runs before start so an early value is not
     * missed. If neither list fills within 5000 ms, the loop gives up and the test's single() call
     * fails.
     */
    private fun observeAndWait(start: () -> Unit) {
        live.observeForever({ succeeded += it }, { failed += it })
        start()
        val deadline = System.currentTimeMillis() + 5000
        while (succeeded.isEmpty() && failed.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun code200GoesToTheSuccessObserver() {
        observeAndWait {
            TestViewModel().executeResponse({ BaseResult(code = 200, data = "ok", data2 = null) }) { live.value = it }
        }
        assertEquals("ok", succeeded.single().data)
        assertTrue(failed.isEmpty())
    }

    @Test
    fun aServerCodeOtherThan200GoesToTheErrorObserver() {
        observeAndWait {
            executeResponse(TestViewModel(), { BaseResult(code = 500, msg = "订单不存在", data = "x", data2 = null) }) { live.value = it }
        }
        assertEquals("订单不存在", failed.single().msg)
        assertTrue(succeeded.isEmpty())
    }

    @Test
    fun aFailingCallGoesToTheErrorObserverWithItsThrowable() {
        val error = IOException("offline")
        observeAndWait {
            // String is given explicitly because a block that only throws leaves no type to infer.
            TestViewModel().executeResponse<String>(block = { throw error }, success = { live.value = it })
        }
        val result = failed.single()
        assertNotEquals(200, result.code)
        assertEquals(error, result.throwable)
        assertTrue(result.msg.isNotEmpty())
        assertTrue(succeeded.isEmpty())
    }
}
