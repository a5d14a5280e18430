/*
 * A bottom popup offering up to three review actions and a cancel button. It reports the chosen
 * row to the caller as 1, 2 or 3 and then closes. setData decides which rows appear: row 1 and its
 * divider only when isModify is true, row 3 and its divider only when isAnonymous is false, and
 * row 2 always. The flags are applied in onCreate, and also right away in setData once the binding
 * exists, so calling setData before or after showing gives the same layout.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomReviewMoreBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 评价更多操作
 */
class ReviewMoreDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogBottomReviewMoreBinding
    /**
     * Receives 1, 2 or 3 from the matching row; while null, each row click only dismisses.
     */
    private var listener: ((Int) -> Unit)? = null

    private var isAnonymous = false

    private var isModify = false

    override fun getImplLayoutId() = R.layout.dialog_bottom_review_more

    override fun addInnerContent() {
        binding = DialogBottomReviewMoreBinding.bind(
            LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false).also {
                bottomPopupContainer.addView(it)
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.clSelect1.visibility = if (isModify) View.VISIBLE else View.GONE
        binding.vSelect1.visibility = if (isModify) View.VISIBLE else View.GONE

        // The logic is inverted here: isAnonymous true hides row 3, while row 1 follows isModify
        // directly.
        binding.clSelect3.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        binding.vSelect3.visibility = if (isAnonymous) View.GONE else View.VISIBLE

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.clSelect1.setOnClickListener {
            // The callback runs before dismiss is requested, so it is called while the popup is
            // still open.
            listener?.invoke(1)
            dismiss()
        }

        binding.clSelect2.setOnClickListener {
            listener?.invoke(2)
            dismiss()
        }

        binding.clSelect3.setOnClickListener {
            listener?.invoke(3)
            dismiss()
        }
    }

    /**
     * @param isAnonymous 是否可以匿名
     * @param isModify 是否可以修改
     */
    fun setData(isAnonymous: Boolean, isModify: Boolean) {
        this.isAnonymous = isAnonymous
        this.isModify = isModify

        // Before addInnerContent there is no binding; the flags stored above are applied in
        // onCreate instead.
        if (::binding.isInitialized) {
            binding.clSelect1.visibility = if (isModify) View.VISIBLE else View.GONE
            binding.vSelect1.visibility = if (isModify) View.VISIBLE else View.GONE

            binding.clSelect3.visibility = if (isAnonymous) View.GONE else View.VISIBLE
            binding.vSelect3.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        }
    }

    fun setOnSelectListener(listener: (selectType: Int) -> Unit) {
        this.listener = listener
    }
}
