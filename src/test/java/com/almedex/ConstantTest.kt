/*
 * Checks Constant.invitation against clipboard contents written through ShearPlateUtils under
 * Robolectric. It steps from an empty clipboard to unmarked, marked and prefixed text.
 */
package com.almedex

import com.almedex.library_base.util.ShearPlateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invitation code sent with a login: the clipboard's text marked "adj:". */
@RunWith(RobolectricTestRunner::class)
class ConstantTest {

    @Test
    fun invitationIsTheClipboardTextMarkedAdj() {
        // With nothing copied yet, the result is empty.
        assertEquals("", Constant.invitation())
        ShearPlateUtils.copy("AB12")
        // Text without the "adj:" marker gives an empty code.
        assertEquals("", Constant.invitation())
        ShearPlateUtils.copy("adj:AB12")
        assertEquals("AB12", Constant.invitation())
        ShearPlateUtils.copy("邀请你 adj:AB12")
        // Only the marker is removed; text before it stays, including the space.
        assertEquals("邀请你 AB12", Constant.invitation())
    }
}
