/*
 * Checks the technician's audit record flow end to end: a platform call opens an audit for a
 * certified technician, the app signs in and finds it on the audit records page, the details page
 * acknowledges it, and the reopened record then offers an appeal. Server state is read back
 * through the technician API, so the app's token is copied into the stand after sign-in.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord

import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.row
import com.almedex.uphomemassage.ui.main.technicianend.order.OrderStand
import com.almedex.uphomemassage.ui.main.userend.mine.feedback.UserMineFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 80: the technician's audit records. */
@RunWith(RobolectricTestRunner::class)
class AuditRecordJobsTest {
    @get:Rule
    val app = AppRule()

    /**
     * Lazy, so the stand is built from the rule's server only when a test first uses it.
     */
    private val stand by lazy { OrderStand(app.server) }
    private val host get() = app.host

    /**
     * Reads one audit through the technician API; it needs technicianToken, which the test sets
     * only after the app has signed in.
     */
    private fun record(id: Int) = stand.techGet("/technician/my/audit_detail", "id" to id)!!.asJsonObject

    /**
     * Job 80: an audit the platform opened is listed under "being processed"; its details are
     * acknowledged ("noted"), after which the record offers an appeal, which opens the feedback page.
     */
    @Test
    fun acknowledgeAnAuditRecordThenAppeal() {
        stand.certifiedTechnician()
        // The platform call returns the new audit's id, which record() later looks up.
        val id = stand.platform("/admin/audit_add", "technician_id" to stand.technicianId, "type" to 1, "detail" to "服务时长不足15分钟")!!.asInt
        app.startApp()
        app.signIn(OrderStand.TECHNICIAN_PHONE, technician = true)
        // Copies the token the app got at sign-in, so the stand's calls and the app act as the
        // same signed-in technician.
        stand.technicianToken = com.almedex.Constant.userLogin!!.token
        host.click(R.id.button_bar_user)
        host.click(R.id.iv_audit_records)
        assertTrue(host.top() is AuditRecordActivity)
        host.waitFor("the record") { host.shows("说明：服务时长不足15分钟") }
        assertTrue(host.shows("处理中"))

        host.click(host.row("说明：服务时长不足15分钟"))
        assertTrue(host.top() is AuditRecordDetailsActivity)
        host.waitFor("the record's details") { host.shows("详细说明：服务时长不足15分钟") }
        host.click("我已知晓")
        host.waitFor("the record to close") { host.top() is AuditRecordActivity }
        // Acknowledging must have reached the server: the test expects process_type 2 there.
        assertEquals(2, record(id)["process_type"].asInt)

        host.click(host.row("说明：服务时长不足15分钟"))
        host.waitFor("the record's details") { host.shows("我要申诉") }
        host.click("我要申诉")
        assertTrue(host.top() is UserMineFeedbackActivity)
    }
}
