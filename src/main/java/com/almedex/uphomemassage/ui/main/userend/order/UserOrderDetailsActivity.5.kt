package com.almedex.uphomemassage.ui.main.userend.order

import android.Manifest
import android.content.pm.PackageManager

import com.almedex.Constant
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.PermissionUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.LocationUtils

class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {
    /**选中优惠券ID*/
    private var selectCouponId = ""

    /**服务项目ID*/
    private var serviceItemId = ""

    /**服务小项目ID*/
    private var serviceSmallId = ""

    /**服务项目个数*/
    private var serviceItemNumber = 1

    //联系顾问/美管家/客服
    fun contactCustomer() {
        DialogManage.customerContactInformationDialog(mContext) {
            // Choice 1 asks for confirmation before dialing; any other choice opens the online
            // service page.
            if (it == 1) {
                DialogManage.universalDialog(
                    mContext,
                    getString(R.string.text_customer_tips),
                    getString(R.string.text_sure_customer_tips),
                    null, getString(R.string.text_sure_tips)
                ) {
                    callPhone(Constant.SERVICE)
                }
            } else {
                val url = Constant.serviceOnline()
                // With no online service URL, the tap does nothing.
                if (url != null) {
                    WebHtmlActivity.start(url, getString(R.string.str_mine_contact))
                }
            }
        }
    }

    //添加预约订单价格价格
    fun addClockOrderPrice() {
        // Prices the current item, small item and count, so it must run again after any of them
        // changes.
        mViewModel.userGetOrderPrice(getAppointmentOrderParamsData(serviceItemId, serviceSmallId, serviceItemNumber))
    }

    //获取提交预约订单参数data
    private fun getSubmitClockOrderParamsData(payType: Int): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("order_id", orderId)
            put("item_id", serviceItemId)
            put("small_item_id",  serviceSmallId ?: "")
            put("quantity", serviceItemNumber)
            put("coupon_id", selectCouponId)
            // Only 0 maps to WECHAT_PAY; any other payType value is sent as ALI_PAY.
            put(
                "pay_type_enum",
                if (payType == 0) "WECHAT_PAY" else "ALI_PAY"
            )
        }

    }

    //判断是否有安装高德地图
    private fun isAMapInstalled(): Boolean {
        var isInstalled = false
        val manager: PackageManager = packageManager
        try {
            // This throws NameNotFoundException when the package is absent, so the flag becomes
            // true only after a successful lookup.
            manager.getPackageInfo("com.autonavi.minimap", 0)
            isInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return isInstalled
    }

    /**  支付反馈 0:支付成功 -1:支付失败、 -2:支付取消*/
    private fun payCallBack(result: Int) {
        //发送支付结果事件
        EventBusUtils.post(1007)
        // The 1007 event is posted for every result code, even codes with no matching toast
        // branch, which show nothing.
        when (result) {
            0 -> ToastUtils.showShortToast(getString(R.string.text_pay_success_tipe))

            -1 -> ToastUtils.showShortToast(getString(R.string.text_pay_failure_tipe))

            -2 -> ToastUtils.showShortToast(getString(R.string.text_pay_cancel_tipe))

        }
    }

    //开始定位
    fun startLocation() {
        val granted = com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        LogUtils.e("是否有定位权限" + granted)
        if (granted) {
            LocationUtils.startLocation()
        } else {
            // Location starts from the grant callback, so it never starts without the permission.
            PermissionUtils.permissionRequest(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                LocationUtils.startLocation()
            }
        }

    }

}
