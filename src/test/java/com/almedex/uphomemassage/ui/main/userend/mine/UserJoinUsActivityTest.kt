/*
 * Checks the order in which the shop application form is validated. Each submit tap is refused
 * with the prompt for the first field still empty, then the test fills that field and taps again,
 * until only the photo prompt is left. Nothing reaches the upload or apply endpoints while the
 * form is incomplete.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop application's form: each field in turn, then the photo, before anything is uploaded. */
@RunWith(RobolectricTestRunner::class)
class UserJoinUsActivityTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host

    @Test
    fun shopApplicationAsksForEachFieldThenThePhoto() {
        app.startApp()
        app.signIn("13800000059")
        UserJoinUsActivity.start()
        host.settle()
        val steps = listOf(
            R.id.et_shop_name to "请输入店铺名称", R.id.et_contact_number to "请输入联系电话", R.id.et_contact_wechat to "请输入联系微信",
            R.id.et_num to "请输入技师人数", R.id.et_service_items to "请输入服务项目", 0 to "请上传资质证明")
        // The last step has field 0, so after its refusal the loop types nothing.
        for ((field, refusal) in steps) {
            Thread.sleep(1001) // a second tap within a second (the real clock) is ignored
            host.click(R.id.tv_shop_application)
            assertEquals(refusal, lastToast())
            // The count field gets a digit; the others get text padded with spaces, which the next
            // refusal shows still counts as filled.
            if (field != 0) host.type(field, if (field == R.id.et_num) "3" else "  x ")
        }
        assertNull(app.server.lastRequest("/system/upload_img"))
        assertNull(app.server.lastRequest("/shop/shop_apply"))
    }
}
