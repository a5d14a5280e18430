/*
 * Types into a real EditText one character at a time, each at the cursor, so FormatTextWatcher
 * reformats after every insert. The tests check the text, the cursor position and, through
 * lastSeen, the last value the watcher passed to its callback.
 */
package com.almedex.uphomemassage.widget

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login phone field: "138 0013 8000" as it is typed, 13 characters at most. */
@RunWith(RobolectricTestRunner::class)
class FormatTextWatcherTest {

    private val editText = EditText(RuntimeEnvironment.getApplication())
    private var lastSeen = ""

    init {
        editText.addTextChangedListener(FormatTextWatcher(editText, 13) { lastSeen = it.toString() })
    }

    /**
     * Each key is inserted at selectionEnd, so the next key lands wherever the watcher left the
     * cursor after formatting.
     */
    private fun type(keys: String) = keys.forEach { editText.text.insert(editText.selectionEnd, it.toString()) }

    @Test
    fun groupsThreeFourFourWhileTyping() {
        type("138")
        assertEquals("138", editText.text.toString())
        type("0")
        assertEquals("138 0", editText.text.toString())
        type("0138000")
        assertEquals("138 0013 8000", editText.text.toString())
        assertEquals("138 0013 8000", lastSeen)
        assertEquals(13, editText.selectionEnd)
    }

    @Test
    fun stopsAtThirteenCharactersAndDropsNonDigits() {
        type("1a3-8 00138000999")
        assertEquals("138 0013 8000", editText.text.toString())
    }

    @Test
    fun deletingTheSpaceTakesTheDigitBeforeIt() {
        type("1380013")
        assertEquals("138 0013", editText.text.toString())
        // Backspace with the cursor just after the space at index 3.
        editText.setSelection(4)
        editText.text.delete(3, 4)
        // Removing only the space leaves 1380013, and the watcher also drops the 8 before it. That
        // leaves 130013, regrouped as 130 013, with the cursor at index 2, where the 8 was.
        assertEquals("130 013", editText.text.toString())
        assertEquals(2, editText.selectionEnd)
    }
}
