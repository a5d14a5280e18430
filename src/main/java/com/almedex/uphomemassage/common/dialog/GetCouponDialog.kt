/*
 * Shows a centered popup with a title, a coupon list and two buttons: get runs an optional
 * callback and closes, and close only closes. setData and setOnConfirmListener only store values
 * in fields, and onCreate reads them when it builds the view, so they must be set before that.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.adapter.GetCouponAdapter
import com.almedex.uphomemassage.databinding.DialogCenterGetCouponBinding
import com.almedex.uphomemassage.model.UserCouponListModel
import com.lxj.xpopup.core.CenterPopupView

class GetCouponDialog(context: Context) : CenterPopupView(context) {

    /**
     * Both are assigned in onCreate, and any access before that throws because they are lateinit.
     */
    private lateinit var binding: DialogCenterGetCouponBinding
    private lateinit var mAdapter: GetCouponAdapter

    private var title: String? = null
    private var content: MutableList<UserCouponListModel>? = null
    private var listener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_center_get_coupon

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterGetCouponBinding.bind(this.contentView)
        mAdapter = GetCouponAdapter()
        binding.rvList.adapter = mAdapter

        // If setData was never called, title stays null and the layout's own title text and size
        // are kept.
        title?.let {
            // Long titles get a smaller, start-aligned text
            if (it.length > 50) {
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                binding.tvTitle.gravity = Gravity.START
            } else {
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                binding.tvTitle.gravity = Gravity.CENTER
            }

            binding.tvTitle.text = it
        }
        content?.let { mAdapter.setList(it) }

        // The listener runs before dismiss, and with no listener set this button just closes the
        // popup.
        binding.tvGet.clickDelay {
            listener?.invoke()
            dismiss()
        }
        binding.ivClose.clickDelay {
            dismiss()
        }
    }

    /**
     * The list is handed to the adapter only in onCreate, so calling this after the popup is built
     * won't refresh what is shown.
     */
    fun setData(title: String, content: MutableList<UserCouponListModel>) {
        this.title = title
        this.content = content
    }

    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.listener = listener
    }
}
