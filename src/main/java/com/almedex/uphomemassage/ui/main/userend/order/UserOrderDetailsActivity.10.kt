package com.almedex.uphomemassage.ui.main.userend.order

import android.view.View
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.AllSubItemInfoModel
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.ralvatec.recoups.common.util.DateUtil

class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {

    private var isUser = true

    private var orderDetailModel: UserOrderDetailModel? = null
    private var mSubOrderNumListAdapter: OrderDetailsSubOrderNumAdapter? = null

    /**
     * 设置订单信息
     */
    fun setOrderNumber() {
        // Any exception here, such as a null model or adapter hit by !!, is only printed, so views
        // set before the throw keep their new values and later ones keep their old ones.
        try {
            getBinding().inOrderNumItem.tvNumberOrderNum.text = orderDetailModel?.order_id.toString()

            getBinding().inOrderNumItem.tvNumberOrderTime.text = if (orderDetailModel?.create_time != null){
                DateUtil.format16(orderDetailModel?.create_time!!)
            } else "--"

            //设置子订单ID
            if (orderDetailModel!!.sub_order_list != null && orderDetailModel!!.sub_order_list!!.size > 0){
                // Needs the adapter to be created before this runs, otherwise the list stays in
                // its previous visibility state.
                mSubOrderNumListAdapter!!.setList(orderDetailModel?.sub_order_list)
                getBinding().inOrderNumItem.rvSubOrderNumer.visibility = View.VISIBLE
            }else getBinding().inOrderNumItem.rvSubOrderNumer.visibility = View.GONE
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置加钟服务项目
     */
    fun setAddBellServiceItemData(){
        // Exceptions are printed and swallowed, so a null model leaves the section partly filled.
        try{
            // A null or empty list leaves the whole add-bell block in its current visibility, but
            // the duration below is still set.
            if (orderDetailModel!!.item_list != null && orderDetailModel!!.item_list!!.size > 0){
                getBinding().inAddBellServiceItem.llAddBellServiceItemRoort.visibility = View.VISIBLE
                var item_zlxm: AllSubItemInfoModel? = null
                var item_ttxm: AllSubItemInfoModel? = null
                // If several items share a type, the last one wins, and types other than 1 and 2
                // are ignored.
                for (itemInfoModel in orderDetailModel!!.item_list!!){
                    if (itemInfoModel.item_type == 1) item_zlxm = itemInfoModel
                    else if (itemInfoModel.item_type == 2) item_ttxm = itemInfoModel
                }

                if (item_zlxm != null) {
                    getBinding().inAddBellServiceItem.llItemService.visibility = View.VISIBLE
                    //显示图片
                    GlideUtils.roundedPictureornersBorder(mContext, item_zlxm.cover, getBinding().inAddBellServiceItem.ivImage, 8)
                    //设置单个项目
                    getBinding().inAddBellServiceItem.tvProjectName.text = item_zlxm.item_name
                    getBinding().inAddBellServiceItem.tvAddBellTime.text = "加钟" + item_zlxm.duration + "分钟"
                    getBinding().inAddBellServiceItem.tvTimeAndPrice.text = "单价：" + item_zlxm.unit_price_des
                    getBinding().inAddBellServiceItem.tvClockAmount.text = StringUtils.Keep2DecimalPlaces2(item_zlxm.price)
                }else {
                    getBinding().inAddBellServiceItem.llItemService.visibility = View.GONE
                }

                if (item_ttxm != null){
                    getBinding().inAddBellServiceItem.llSamllService.visibility = View.VISIBLE
                    //设置体贴项目
                    getBinding().inAddBellServiceItem.tvSamllProjectName.text = item_ttxm.item_name
                    // A quantity of zero or less is shown as 1.
                    getBinding().inAddBellServiceItem.tvSamllAddBellNum.text = "加钟数量: * " + if (item_ttxm.quantity > 0){
                        item_ttxm.quantity.toString()
                    }else "1"
                    getBinding().inAddBellServiceItem.tvSamllTimeAndPrice.text = "单价: " + item_ttxm.unit_price_des
                    getBinding().inAddBellServiceItem.tvSamllClockAmount.text = StringUtils.Keep2DecimalPlaces2(item_ttxm.price)
                }else {
                    getBinding().inAddBellServiceItem.llSamllService.visibility = View.GONE
                }

                val space = getBinding().inAddBellServiceItem.space
                val space_layout_params = space.layoutParams
                // The spacer is 25dp when both rows show and 12dp when one or neither does, so
                // every branch rewrites the height.
                if (item_zlxm != null && item_ttxm != null){
                    space_layout_params.height = DensityUtils.dp2px(25f)
                    space.layoutParams = space_layout_params
                }else {
                    space_layout_params.height = DensityUtils.dp2px(12f)
                    space.layoutParams = space_layout_params
                }
            }

            //设置加钟项目时长
            getBinding().inAddBellOrderNumItem.tvAddBellServiceTime.text = orderDetailModel!!.item_detail.duration.toString() + "分钟"

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置加钟订单编号
     */
    fun setAddBellServiceOrderNumber(){
        // Exceptions are printed and swallowed, so fields after a failing line keep their previous
        // text.
        try {
            //设置口袋金额
            if (isUser){
                getBinding().inAddBellOrderNumItem.llUserPocketAmount.visibility = View.VISIBLE
                getBinding().inAddBellOrderNumItem.tvPocketAmount.text = StringUtils.Keep2DecimalPlaces2(orderDetailModel?.price)
            }else {
                //技师口袋金额
                getBinding().inAddBellOrderNumItem.llTePocketAmount.visibility = View.VISIBLE
                getBinding().inAddBellOrderNumItem.tvPocketAmount1.text = "￥" + StringUtils.Keep2DecimalPlaces2(orderDetailModel?.price)
                //提成
                getBinding().inAddBellOrderNumItem.llTeRoyalty.visibility = View.VISIBLE
                getBinding().inAddBellOrderNumItem.tvRoyalty.text =
                    if (orderDetailModel?.technician_price != null) StringUtils.Keep2DecimalPlaces2(orderDetailModel?.technician_price)
                    else "--"

                //技师加钟奖励
                if (orderDetailModel?.reward_price != null && orderDetailModel?.reward_price!! > 0){
                    getBinding().inAddBellOrderNumItem.llTeReward.visibility = View.VISIBLE
                    getBinding().inAddBellOrderNumItem.tvReward.text =
                        StringUtils.Keep2DecimalPlaces2(orderDetailModel?.reward_price)
                }else getBinding().inAddBellOrderNumItem.llTeReward.visibility = View.GONE
            }

            //设置价格信息
            getBinding().inAddBellOrderNumItem.tvPriceServiceName.text = orderDetailModel?.item_detail?.item_name + getString(R.string.text_cha_fuhao) + orderDetailModel?.quantity
            getBinding().inAddBellOrderNumItem.tvPriceServiceAmount.text = "￥ " + StringUtils.Keep2DecimalPlaces2(orderDetailModel?.order_price)
            // The coupon is printed with toString rather than two-decimal formatting. A null, zero
            // or negative coupon shows as 0.
            getBinding().inAddBellOrderNumItem.tvPriceCouponPrice.text = "-￥ " + if (orderDetailModel?.coupon_price != null && orderDetailModel?.coupon_price!! > 0){
                orderDetailModel?.coupon_price.toString()
            }else "0"

            //设置订单编号
            getBinding().inAddBellOrderNumItem.tvNumberOrderNum.text = "" + orderDetailModel!!.order_id
            //设置主订单编号
            getBinding().inAddBellOrderNumItem.tvMasterNumberOrder.text = "" + orderDetailModel!!.origin_order_id
            //设置订单时间
            getBinding().inAddBellOrderNumItem.tvNumberOrderTime.text =
                if (orderDetailModel?.create_time != null) DateUtil.format16(orderDetailModel?.create_time!!) else "--"
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
