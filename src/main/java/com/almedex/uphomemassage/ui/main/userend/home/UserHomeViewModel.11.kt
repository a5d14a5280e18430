package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * 用户端，首页
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    /**
     * Each action has its own live data, so an observer of one action never sees another action's
     * result. Calling the same action again replaces the value held from the previous call.
     */
    val commentRemoveStatus = StateLiveData<BaseResult<Boolean>>()
    val commentAnonymousStatus = StateLiveData<BaseResult<Boolean>>()

    /**
     * This property has the same name as the function below. Kotlin tells them apart because the
     * property is read and the function is called.
     */
    val userGetTel = StateLiveData<BaseResult<String>>()
    val technicianGetTel = StateLiveData<BaseResult<String>>()
    val cancelRefundOrder = StateLiveData<BaseResult<Boolean>>()
    val interventionOrder = StateLiveData<BaseResult<Boolean>>()
    val cancelInterventionOrder = StateLiveData<BaseResult<Boolean>>()
    val technicianGiveUp = StateLiveData<BaseResult<Boolean>>()
    val technicianUnableContact = StateLiveData<BaseResult<Boolean>>()

    /**
     * 评论删除
     */
    fun commentRemove(orderId: String) {
        // The second block only stores the BaseResult it receives, so observers of the live data
        // must check it for success or failure.
        executeResponse(this, {
            mRepository.commentRemove(orderId)
        }, {
            commentRemoveStatus.value = it
        })
    }

    /**
     * 评论匿名
     */
    fun commentAnonymous(orderId: String) {
        executeResponse(this, {
            mRepository.commentAnonymous(orderId)
        }, {
            commentAnonymousStatus.value = it
        })
    }

    /**
     * 用户端，获取电话
     */
    fun userGetTel(orderId: String) {
        executeResponse(this, {
            mRepository.userGetTel(orderId)
        }, {
            // Here userGetTel refers to the property, not to this function.
            userGetTel.value = it
        })
    }

    /**
     * 技师端，获取电话
     */
    fun technicianGetTel(orderId: String) {
        executeResponse(this, {
            mRepository.technicianGetTel(orderId)
        }, {
            technicianGetTel.value = it
        })
    }

    /**
     * 取消退单
     */
    fun cancelRefundOrder(orderId: String) {
        executeResponse(this, {
            mRepository.cancelRefundOrder(orderId)
        }, {
            cancelRefundOrder.value = it
        })
    }

    /**
     * 申请介入订单
     */
    fun interventionOrder(orderId: String) {
        executeResponse(this, {
            mRepository.interventionOrder(orderId)
        }, {
            interventionOrder.value = it
        })
    }

    /**
     * 取消介入订单
     */
    fun cancelInterventionOrder(orderId: String) {
        executeResponse(this, {
            mRepository.cancelInterventionOrder(orderId)
        }, {
            cancelInterventionOrder.value = it
        })
    }

    /**
     * 技师放弃订单
     */
    fun technicianGiveUp(orderId: String) {
        executeResponse(this, {
            mRepository.technicianGiveUp(orderId)
        }, {
            technicianGiveUp.value = it
        })
    }

    /**
     * 技师无法联系顾客
     */
    fun technicianUnableContact(orderId: String) {
        executeResponse(this, {
            mRepository.technicianUnableContact(orderId)
        }, {
            technicianUnableContact.value = it
        })
    }

}
