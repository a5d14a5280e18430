// Stand-in for SecVerify (com.mob.secverify): the app's own views for the sign-in page, which never opens here.
package com.mob.secverify

import android.view.View

object CustomUIRegister {
    fun interface CustomViewClickListener {
        fun onClick(view: View)
    }

    @JvmStatic
    fun addCustomizedUi(views: List<View>?, listener: CustomViewClickListener?) {}

    @JvmStatic
    fun addTitleBarCustomizedUi(views: List<View>?, listener: CustomViewClickListener?) {}
}
