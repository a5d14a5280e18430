/*
 * Shows centered toasts using the custom toast_layout view. Each call either builds a fresh short
 * or long toast or reuses one long toast whose text is replaced on every call.
 */
package com.almedex.library_base.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.almedex.library_base.AppManager
import com.almedex.library_base.R

object ToastUtils {

    /**
     * Shared by showSingletonLongToast, which creates the toast and its view together on the first
     * call and reuses them afterwards, so both must stay non-null once set.
     */
    private var toast: Toast? = null
    var view: View? = null




    /**
     * 短时间显示toast
     */
    fun showShortToast(content: String) {
        val shortToast = Toast(AppUtils.getApplication())
        // The short toast inflates its layout from the application context, while both long
        // variants inflate from the top activity.
        val view = LayoutInflater.from(AppUtils.getApplication())
            .inflate(R.layout.toast_layout, null)
        view.findViewById<TextView>(R.id.tv_toast_content).text = content
        shortToast.setView(view)
        shortToast.setGravity(Gravity.CENTER, 0, 0)
        shortToast.duration = Toast.LENGTH_SHORT
        shortToast.show()
    }

    /**
     * 长时间显示toast
     */
    fun showLongToast(content: String) {
        val longToast = Toast(AppUtils.getApplication())
        val view =
            LayoutInflater.from(AppManager.topActivity).inflate(R.layout.toast_layout, null)
        view.findViewById<TextView>(R.id.tv_toast_content).text = content
        longToast.setView(view)
        longToast.setGravity(Gravity.CENTER, 0, 0)
        longToast.duration = Toast.LENGTH_LONG
        longToast.show()
    }

    /**
     * 单例申请项toast
     */
    fun showSingletonLongToast(content: String) {
        // Only the first call builds the Toast and view; later calls just swap the text and show
        // the same Toast again.
        if (toast == null) {
            toast = Toast(AppUtils.getApplication())
            view =
                LayoutInflater.from(AppManager.topActivity).inflate(R.layout.toast_layout, null)
            view!!.findViewById<TextView>(R.id.tv_toast_content).text = content
        } else {
            view!!.findViewById<TextView>(R.id.tv_toast_content).text = content
        }
        toast!!.setView(view)
        toast!!.setGravity(Gravity.CENTER, 0, 0)
        toast!!.duration = Toast.LENGTH_LONG
        toast!!.show()
    }
}
