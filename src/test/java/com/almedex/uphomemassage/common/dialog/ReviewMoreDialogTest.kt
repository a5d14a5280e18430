/*
 * Signs in a customer, then writes a certified technician and two finished orders straight into
 * the stub server's store, each order with its comment. It then opens the customer's comment list
 * and asks each comment's menu which of the three labels it shows. The store is filled before the
 * list screen starts, so the list's first request already finds both comments.
 */
package com.almedex.uphomemassage.common.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.ui.main.userend.mine.comment.UserMineCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Comment
import stubserver.Order
import stubserver.Technician

/** A review's menu offers editing once and anonymity until it is anonymous; deleting always. */
@RunWith(RobolectricTestRunner::class)
class ReviewMoreDialogTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host

    @Test
    fun choicesFollowTheReviewsState() {
        app.startApp()
        app.signIn("13800000056")
        val store = app.server.store
        // The technician, both orders and both comments are added while the store's lock is held,
        // so no other holder of that lock sees only some of them.
        synchronized(store) {
            val t = Technician(store.nextTechnicianId++, "13700000056", store.now()).apply { certificationStatus = 1; realName = "李芳" }
            store.technicians[t.id] = t
            val uid = store.users.values.single().uid
            // The first comment is neither edited nor anonymous, and the second is both, so the
            // two rows cover the full menu and the shortest one.
            for ((text, edited) in listOf("初次评价" to false, "改过的评价" to true)) {
                val o = Order(store.nextOrderId++, uid, t.id, store.now()).apply { itemId = 1; orderStatus = 5; commentStatus = 1 }
                store.orders[o.id] = o
                store.comments[o.id] = Comment(o.id, uid, t.id, store.now()).apply { content = text; modified = edited; anonymous = edited }
            }
        }
        UserMineCommentActivity.start()
        // The wait ends once the second comment's text is on screen.
        host.waitFor("the reviews") { host.shows("改过的评价") }

        assertEquals(listOf("修改", "删除", "匿名评价"), choices("初次评价"))
        // The first menu is closed before the second opens, so its labels can't count toward the
        // second answer.
        host.click(R.id.tv_cancel)
        assertEquals(listOf("删除"), choices("改过的评价"))
    }

    /**
     * Climbs from the comment's text to the RecyclerView's direct child, which is that comment's
     * row, and taps the row's own more button. It returns the labels then on screen, in the fixed
     * order of the list. The text must sit inside a RecyclerView, or the climb fails once it runs
     * out of parents.
     */
    private fun choices(review: String): List<String> {
        var row: View = host.textView(review)
        while (row.parent !is RecyclerView) row = row.parent as View
        host.click(row.findViewById<View>(R.id.ivMyReviewMoreCao))
        return listOf("修改", "删除", "匿名评价").filter { host.shows(it) }
    }
}
