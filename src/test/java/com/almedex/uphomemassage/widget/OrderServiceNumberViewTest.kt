/*
 * Builds OrderServiceNumberView from an attribute set of min, max, step and defaultValue, taps its
 * plus and minus views by id, and checks the value, the shown text and the values sent to the
 * change listener. Both tests record into the changes list, which starts empty for each test
 * because JUnit 4 creates a new instance of the class for every test method.
 */
package com.almedex.uphomemassage.widget

import android.widget.TextView
import com.almedex.uphomemassage.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/** The service-count stepper of the booking and add-clock screens: its bounds. */
@RunWith(RobolectricTestRunner::class)
class OrderServiceNumberViewTest {

    private val changes = mutableListOf<Int>()

    private fun stepper(vararg attrs: Pair<Int, String>): OrderServiceNumberView {
        val set = Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        return OrderServiceNumberView(RuntimeEnvironment.getApplication(), set).apply {
            setOnValueChangeListener { changes.add(it) }
        }
    }

    private fun OrderServiceNumberView.plus() = findViewById<android.view.View>(R.id.ivOrderIncreaseNum).performClick()
    private fun OrderServiceNumberView.minus() = findViewById<android.view.View>(R.id.ivOrderReduceNum).performClick()
    private fun OrderServiceNumberView.shown() = findViewById<TextView>(R.id.tvOrderNum).text.toString()

    @Test
    fun stepsWithinMinAndMax() {
        val view = stepper(R.attr.min to "1", R.attr.max to "3", R.attr.defaultValue to "1")
        view.minus()
        assertEquals(1, view.currentValue)
        view.plus(); view.plus(); view.plus()
        assertEquals(3, view.currentValue)
        assertEquals("3", view.shown())
        // Only the two taps that changed the count were reported.
        assertEquals(listOf(2, 3), changes)
    }

    @Test
    fun stepAttributeAndValuesFromCodeStayInBounds() {
        val view = stepper(R.attr.min to "0", R.attr.max to "10", R.attr.step to "4")
        view.plus(); view.plus(); view.plus()
        // With step 4 starting from 0, the taps give 4 and then 8. The third tap would give 12, so
        // it is held at the max of 10.
        assertEquals(10, view.currentValue)
        view.setDefaultValue(-5)
        assertEquals(0, view.currentValue)
        view.currentValue = 1
        assertEquals("1", view.shown())
        // Neither setDefaultValue(-5), which is held at 0, nor setting currentValue to 1 shows up
        // in the list; only the taps were reported.
        assertEquals(listOf(4, 8, 10), changes)
    }
}
