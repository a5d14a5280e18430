/*
 * Shows and hides the soft keyboard through InputMethodManager. Hiding needs an Activity, found by
 * unwrapping the context.
 */
package com.almedex.library_base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(context: Context?, view: View) {
        // The view takes focus first, since the keyboard is shown for the focused view;
        // SHOW_IMPLICIT lets the system ignore the request.
        view.requestFocus()
        inputMethodManager(context ?: view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the soft keyboard of the activity the context belongs to.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        // A context with no Activity behind it, such as the Application, makes this do nothing.
        val activity = context?.findActivity() ?: return
        // The decor view supplies a window token when nothing has focus.
        val view = activity.currentFocus ?: activity.window.decorView
        inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Activity is itself a ContextWrapper, so it is tested first; a wrapper such as a
     * ContextThemeWrapper is unwrapped recursively.
     */
    private fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
