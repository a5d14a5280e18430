// Stand-in for SecVerify (com.mob.secverify.ui.component): a modal spinner over the current activity.
package com.mob.secverify.ui.component

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import android.widget.ProgressBar

object CommonProgressDialog {
    private var dialog: Dialog? = null

    /** Shows over the activity the context belongs to; with no running activity nothing shows. */
    @JvmStatic
    fun showProgressDialog(context: Context) {
        dismissProgressDialog()
        var base: Context? = context
        while (base is ContextWrapper && base !is Activity) base = base.baseContext
        val activity = base as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun dismissProgressDialog() {
        val shown = dialog ?: return
        dialog = null
        try {
            if (shown.isShowing) shown.dismiss()
        } catch (e: IllegalArgumentException) {
            // Its activity has already gone.
        }
    }
}
