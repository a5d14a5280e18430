/*
 * Provides one shared, full-screen, transparent PopupWindow holding the popu_loading layout, shown
 * centered over an Activity's content view. The view is inflated once, and later shows reuse that
 * same window.
 */
package com.almedex.uphomemassage.common.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.AppUtils
import com.almedex.uphomemassage.R

class LoadingDialog private constructor() : PopupWindow() {

    companion object {
        /**
         * Created eagerly with the companion object and inflated with the application context, so
         * the view does not depend on any particular Activity.
         */
        val instance: LoadingDialog =
            LoadingDialog()

        /**
         * The instance property already produces a JVM getter named getInstance, so this function
         * is renamed for Java to avoid that clash.
         */
        @JvmName("instanceOf")
        fun getInstance(): LoadingDialog = instance
    }

    init {
        // parentParams 是弹窗的宽高，设置成 MATCH_PARENT 铺满整个窗口
        val parentParams =
            ViewGroup.LayoutParams.MATCH_PARENT

        contentView = LayoutInflater.from(AppUtils.getApplication())
            .inflate(R.layout.popu_loading, null)
        width = parentParams
        height = parentParams
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0))
        // 设置 true ，获取焦点
        isFocusable = true
        isOutsideTouchable = true

        this.setOnDismissListener { dismiss() }
    }

    /**
     * 有上下文时在其内容视图上显示，否则使用栈顶 Activity 的内容视图
     */
    fun show(context: Context? = null) {
        val decorView: View?
        if (context != null) {
            // A non-null context must be an Activity; the cast throws for any other Context.
            decorView =
                (context as Activity).window.decorView.findViewById(android.R.id.content)
        } else {
            // Without a context, the top Activity from AppManager supplies the anchor, and
            // decorView is null when that lookup returns null.
            decorView =
                AppManager.getTopActivity()?.window?.decorView?.findViewById(android.R.id.content)
        }
        showAtLocation(
            decorView,
            Gravity.CENTER, 0, 0
        )
    }

    override fun dismiss() {
        super.dismiss()
    }
}
