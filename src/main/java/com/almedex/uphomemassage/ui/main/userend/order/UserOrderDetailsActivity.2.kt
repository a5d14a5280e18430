package com.almedex.uphomemassage.ui.main.userend.order

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.almedex.Constant
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.PermissionUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.pay.PayManage
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.h5.CommonHtmlActivity
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil

/**
 * Order detail screen shared by the user and the technician. isUser picks which requests are made
 * and which sections show. Every request result arrives through one observer registered in
 * initData.
 */
class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {

    var orderDetailModel: UserOrderDetailModel? = null //订单详情接收模型
    var payType: Int? = null //支付方式 微信 支付宝 余额
    /**
     * -2 means no detail response has arrived yet. The observers below use it to tell the first
     * load apart from a status change.
     */
    var serviceStatus: Int=-2 //订单详情-服务状态
    var isActivityOrderSteta: Int=-2 //订单详情-订单状态
    /**
     * This defaults to the user role. Every branch on isUser below, including the timer's request
     * choice, reads it when it runs.
     */
    var isUser: Boolean = true //当前身份是test端
    var isServiceSpecificationsDialog: Boolean = false //服务规范标识
    /**
     * Null until a timer is created. The location observer checks for null before stopping it.
     */
    var intervalTechnicianLocationTimerManager: TimerManager? = null//技师定位timer
    lateinit var appointmentOrderDialog: AppointmentOrderDialog//预约项目弹框

