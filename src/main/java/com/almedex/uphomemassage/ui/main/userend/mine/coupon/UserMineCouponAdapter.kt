/*
 * Binds each coupon into a row. The use button's text, colours and enabled state follow the
 * coupon's status, the price is shown with a smaller currency sign, and the expiry time is
 * formatted. The constructor's type, status and orderPrice match the fragment's arguments and
 * decide whether a row shows the use button or the selection checkbox. They also decide whether
 * the checkbox is hidden because of the coupon's min_price.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.coupon

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemUserMineCouponLayoutBinding
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil
import com.sunfusheng.marqueeview.Utils

//        0可使用 1已使用 2已过期


class UserMineCouponAdapter(var type:Int, var status:String,var orderPrice:String) :
    BaseQuickAdapter<UserCouponListModel, BaseDataBindingHolder<ItemUserMineCouponLayoutBinding>>(
        R.layout.item_user_mine_coupon_layout
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemUserMineCouponLayoutBinding>,
        item: UserCouponListModel,
    ) {

        try {
            holder.dataBinding?.also {
                // Each branch styles the views and then ends with the string that becomes the
                // button text.
                it.tvUse.text = when (item.status) {
                    //                0可使用 1已使用 2已过期
                    0 -> {
                        it.tvUse.isEnabled=true
                        it.tvUse.setBackgroundResource(R.drawable.bg_select_black)
                        it.tvPrice.setTextColor(UIUtil.getColor(R.color.cl_FF2D51))
                        it.tvUse.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                        UIUtil.getString(R.string.str_use_now)
                    }
                    else -> {
                        it.tvUse.isEnabled=false
                        it.tvPrice.setTextColor(UIUtil.getColor(R.color.cl_A9A9A9))
                        it.tvUse.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))
                        it.tvUse.setBackgroundResource(R.drawable.bg_ebebeb_stork_f4f4f4_r16)
                        // Status 1 reads as used; any other non-zero status reads as expired.
                        if (item.status == 1) {
                            UIUtil.getString(R.string.str_used)
                        } else {
                            UIUtil.getString(R.string.str_expired)
                        }
                    }
                }

                // For coupon_price 20 the text is "¥20"; indexOf returns 0, so the span covers
                // only the sign.
                val s = "¥${item.coupon_price}"

                val i = s.indexOf("¥")
                val createInstance = SpannableStringBuilder(s)
                if (i != -1) {
                    createInstance.setSpan(
                        AbsoluteSizeSpan(Utils.dip2px(context, 12f)),
                        i,
                        (i + 1),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                it.tvPrice.text = createInstance
                it.tvName.text = item.coupon_name
                it.tvDes.text = item.detail_describe
                val time = DateUtil.format(item.expired_time, "yyyy/MM/dd HH:mm:ss")
                it.tvTime.text = context.getString(R.string.str_valid_until_time, time)

                LogUtils.e("type为"+type)


                //我的优惠券
                if(type==0||status!="UNUSED"){
                    it.tvUse.visibility=View.VISIBLE
                    it.cbUseCoupon.visibility=View.GONE
                }else{
                    //可用优惠券列表
                    if(type==1&&item.status==0&&status=="UNUSED"){
                        LogUtils.e("选中状态"+item.isSelect)

                        it.tvUse.visibility=View.GONE

                        // With min_price 100, an orderPrice of "80" hides the checkbox and "120"
                        // shows it; a min_price of 0 always shows it.
                        if(item.min_price>0&&orderPrice.toDouble()<item.min_price){
                            it.cbUseCoupon.visibility=View.GONE

                        }else{
                            it.cbUseCoupon.visibility=View.VISIBLE
                        }

                        // Checkbox state follows isSelect, which the fragment changes before
                        // calling notifyDataSetChanged.
                        it.cbUseCoupon.isChecked=item.isSelect
                    }
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    init {
        // Registering both ids routes their taps to the child-click listener set in
        // UserCouponFragment.initListener.
        addChildClickViewIds(R.id.tv_use)
        addChildClickViewIds(R.id.cbUseCoupon)


    }
}
