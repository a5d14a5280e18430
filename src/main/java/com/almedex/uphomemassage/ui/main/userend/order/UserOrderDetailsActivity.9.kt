package com.almedex.uphomemassage.ui.main.userend.order

import android.view.View
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil
import com.ralvatec.recoups.common.util.DateUtil

class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {

    private var orderDetailModel: UserOrderDetailModel? = null

    //是否 用户
    private var flag = true

    //获取 Key 服务 ID
    private var orderNo = ""

    /**
     * Passing true shows pay, voucher and cancel, with cancel at 105x40dp. Passing false hides pay
     * and voucher and widens cancel to 300dp so it spans the bar alone. Cancel's own visibility is
     * not changed in that case.
     */
    private fun setBottomHeight(flag: Boolean) {
        val lp = binding.inBottom.nbCancel.layoutParams
        if (flag) {
            binding.inBottom.llPay.visibility = View.VISIBLE
            binding.inBottom.nbPay.visibility = View.VISIBLE
            binding.inBottom.nbCancel.visibility = View.VISIBLE
            binding.inBottom.nbVoucher.visibility = View.VISIBLE
            lp.width = UIUtil.dip2Px(105f)
            lp.height = UIUtil.dip2Px(40f)
        } else {
            binding.inBottom.llPay.visibility = View.GONE
            binding.inBottom.nbPay.visibility = View.GONE
            binding.inBottom.nbVoucher.visibility = View.GONE
            lp.width = UIUtil.dip2Px(300f)
            lp.height = UIUtil.dip2Px(40f)
        }
        // The params are assigned back so the new width and height take effect.
        binding.inBottom.nbCancel.layoutParams = lp
    }

    //预约  发起
    private fun setCancelStyle(flag: Boolean) {
        // Only true restyles the bar, giving cancel a grey outline and text. False leaves every
        // view as it was.
        if (flag) {
            binding.inBottom.llPay.visibility = View.VISIBLE
            binding.inBottom.tvMoneyAmount.visibility = View.VISIBLE
            binding.inBottom.ivIntroduce.visibility = View.VISIBLE


            binding.inBottom.nbCancel.text = "取消订单"
            binding.inBottom.nbCancel.background = UIUtil.getDrawable(R.drawable.cs_cancel_minor)
            binding.inBottom.nbCancel.strokeNormal = ColorContent.CL_ADAAAF
            binding.inBottom.nbCancel.strokeHover = ColorContent.CL_ADAAAF
            binding.inBottom.nbCancel.strokePress = ColorContent.CL_ADAAAF
            binding.inBottom.nbCancel.textColorNormal = ColorContent.CL_ADAAAF
            binding.inBottom.nbCancel.textColorHover = ColorContent.CL_ADAAAF
            binding.inBottom.nbCancel.textColorPress = ColorContent.CL_ADAAAF

        }
    }

    private var isUser: Boolean = true