    override fun initData() {
        //调用服务规范
        if (!isUser) mViewModel.technicianSeriviceSpecificationr(orderId)
        //显示服务规范
        if(Constant.isServiceSpecificationsDialog){
            // This flag is set by the accept-order observer after a successful accept. The text
            // shown is whatever the specification observer last built in Constant.serviceSpResult.
            DialogManage.teServiceSpecificationDialog(mContext,Constant.serviceSpResult.toString(),{
            })
            // Cleared right after showing, so a later pass through initData does not show the
            // dialog again.
            Constant.isServiceSpecificationsDialog = false
        }
        //服务规范图标显示
        if (!isUser){
            // Only the technician role shows the service specification icon.
            binding.inInfoItem.gifServiceSpecification.visibility=View.VISIBLE
        }else{
            binding.inInfoItem.gifServiceSpecification.visibility=View.GONE
        }

        //用户订单详情
        mViewModel.userOrderDetailData.observe(this, { result ->
            binding.swRefresh.finishRefresh()
            // Any exception from one of the section setters skips the setters after it, and this
            // screen update is lost. Only the stack trace is printed.
            try {
                if (result.data != null) {
                    //订单状态 变化自动更新订单信息
                    if (isActivityOrderSteta != -2 && result.data.order_status != isActivityOrderSteta){
                        // Reload only when a status was already recorded and the new one differs.
                        // The -2 starting value makes the first response only record the status,
                        // without reloading.
                        reload()
                    }
                    //服务状态 变化自动更新订单信息
                    if (serviceStatus != -2 && result.data.service_status!= serviceStatus){
                        reload()
                    }
                    // The statuses are recorded after the comparison above, so the next response
                    // is checked against this one and not against itself.
                    isActivityOrderSteta = result.data.order_status //记录当前订单状态
                    serviceStatus = result.data.service_status //记录当前服务状态
                    orderDetailModel = result.data
                    //设置下一步按钮 状态
                    setOrderSteta()
                    //设置 项目信息 模块数据
                    setServiceItemData()
                    //设置 价格 模块数据
                    setPriceItemData()
                    //设置 人员 模块数据
                    setPersonnelItemData()
                    //设置 订单信息 模块数据
                    setOrderNumber()

                    //设置 查看、我要测灵、追加 是否显示
                    masterOrAddBell()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //详情调用失败
            binding.swRefresh.finishRefresh()
            // A failed detail request still ends the pull-to-refresh animation before showing the
            // error message.
            ToastUtils.showShortToast(it.msg)
        })

        //技师身份 订单详情
        mViewModel.technicianOrderDetailData.observe(this, { result ->
            binding.swRefresh.finishRefresh()
            // Same steps as the user detail observer, fed by the technician detail request.
            try {
                if (result.data != null) {
                    //订单状态 变化自动更新订单信息

                    if (isActivityOrderSteta != -2 && result.data.order_status != isActivityOrderSteta){
                        reload()
                    }
                    //服务状态 变化自动更新订单信息
                    if (serviceStatus != -2 && result.data.service_status != serviceStatus){
                        reload()
                    }
                    isActivityOrderSteta = result.data.order_status //记录当前订单状态
                    serviceStatus = result.data.service_status //记录当前服务状态
                    orderDetailModel = result.data
                    //设置下一步按钮 状态
                    setOrderSteta()
                    //设置 项目信息 模块数据
                    setServiceItemData()
                    //设置 价格 模块数据
                    setPriceItemData()
                    //设置 人员 模块数据
                    setPersonnelItemData()
                    //设置 订单信息 模块数据
                    setOrderNumber()

                    //设置 查看、我要测灵、追加 是否显示
                    masterOrAddBell()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //详情调用失败
            binding.swRefresh.finishRefresh()
            ToastUtils.showShortToast(it.msg)
        })

        //取消订单
        mViewModel.userCancelOrderData.observe(this, { result ->
            try {
                // Comparing with true treats a null data the same as false, and shows the server
                // message.
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_order_cancelled))
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //取消订单调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //拒绝订单
        mViewModel.technicianRejectOrderData.observe(this, { result ->
            try {
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_reject_order_tips))
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //拒绝订单调用失败
            ToastUtils.showShortToast(it.msg)
        })


        //联系主管
        mViewModel.trainingMySuperiorInfo.observe(this, { result ->
            try {
                if (result.data != null) {
                    DialogManage.contactHeadTechnicianDialog(mContext, result.data.avatar, result.data.nick_name,
                        result.data.tel, result.data.wechat, {
                        })
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //获取我的上级调用失败
            ToastUtils.showShortToast(it.msg)
        })


        //提醒技师
        mViewModel.userRemindOrderData.observe(this, { result ->
            try {
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_recalled_order))

                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //提醒技师调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //调用TestHome获取技师位置
        mViewModel.userOrderDetailTechnicianLocationData.observe(this, { result ->
            try {

                //服务状态不是2 停止技师定位timer
                if (orderDetailModel!!.service_status != 2 && intervalTechnicianLocationTimerManager!=null){
                    // Polling stops as soon as service_status is anything other than 2. The
                    // location in this result is still applied below.
                    intervalTechnicianLocationTimerManager!!.stopTimer()
                }

                if (result.data != null) {
                    setTechnicianX(result.data.x)
                    setTechnicianY(result.data.y)
                    setTechnicianMarker(result.data.x, result.data.y)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //技师定位调用失败
        })

        //调用TeHome获取技师位置
        mViewModel.technicianOrderDetailTechnicianLocationData.observe(this, { result ->
            try {
                if (result.data != null) {
                    setTechnicianX(result.data.x)
                    setTechnicianY(result.data.y)
                    setTechnicianMarker(result.data.x, result.data.y)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //技师定位调用失败
        })

        //同意更换技师
        mViewModel.userRejectContactData.observe(this, { result ->
            try {
                ToastUtils.showShortToast(result.msg)
                if (result.data == true) {
                    ToastUtils.showShortToast(result.msg)
                    //隐藏 拒绝更换原因 入口
                    binding.llTopReasonRefundTips.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //同意更换技师调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //支付订单
        mViewModel.userPayOrderData.observe(this, { result ->
            try {
                // The loading dialog is dismissed before any branching, so every outcome,
                // including a thrown exception, closes it.
                LoadingDialog.getInstance().dismiss()
                // A null payType means no method has been chosen, and that case gets the failure
                // toast. Only 0 (WeChat) and 1 (Alipay) start a payment. Any other value does
                // nothing and shows nothing.
                if (result.data != null&&payType!=null) {
                    //微信支付
                    if (payType == 0) {
                        // When UIUtil.isWeXin() is false, only a toast is shown and no payment
                        // starts.
                        if (UIUtil.isWeXin()) {
                            if(result.data!=null){
                                // The whole response data, converted to a string, is passed as the
                                // order string to the WeChat pay call. The outcome comes back
                                // through payCallBack.
                                PayManage.wxPay(result.data.toString()) {
                                    payCallBack(it)
                                }
                            }else{
                                payCallBack(0)
                            }


                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                        }
                    }

                    //支付宝支付
                    else if (payType == 1) {
                        if (UIUtil.isZfb()) {
                            if(result.data!=null){
                                PayManage.zfbPay(result.data.toString()) {
                                    payCallBack(it)
                                }
                            }else{
                                payCallBack(0)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                } else {
                    ToastUtils.showShortToast((getString(R.string.text_payment_failure_tips)))
                }


            }catch (e: Exception){
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        //奖励追加
        mViewModel.rewardOrderData.observe(this, { result ->
            try {
                // Dismissed first, so the loading dialog closes on success, on failure and on a
                // caught exception alike.
                LoadingDialog.getInstance().dismiss()
                if (result.data != null&&payType!=null) {
                    //微信支付
                    if (payType == 0) {
                        if (UIUtil.isWeXin()) {
                            // Unlike order payment, the reward payment uses the order_str field. A
                            // null order_str is reported as payCallBack(0) without calling the pay
                            // SDK.
                            if(result.data.order_str!=null){
                                PayManage.wxPay(result.data.order_str) {
                                    payCallBack(it)
                                }
                            }else{
                                payCallBack(0)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))

                        }
                    }

                    //支付宝支付
                    else if (payType == 1) {
                        if (UIUtil.isZfb()) {
                            if(result.data.order_str!=null){
                                PayManage.zfbPay(result.data.order_str.toString()) {
                                    payCallBack(it)
                                }
                            }else{
                                payCallBack(0)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                } else {
                    ToastUtils.showShortToast((getString(R.string.text_payment_failure_tips)))
                }


            }catch (e: Exception){
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })


        //完成流程的申请
        mViewModel.userBeforeFinishOrder.observe(this, { result ->
            try {
                // When before is true, a confirmation dialog comes first. On confirm, the user
                // ends the service and the technician goes to scanning.
                if (result.data.before) {
                    DialogManage.finishOrderDialog(mContext, result.data, isUser, {
                        if (isUser) {
                            //用户 申请结束服务
                            mViewModel.userFinishOrder(orderId)
                        } else {
                            //不是用户身份  调用扫一扫
                            PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA)) {
                                // Scanning needs the CAMERA permission first. The screen is
                                // started for a result with request code 0.
                                startActivityForResult(Intent(this, SweepingActivity::class.java),0)
                            }
                        }
                    })
                } else {

                    //如果是前置接口返回为false
                    //如果是用户
                    if (isUser) {
                        // When before is false, the user still has to confirm before the finish
                        // request is sent. The technician goes straight to the camera permission
                        // and scanning.
                        DialogManage.universalDialog(mContext,
                            getString(R.string.text_reminde),
                            getString(R.string.text_close_order_tips),
                            getString(R.string.str_cancel), getString(R.string.str_confirm), {
                                //用户 申请结束服务
                                mViewModel.userFinishOrder(orderId)
                            })
                    } else {
                        //如果是技师
                        //不是用户身份  调用扫一扫
                        PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA)) {
                            startActivityForResult(Intent(this, SweepingActivity::class.java),0)
                        }
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        //用户结束服务接口
        mViewModel.userFinishOrder.observe(this, { result ->
            try {
                if (result.data == true) {
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //用户结束服务接口调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //查看服务规范
        mViewModel.technicianSeriviceSpecificationr.observe(this, { result ->
            try {
                //展示前   服务规范数据
                isServiceSpecificationsDialog=result.data.is_pop
                // At least one entry is needed before the shared text is rebuilt.
                if (result.data!=null&&result.data.list!=null&&result.data.list.size>0){

                    // The builder is replaced rather than appended to, so repeated responses do
                    // not stack up duplicate entries.
                    Constant.serviceSpResult = StringBuilder()
                    for ((index,value) in result.data.list.withIndex()){
                        // Entries are numbered from 1 and separated by a blank line. A list of A
                        // and B gives "1.A\n\n2.B\n\n". A null or empty list leaves the previous
                        // text unchanged.
                        Constant.serviceSpResult.append("${index+1}.${value.name}\n\n")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }, {
            //服务规范调用失败
        })

        //接单
        mViewModel.technicianAcceptOrderData.observe(this, { result ->
            try {
                // The details are reloaded, then the specification dialog is marked as pending for
                // initData to show.
                if (result.data == true) {
                    //重新获取页面数据
                    getOrderDetails()
                    //如果弹框 待开启了 打开规范弹框
                    LogUtils.e("服务规范内容" + Constant.serviceSpResult)
                    // This sets the shared flag that the check at the top of initData reads, shows
                    // once and clears.
                    Constant.isServiceSpecificationsDialog =true
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //接单调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //同意退单
        mViewModel.technicianRefundAgreeData.observe(this, { result ->
            try {
                if (result.data == true) {
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //同意退单调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //拒绝退单
        mViewModel.technicianRefundRejectData.observe(this, { result ->
            try {
                if (result.data == true) {
                    //重新获取页面数据
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //拒绝退单调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //报警
        mViewModel.technicianCallPoliceData.observe(this, { result ->
            try {
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_platform_order_tips))
                    getOrderDetails()
                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //报警调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //拉黑提交
        mViewModel.technicianAddBlackData.observe(this, { result ->
            try {
                if (result.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_technicianaddblack_order_tips))
                  //重新获取页面数据
                    getOrderDetails()

                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //拉黑提交调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //技师给用户打分
        mViewModel.technicianUserScore.observe(this, { result ->
            try {
                // Here data is used directly as a Boolean, so this response type carries a
                // non-null Boolean.
                if (result.data) {

                    //重新获取页面数据
                    getOrderDetails()

                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            //技师打分调用失败
            ToastUtils.showShortToast(it.msg)
        })

        //取消退单申请
        mViewModel.cancelRefundOrder.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (result.data) {

                    //重新获取页面数据
                    getOrderDetails()

                } else {
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })

        //技师出发
        mViewModel.technicianDepartureOrderData.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (result.data == true) {
                    // A false result neither reloads nor shows a message. Only the loading dialog
                    // is closed.
                    getOrderDetails()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })



        //更新定位状态 成功 会返回true
        mViewModel.updateLocationStatus.observe(this, { result ->
            try {
                // On success, the location is requested right away for the current role instead of
                // waiting for the next poll.
                if (result.data) {
                    //如果是用户端 调用 用户地址请求
                    if (isUser) {
                        mViewModel.userOrderDetailTechnicianLocation(orderId)
                    } else {
                        mViewModel.technicianOrderDetailTechnicianLocation(orderId)
                    }

                } else {
                    ToastUtils.showShortToast(result.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })


        //技师抵达
        mViewModel.technicianArriveOrder.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                // On success, the technician marker is hidden and location stops before the detail
                // reload.
                if (result.data) {

                    //隐藏图标 停止定位
                    setTechnicianArrival(false)
                    getOrderDetails()
                }else{
                    ToastUtils.showShortToast(result.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        //预约项目
        mViewModel.userTechnicianItemListData.observe(this, { result ->
            try {
                // An empty or null item list gets the no-bookable-items toast instead of a dialog.
                if (result.data != null&&result.data.size>0) {
                    LoadingDialog.getInstance().dismiss()
                  // The dialog is kept in this field so its own callbacks can dismiss it. The
                  // callbacks only run on later taps, after the assignment has finished.
                  appointmentOrderDialog =  DialogManage.appointmentOrderDialog(mContext, result.data, true, { itemData, _, _ ->
                        //下一步
                        if (itemData.yys_job_id != null) {
                            //用户预约项目
                            mViewModel.userReserveOrder(orderId, itemData.yys_job_id)
                        }
                        // The dialog closes whether or not yys_job_id was present. With no id, no
                        // reservation is sent.
                        appointmentOrderDialog.dialog?.dismiss()
                    }, {
                        //取消
                        appointmentOrderDialog.dialog?.dismiss()
                    }, {
                        ToastUtils.showShortToast(getString(R.string.text_number_tips))
                    })

                    
                }else{
                    ToastUtils.showShortToast("该技师暂无可预约项目")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })

        //user拨打电话
        mViewModel.userGetTel.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                //结果不为空
                if (!result.data.isNullOrEmpty()){
                    // ACTION_DIAL only opens the dialer with the number filled in. It places no
                    // call, so no CALL_PHONE permission is needed.
                    DialogManage.telPhoneDialog(mContext, result.data, {
                        //拨打电话
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.data}")))
                    })
                }else{
                    ToastUtils.showShortToast(result.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })

        //te拨打电话
        mViewModel.technicianGetTel.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                //拨打 user 电话
                if (!result.data.isNullOrEmpty()){
                    DialogManage.telPhoneDialog(mContext, result.data, {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.data}")))
                    })
                }else{
                    ToastUtils.showShortToast(result.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {

        })
        //在线咨询
        mViewModel.getChatUrl.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (!result.data.isNullOrEmpty()){
                    // The link is opened in the in-app web page, titled as the human customer
                    // service page.
                    CommonHtmlActivity.start(result.data,"人工客服")
                }else{
                    ToastUtils.showShortToast(getString(R.string.text_getchat_connect_tips))
                }

            } catch (e: Exception) {
                e.printStackTrace()

            }

        }, {
            // The failure path also closes the loading dialog, with the same connection toast as
            // an empty link.
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.text_getchat_connect_tips))
        })


        //投诉撤销
        mViewModel.complaintRemoveStatus.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (result.data) {
                    reload()
                }else{
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })



        //申请平台介入 (请求进入)
        mViewModel.interventionOrder.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (result.data) {
                    ToastUtils.showShortToast("已"+getString(R.string.text_apply_platform))
                    getOrderDetails()
                }else{
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })

        //取消申请介入
        mViewModel.cancelInterventionOrder.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (result.data) {
                    // The details are reloaded before the toast. Both happen only when data is
                    // true.
                    getOrderDetails()
                    ToastUtils.showShortToast("已"+getString(R.string.text_cancel_apply_platform))
                }else{
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })

        //技师放弃服务 返回 及时的数据 true--放弃成功  false--未成功
        mViewModel.technicianGiveUp.observe(this, { result ->
            try {
                LoadingDialog.getInstance().dismiss()
                if (result.data) {
                    getOrderDetails()
                    ToastUtils.showShortToast(getString(R.string.text_te_waiver_tipe))
                }else{
                    ToastUtils.showShortToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })
    }

    /*--------------------------- 技师位置 实时调用定时-------------------------*/
    /**
     * 技师位置，实时调用定时器
     */
    inner class TimerManager {
        // 使用Runnable创建一个定时任务
        private lateinit var timerRunnable: Runnable

        // 创建定时任务
        fun startTimer() {
            timerRunnable = object : Runnable {
                // Each run checks isUser at that moment and requests the location through the
                // matching role's endpoint.
                override fun run() {
                    //按身份请求技师位置
                    if (isUser) {
                        mViewModel.userOrderDetailTechnicianLocation(orderId)
                    } else {
                        mViewModel.technicianOrderDetailTechnicianLocation(orderId)
                    }
                }
            }
        }

        // 停止定时器
        fun stopTimer() {
            // startTimer must run first. Otherwise the lateinit timerRunnable is unset and reading
            // it throws UninitializedPropertyAccessException.
            handler.removeCallbacks(timerRunnable)
            // Passing null clears every pending callback and message on this handler, not only
            // timerRunnable.
            handler.removeCallbacksAndMessages(null)
        }
    }
    /*--------------------------- 技师位置 实时调用定时-------------------------*/

}
