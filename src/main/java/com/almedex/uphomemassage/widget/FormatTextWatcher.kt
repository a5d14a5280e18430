package com.almedex.uphomemassage.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats a phone number as it is typed: digits in groups of 3, 4, 4 separated by spaces
 * ("138 0013 8000"), cut at maxLength characters (13 holds the 11 digits and 2 spaces). Anything
 * but digits is dropped. Deleting a space also deletes the digit before it. The cursor stays after
 * the same digit. afterChanged then gets the formatted text.
 */
class FormatTextWatcher(
    private val editText: EditText,
    private val maxLength: Int,
    private val afterChanged: (Editable) -> Unit
) : TextWatcher {

    private var isFormatting = false
    private var deletedSpaceAt = -1

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isFormatting) return
        deletedSpaceAt = if (count == 1 && after == 0 && s[start] == ' ') start else -1
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (isFormatting) return
        isFormatting = true
        var text = s.toString()
        var cursor = editText.selectionEnd.coerceIn(0, text.length)
        if (deletedSpaceAt > 0 && deletedSpaceAt <= text.length) {
            // The space has gone already; take the digit in front of it too.
            text = text.removeRange(deletedSpaceAt - 1, deletedSpaceAt)
            cursor = deletedSpaceAt - 1
        }
        deletedSpaceAt = -1
        val digitsBeforeCursor = text.substring(0, cursor.coerceAtMost(text.length)).count { it.isDigit() }
        val formatted = format(text.filter { it.isDigit() })
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
        }
        editText.setSelection(cursorAfterDigits(formatted, digitsBeforeCursor))
        isFormatting = false
        afterChanged(s)
    }

    private fun format(digits: String): String {
        val out = StringBuilder()
        for ((i, c) in digits.withIndex()) {
            if (i == 3 || (i > 3 && (i - 3) % 4 == 0)) out.append(' ')
            out.append(c)
        }
        return if (out.length > maxLength) out.substring(0, maxLength).trimEnd() else out.toString()
    }

    private fun cursorAfterDigits(text: String, digits: Int): Int {
        if (digits == 0) return 0
        var seen = 0
        for ((i, c) in text.withIndex()) {
            if (c.isDigit() && ++seen == digits) return i + 1
        }
        return text.length
    }
}