    //项目详细信息
    fun setPriceItemData() {
        // The !! here throws when no model is loaded. The catch then leaves every price row unset.
        try {
            if (orderDetailModel!!.item_detail != null) {
                binding.inPriceItem.tvPriceServiceName.text = "${
                    orderDetailModel?.item_detail?.item_name
                        .plus(getString(R.string.text_cha_fuhao))
                }${(orderDetailModel?.quantity)}"

                // Users see only the price. Other viewers see the price with "￥", the technician
                // share ("--" when null) and an optional reward.
                if (isUser) {
                    binding.inPriceItem.llUserPocketAmount.visibility = View.VISIBLE
                    binding.inPriceItem.tvPocketAmount.text =
                        StringUtils.Keep2DecimalPlaces2(orderDetailModel?.price)
                } else {
                    binding.inPriceItem.llTePocketAmount.visibility = View.VISIBLE
                    binding.inPriceItem.tvPocketAmount1.text =
                        "￥${StringUtils.Keep2DecimalPlaces2(orderDetailModel?.price)}"
                    //提成 管家
                    binding.inPriceItem.llTeRoyalty.visibility = View.VISIBLE
                    binding.inPriceItem.tvRoyalty.text =
                        if (orderDetailModel?.technician_price != null) {
                            StringUtils.Keep2DecimalPlaces2(orderDetailModel?.technician_price)
                        } else {
                            "--"
                        }
                    //奖励
                    if (orderDetailModel?.reward_price != null && orderDetailModel?.reward_price!! > 0) {
                        binding.inPriceItem.llTeReward.visibility = View.VISIBLE
                        binding.inPriceItem.tvReward.text =
                            StringUtils.Keep2DecimalPlaces2(orderDetailModel?.reward_price)
                    } else {
                        binding.inPriceItem.llTeReward.visibility = View.GONE
                    }
                }

                //服务费 用户
                binding.inPriceItem.tvPriceServiceAmount.text =
                    "￥ ${StringUtils.Keep2DecimalPlaces2(orderDetailModel?.order_price)}"
                //交通方式: 0 taxi, 1 metro, 4 arrival
                binding.inPriceItem.tvPriceTravelMode.text = when (orderDetailModel?.travel_mode) {
                    0 -> getString(R.string.text_taxi)
                    1 -> getString(R.string.text_metro)
                    4 -> getString(R.string.text_arrival)
                    else -> "--"
                }
                //交通价格
                var travelPrice = "0"
                // A null or non-positive travel price shows "￥ 0".
                travelPrice = if (orderDetailModel?.travel_price != null
                    && orderDetailModel?.travel_price!! > 0
                ) {
                    "${orderDetailModel?.travel_price}"
                } else {
                    "0"
                }
                binding.inPriceItem.tvPriceTravelPrice.text = "￥ $travelPrice"

                //优惠券
                var couponPrice = "0"
                // The coupon is shown as a deduction. Null or non-positive gives "-￥ 0".
                if (orderDetailModel?.coupon_price != null && orderDetailModel?.coupon_price!! > 0) {
                    couponPrice = "${orderDetailModel?.coupon_price}"
                }
                binding.inPriceItem.tvPriceCouponPrice.text = "-￥ $couponPrice"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //人员 信息
    fun setPersonnelItemData() {
        // An exception in any step stops the rest of the fields from being filled. It is only
        // printed, not rethrown.
        try {
            binding.inInfoItem.tvInfoTeName.text = orderDetailModel?.real_name ?: "--"
            binding.inInfoItem.tvInfoContact.text = orderDetailModel?.contact_person ?: "--"
            binding.inInfoItem.tvInfoContactNumber.text = orderDetailModel?.contact_tel ?: "--"

            // 6: not yet booked, 4: in service
            if (orderDetailModel!!.service_status == 6) {
                binding.inInfoItem.tvInfoServiceTime.text =
                    SpannableStringUtils.getBuilder().appendStr("预约时间：")
                        .setForegroundColor(UIUtil.getColor(R.color.cl_A9A9A9))
                        .appendStr("未预约").setForegroundColor(UIUtil.getColor(R.color.cl_FF2D51))
                        .create()
            } else if (orderDetailModel!!.service_status == 4) {
                binding.inInfoItem.tvServiceTime.text = "服务时间"
                binding.inInfoItem.tvInfoServiceTime.text = if (orderDetailModel?.service_time != null
                ) DateUtil.format6(orderDetailModel?.service_time!!)
                else "--"
            } else {
                binding.inInfoItem.tvServiceTime.text = "预约时间"
                binding.inInfoItem.tvInfoServiceTime.text = if (orderDetailModel != null
                ) DateUtil.format6(orderDetailModel?.appoint_time!!)
                else "--"
            }

            binding.inInfoItem.tvInfoAddress.text = orderDetailModel?.user_address ?: "--"

            // A single leading comma is dropped, so ",abc" shows "abc" and "," alone shows an
            // empty remark. A null or empty remark leaves the text view unchanged.
            if (orderDetailModel!!.remark != null && orderDetailModel!!.remark!!.isNotEmpty() && orderDetailModel!!.remark!!.first() == ',') {
                binding.inInfoItem.tvInfoRemark.text = orderDetailModel!!.remark!!.substring(1)
            } else if (orderDetailModel!!.remark != null && orderDetailModel!!.remark!!.isNotEmpty()) {
                binding.inInfoItem.tvInfoRemark.text = orderDetailModel?.remark ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
