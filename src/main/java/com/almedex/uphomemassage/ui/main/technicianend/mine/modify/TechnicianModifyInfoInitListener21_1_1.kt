/*
 * No-argument callback whose body is empty, so calling it does nothing.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

internal object TechnicianModifyInfoInitListener21_1_1 : () -> Unit {
    override fun invoke() {

    }

}
