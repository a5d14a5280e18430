/*
 * Builds a TagFlowLayout with four text tags and an optional max_select attribute, taps its
 * children by position and reads selectedList, the set of checked positions. The tests pin three
 * rules. With a limit of 1, a new tap moves the check. With a larger limit, a tap past the limit
 * is ignored. With no attribute, any number of tags can be checked, and a click listener already
 * sees the updated set.
 */
package com.almedex.uphomemassage.widget

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.almedex.uphomemassage.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Tag choice in the review, complaint and booking screens: the max_select rules. */
@RunWith(RobolectricTestRunner::class)
class TagFlowLayoutTest {

    private fun layout(maxSelect: String?): TagFlowLayout {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().apply {
            if (maxSelect != null) addAttribute(R.attr.max_select, maxSelect)
        }.build()
        return TagFlowLayout(context, attrs).apply {
            setAdapter(object : TagAdapter<String>(listOf("手法好", "准时", "服务好", "专业")) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View =
                    TextView(parent!!.context).apply { text = t }
            })
        }
    }

    private fun TagFlowLayout.tap(vararg positions: Int) = positions.forEach { getChildAt(it).performClick() }

    @Test
    fun singleChoiceReplacesTheCheckedTag() {
        val tags = layout("1")
        // With max_select 1, tapping 2 while 0 is checked unchecks 0 instead of being refused.
        tags.tap(0, 2)
        assertEquals(setOf(2), tags.selectedList)
        tags.tap(2)
        assertEquals(emptySet<Int>(), tags.selectedList)
    }

    @Test
    fun limitRefusesOneTagTooMany() {
        val tags = layout("2")
        tags.tap(0, 1, 3)
        assertEquals(setOf(0, 1), tags.selectedList)
        // Tapping 1 again unchecks it, which frees one of the two slots, so tapping 3 is now
        // accepted and the set becomes {0, 3}.
        tags.tap(1, 3)
        assertEquals(setOf(0, 3), tags.selectedList)
    }

    @Test
    fun noLimitByDefaultAndListenerSeesTheNewState() {
        val tags = layout(null)
        var seen: Set<Int>? = null
        tags.setOnTagClickListener { _, _, parent -> seen = (parent as TagFlowLayout).selectedList; true }
        tags.tap(0, 1, 2, 3)
        assertEquals(setOf(0, 1, 2, 3), tags.selectedList)
        assertEquals(setOf(0, 1, 2, 3), seen)
        // A data change keeps the choice.
        tags.adapter.notifyDataChanged()
        assertEquals(4, tags.childCount)
        assertEquals(setOf(0, 1, 2, 3), tags.selectedList)
    }
}
