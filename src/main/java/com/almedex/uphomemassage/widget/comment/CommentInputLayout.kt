/*
 * A bottom comment bar that inflates its binding during construction, decorates the edit field's
 * hint with inline icons, and keeps a written-characters counter in step with every text change.
 * Tapping submit trims the text, passes it to the OnEditCompleteListener only if it is not blank,
 * then clears the field, which resets the counter through the text watcher. The listener is
 * dropped when the view leaves the window, so it must be set again before any later submit can
 * reach a caller.
 */
package com.almedex.uphomemassage.widget.comment

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.almedex.library_base.addTextChangedListener
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.CommentInputLayoutBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.utils.UIUtil
import com.sunfusheng.marqueeview.Utils

class CommentInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set in initView during construction; CommentInputPopuUtil reaches the edit field through it.
     */
    lateinit var dataBinding: CommentInputLayoutBinding

    /**
     * Runs before the onEditCompleteListener initializer below, which is harmless because initView
     * reads that field only inside the click lambda.
     */
    init {
        initView()
    }

    var onEditCompleteListener: OnEditCompleteListener? = null

    fun setEditCompleteListener(onEditCompleteListener: OnEditCompleteListener) {
        this.onEditCompleteListener = onEditCompleteListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Released on detach so the view stops holding the caller's listener; a submit after this
        // reaches no one.
        onEditCompleteListener = null
    }

    private fun initView() {
        dataBinding = CommentInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        setHint()
        showNum("0")
        dataBinding.tvSubmitReply.setOnClickListener {
            // Trimmed so whitespace-only input counts as empty and is not submitted; "  hi " is
            // sent as "hi".
            val content = dataBinding.editTv.text?.trim().toString()
            if (!TextUtils.isEmpty(content)) {
                onEditCompleteListener?.onComplete(content)
                // Clearing after the callback fires the text watcher, so the counter drops back to
                // 0.
                dataBinding.editTv.editableText.clear()
            }
        }
        // Counts the raw length, spaces included, not the trimmed length that is submitted.
        dataBinding.editTv.addTextChangedListener { showNum(it.toString().length.toString()) }
    }


    fun showNum(length: String) {
        try {
            context?.let { c ->
                val text = c.getString(R.string.str_reply_written, length)
                // Finds the first occurrence of the number in the formatted text; if "12" sits at
                // position 5, characters 5 to 7 are coloured.
                val index = text.indexOf(length)
                val builder = SpannableStringBuilder(text)
                // -1 when the formatted text lacks the number, and the counter is then shown
                // uncoloured.
                if (index != -1) {
                    builder.setSpan(
                        ForegroundColorSpan(UIUtil.getColor(R.color.cl_000000)),
                        index, index + length.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                dataBinding.tvNum.text = builder
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置textview 的 hint
     */
    fun setHint() {
        val hint = UIUtil.getString(R.string.str_comment_input_hint)
        val ss = SpannableString(hint)
        val drawable = ContextCompat.getDrawable(AppApplication.instance, R.mipmap.icon_evaluate_edit)
        // If the drawable cannot be loaded, the hint is never set.
        if (drawable != null) {
            val drawableWidth = Utils.dip2px(context, 14f)
            val drawableHeight = Utils.dip2px(context, 14f)
            // Both sides are 14dp converted to pixels, shared by every span made below.
            drawable.setBounds(0, 0, drawableWidth, drawableHeight)
            // Each 【icon】 marker is covered by a span that draws the icon over those characters;
            // searching again from i + 1 finds the next one, so markers at 0 and 10 give two
            // spans.
            var i = hint.indexOf("【icon】")
            while (i > -1) {
                val span = CenteredImageSpan(drawable)
                ss.setSpan(span, i, i + "【icon】".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                i = hint.indexOf("【icon】", i + 1)
            }
            dataBinding.editTv.hint = ss
        }
    }

    interface OnEditCompleteListener {
        /**
         * 编辑完成
         */
        fun onComplete(text: String)
    }
}
