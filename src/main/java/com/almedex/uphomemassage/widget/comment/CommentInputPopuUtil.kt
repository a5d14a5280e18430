/*
 * Shows a CommentInputLayout as an overlay pinned to the bottom of the activity's content frame,
 * focuses its field and opens the keyboard. A full-screen FrameLayout wraps the bar, so a tap
 * outside it closes the overlay and reports an empty string, while a submit closes it and reports
 * the text. Both paths hide the keyboard and remove the wrapper before calling the caller's
 * listener.
 */
package com.almedex.uphomemassage.widget.comment

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.almedex.library_base.util.KeyboardUtils

object CommentInputPopuUtil {
    fun show(
        activity: Activity,
        onEditCompleteListener: CommentInputLayout.OnEditCompleteListener
    ): View {
        val parentView = activity.findViewById<FrameLayout>(android.R.id.content)

        val commentInputLayout = CommentInputLayout(activity)
        val frameLayout = FrameLayout(activity)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.BOTTOM
        commentInputLayout.layoutParams = lp
        frameLayout.addView(commentInputLayout)

        // Added last so it is drawn over the activity's content and catches taps outside the bar.
        parentView.addView(
            frameLayout,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val editText = commentInputLayout.dataBinding.editTv
        editText.requestFocus()
        KeyboardUtils.showKeyboard(editText.context, editText)
        // Wraps the caller's listener so the overlay is removed before the caller sees the text.
        commentInputLayout.setEditCompleteListener(object : CommentInputLayout.OnEditCompleteListener {
            override fun onComplete(text: String) {
                KeyboardUtils.hideKeyboard(activity)
                parentView.removeView(frameLayout)
                onEditCompleteListener.onComplete(text)
            }

        })
        frameLayout.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity)
            parentView.removeView(frameLayout)
            // An empty string signals a dismissal, since the bar itself never submits blank text.
            onEditCompleteListener.onComplete("")
        }
        return commentInputLayout
    }
}
