package com.almedex.uphomemassage.ui.main.technicianend.home

import android.text.TextUtils
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.AuditRecordListModel
import com.almedex.uphomemassage.model.TechnicianBankCardModel
import com.almedex.uphomemassage.model.TechnicianMarginListModel
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianMyWalletInfoModel
import com.almedex.uphomemassage.model.TechnicianRechargeMarginModel
import com.almedex.uphomemassage.model.TechnicianWalletListModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class TechnicianHomeViewModel : BaseViewModel<TechnicianHomeRepository>() {

    /**
     * Each paged list keeps its own counter, so the three lists page independently. At 0 no page
     * has been requested yet, so even a non-first call sends page 1.
     */
    private var page2: Int = 0
    private var page6: Int = 0
    private var page7: Int = 0

    private val technicianAuditListData: StateLiveData<BaseResult<List<AuditRecordListModel>>> = StateLiveData()
    private val trainingVideoStudyStatus: StateLiveData<BaseResult<Boolean>> = StateLiveData()

    private var trainingMySuperiorInfo: StateLiveData<BaseResult<TechnicianMySuperiorInfoModel>> = StateLiveData()
    private var trainingMyWalletInfo: StateLiveData<BaseResult<TechnicianMyWalletInfoModel>> = StateLiveData()

    private val walletIncomeExpenseListData: StateLiveData<BaseResult<List<TechnicianWalletListModel>>> = StateLiveData()

    private val bankCardListData: StateLiveData<BaseResult<List<TechnicianBankCardModel>>> = StateLiveData()
    private val rechargeMarginData: StateLiveData<BaseResult<TechnicianRechargeMarginModel>> = StateLiveData()
    private val getMarginListData: StateLiveData<BaseResult<List<TechnicianMarginListModel>>> = StateLiveData()




    /**
     * 查询技师审核记录
     */
    fun technicianAuditList(status:String, isFirstPage:Boolean){
        // LinkedHashMap keeps the request parameters in the order they are put in.
        val map = LinkedHashMap<String,Any>()
        // A first-page call resets the counter to 1, and any other call moves it on by one. The
        // counter changes before the request is sent, so a run of calls asks for 1, 2, 3… with 10
        // rows each.
        page7 = if (isFirstPage) 1 else page7 + 1
        map["page"] = page7
        map["limit"] = 10
        // With an empty status no "type" is sent, so the list is not narrowed by type.
        if(!TextUtils.isEmpty(status)){
            map["type"] = status
        }
        executeResponse({
            mRepository.technicianAuditList(map)
        },{
            technicianAuditListData.value = it
        })
    }

    fun getTechnicianAuditListData():StateLiveData<BaseResult<List<AuditRecordListModel>>>{
        return technicianAuditListData
    }


    /***
     * 技师学习视频点击事件
     */
    fun trainingVideoStudy(id: String) {
        executeResponse(
            {
                mRepository.trainingVideoStudy(id)
            },
            {
                trainingVideoStudyStatus.value = it
            })
    }
    fun getTrainingVideoStudyStatus(): StateLiveData<BaseResult<Boolean>> {
        return trainingVideoStudyStatus
    }


    // 我的上级信息
    fun trainingMySuperiorInfo() {
        executeResponse(
            {
                mRepository.trainingMySuperiorInfo()
            },
            {
                trainingMySuperiorInfo.value = it
            })
    }

    fun getTrainingMySuperiorInfo(): StateLiveData<BaseResult<TechnicianMySuperiorInfoModel>> {
        return trainingMySuperiorInfo
    }

    // 技师我的钱包基本信息
    fun trainingMyWalletInfo() {
        executeResponse(
            {
                mRepository.trainingMyWalletInfo()
            },
            {
                trainingMyWalletInfo.value = it
            })
    }

    fun getTrainingMyWalletInfo(): StateLiveData<BaseResult<TechnicianMyWalletInfoModel>> {
        return trainingMyWalletInfo
    }


    //   收入列表（账单明细列表）
    fun getWalletIncomeExpenseList(date: String, isFirstPage: Boolean = false) {
        val map = LinkedHashMap<String, Any>()
        map["date"] = date
        // The counter is shared across dates, so only isFirstPage = true restarts paging at 1 for
        // a new date. Otherwise paging goes on from the previous date's page.
        page6 = if (isFirstPage) 1 else page6 + 1
        map["page"] = page6
        map["limit"] = 20

        executeResponse(
            {
                mRepository.getWalletIncomeExpenseList(map)
            },
            {
                walletIncomeExpenseListData.value = it
            })
    }

    fun getWalletIncomeExpenseListData(): StateLiveData<BaseResult<List<TechnicianWalletListModel>>> {
        return walletIncomeExpenseListData
    }

    //   提现（银行卡）列表
    fun getBankCardList() {
        val map = LinkedHashMap<String, Any>()
        // Only the first page of at most 50 cards is ever requested, because this list has no
        // paging counter.
        map["page"] = 1
        map["limit"] = 50

        executeResponse(
            {
                mRepository.getBankCardList(map)
            },
            {
                bankCardListData.value = it
            })
    }

    fun getBankCardListData(): StateLiveData<BaseResult<List<TechnicianBankCardModel>>> {
        return bankCardListData
    }

    /**
     *  缴纳保证金，type 为支付方式
     */
    fun payEarnestMoney(type: String) {
        val map = LinkedHashMap<String, Any>()
        // The pay type is the only parameter sent.
        map["pay_type_enum"] = type

        executeResponse(
            {
                mRepository.payEarnestMoney(map)
            },
            {
                rechargeMarginData.value = it
            })
    }

    fun getRechargeMarginData(): StateLiveData<BaseResult<TechnicianRechargeMarginModel>> {
        return rechargeMarginData
    }


    // 保证金列表
    fun getMarginList(isFirstPage: Boolean = false) {
        val map = LinkedHashMap<String, Any>()
        // Same paging rule as the audit list, with 20 rows per page.
        page2 = if (isFirstPage) 1 else page2 + 1
        map["page"] = page2
        map["limit"] = 20
        executeResponse(
            {
                mRepository.getMarginList(map)
            },
            {
                getMarginListData.value = it
            })
    }

    fun getMarginListData(): StateLiveData<BaseResult<List<TechnicianMarginListModel>>> {
        return getMarginListData
    }
}
