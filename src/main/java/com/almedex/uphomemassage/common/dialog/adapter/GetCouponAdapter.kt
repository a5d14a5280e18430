/*
 * Binds each coupon model into a data-binding row for a BaseQuickAdapter list. The price is shown
 * as "¥" followed by coupon_price, with only the currency sign shrunk. The expiry line appears
 * only when expired_time is positive and is formatted into a string resource. Any exception thrown
 * while binding is printed and swallowed, which can leave a row partly filled.
 */
package com.almedex.uphomemassage.common.dialog.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import androidx.core.view.isVisible

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemGetCouponLayoutBinding
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil
import com.sunfusheng.marqueeview.Utils

class GetCouponAdapter : BaseQuickAdapter<UserCouponListModel, BaseDataBindingHolder<ItemGetCouponLayoutBinding>>(R.layout.item_get_coupon_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemGetCouponLayoutBinding>, item: UserCouponListModel) {
        try {
            holder.dataBinding?.run {
                // The colour is set on every bind because rows are recycled.
                tvPrice.setTextColor(UIUtil.getColor(R.color.cl_FF2D51))
                val priceTxt = "¥${item.coupon_price}"
                // priceTxt always starts with "¥", so the index is 0 and the span covers 0 to 1;
                // for coupon_price 20 the text is "¥20" and only "¥" is resized.
                val moneyIndex = priceTxt.indexOf("¥", 0, false)
                val ss = SpannableStringBuilder(priceTxt)
                if (moneyIndex != -1) {
                    // AbsoluteSizeSpan takes pixels here, so 12 dp is converted first.
                    ss.setSpan(
                        AbsoluteSizeSpan(Utils.dip2px(context, 12f)),
                        moneyIndex,
                        moneyIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvPrice.text = ss
                tvName.text = item.coupon_name
                tvType.text = item.tag
                tvDes.text = item.detail_describe
                // Visibility is set in both directions so a recycled row does not keep a stale
                // date.
                tvTime.isVisible = item.expired_time > 0
                if (item.expired_time > 0) {
                    val dateStr: String = DateUtil.format(item.expired_time, "yyyy/MM/dd HH:mm")
                    tvTime.text = context.getString(R.string.str_valid_until_time, dateStr)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
