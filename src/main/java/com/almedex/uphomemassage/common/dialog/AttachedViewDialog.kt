/*
 * Popup attached to another view that shows one rule text and a single confirm area. onCreate
 * copies the rule into the TextView once, so setData must come before the popup is created. A tap
 * runs the optional callback and then dismisses the popup.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.widget.TextView
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.lihang.ShadowLayout
import com.lxj.xpopup.core.AttachPopupView

class AttachedViewDialog(context: Context) : AttachPopupView(context) {

    var rule: String? = null
    private var listener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_attached

    fun setData(rule: String) {
        this.rule = rule
    }

    override fun onCreate() {
        super.onCreate()
        val slConfinm = findViewById<ShadowLayout>(R.id.slConfinm)
        val tvText = findViewById<TextView>(R.id.tvText)
        // A null rule leaves the TextView empty.
        tvText.text = rule
        slConfinm.clickDelay {
            listener?.invoke()
            dismiss()
        }

    }

    @Suppress("Unused")
    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.listener = listener
    }

}
