/*
 * Builds the custom views and settings for a login authorization page. It creates a back icon and
 * a text button, each with a fixed resource id, plus portrait and landscape settings with no
 * options changed.
 */
package com.almedex.uphomemassage.ui.login

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.almedex.uphomemassage.R
import com.mob.secverify.datatype.LandUiSettings
import com.mob.secverify.datatype.UiSettings

/**
 * 一键登录授权页的自定义控件和样式
 */
object CustomizeUtils {

    /**
     * 授权页上的关闭按钮和“其他方式登录”按钮
     */
    fun buildCustomView4(context: Context): List<View> {
        val close = ImageView(context).apply {
            id = R.id.customized_btn_id_0
            setImageResource(R.mipmap.icon_black_back)
        }
        val otherLogin = TextView(context).apply {
            id = R.id.customized_btn_id_1
            text = "其他方式登录"
        }
        // A fresh pair of views is built per call, because a view can have only one parent.
        return listOf(close, otherLogin)
    }

    /**
     * 竖屏授权页样式
     */
    fun customizeUi4(): UiSettings = UiSettings()

    /**
     * 横屏授权页样式
     */
    fun customizeLandUi4(): LandUiSettings = LandUiSettings()
}
