package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class TechnicianHomeViewModel : BaseViewModel<TechnicianHomeRepository>() {

    //技师端
    //结束服务订单
    var technicianEndServiceOrder: StateLiveData<BaseResult<Any>> = StateLiveData()

    /**
     * Sends the end-of-service request with the order id, sign-in URL, force flag and the device's
     * current location and street.
     */
    fun technicianEndServiceOrder(order_id: String, path: String?, is_force: Boolean) {
        val dataMap = mutableMapOf<String, Any>().apply {
            put("order_id", order_id)
            // A null path throws NullPointerException here, before any request is sent.
            put("sign_in_url", path!!)
            put("is_force", is_force)
            // x carries longitude and y carries latitude, both read from Constant at call time.
            put("x", Constant.appLongitude)
            put("y", Constant.appLatitude)
            put("address", Constant.appStreet)
        }

        executeResponse({ mRepository.technicianEndServiceOrder(dataMap) }, {
            technicianEndServiceOrder.value = it
        })
    }

    //账单收支
    private var page4 = 0

    /**
     * The page counter advances before the request returns, so each call moves one page on even if
     * the load fails. Starting from 0, a call without isFirstPage asks for page 1, then 2, 3, and
     * so on, 20 rows each.
     */
    fun getWalletAccountList(date: String, isFirstPage: Boolean = false, status: Int) {
        // 首页重置为第1页，否则取下一页
        page4 = if (isFirstPage) {
            1
        } else {
            page4 + 1
        }
        val dataMap = mutableMapOf<String, Any>().apply {
            put("date", date)
            put("status", status)
            put("page", page4)
            put("limit", 20)
        }

        executeResponse({ mRepository.getWalletAccountList(dataMap) }, {
            walletIncomeExpenseListData.value = it
        })
    }

    //在线要求
    fun myOnlineRequire() {
        executeResponse({ mRepository.myOnlineRequire() }, {
            onlineRequireInfo.value = it
        })
    }

    //上传头像
    var uploadAvatar: StateLiveData<BaseResult<Boolean>> = StateLiveData()

    fun uploadAvatar(url: String) {
        val dataMap = mutableMapOf<String, Any>().apply {
            put("url", url)
        }
        executeResponse({ mRepository.uploadAvatar(dataMap) }, {
            uploadAvatar.value = it
        })
    }

    //上传证件
    var uploadCertificate: StateLiveData<BaseResult<Boolean>> = StateLiveData()

    fun uploadCertificate(url: String) {
        val dataMap = mutableMapOf<String, Any>().apply {
            put("url", url)
        }
        executeResponse({ mRepository.uploadCertificate(dataMap) }, {
            uploadCertificate.value = it
        })
    }

    //获取最低保证金
    fun getMinMargin() {
        executeResponse({ mRepository.getMinMargin() }, {
            minMarginInfo.value = it
        })
    }

    //技师订单列表
    private var page5 = 0

    fun technicianOrderList(type: String, isFirstPage: Boolean = false) {
        // Paging works the same way, with two orders per page.
        page5 = if (isFirstPage) 1 else page5 + 1
        val dataMap = mutableMapOf<String, Any>().apply {
            put("page", page5)
            put("limit", 2)
            put("type", type)
        }
        executeResponse({ mRepository.technicianOrderList(dataMap) }, {
            technicianOrderListData.value = it
        })
    }


    //我的统计
    fun myStatistics(startTime: Long, endTime: Long) {
        val dataMap = mutableMapOf<String, Any>().apply {
            put("start", startTime)
            put("end", endTime)
        }
        executeResponse({ mRepository.myStatistics(dataMap) }, {
            myStatisticsData.value = it
        })
    }
}
