package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse

/**
 * Each method hands a repository call to executeResponse and writes whatever reaches the second
 * block into its own data field.
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {
    /**
     * // 技师推荐-item-列表数据接口
     */
    fun userTechnicianItemList(id: String, type: String?) {
        // type is passed to the repository as given, null included.
        executeResponse({mRepository.userTechnicianItemList(id, type)}, {userTechnicianItemListData.value = it})
    }

    /**
     * // 技师推荐-item-列表数据接口-重新接口
     */
    fun userTechnicianItemItemList(id: String, type: String? = "") {
        // Calls the same repository method as userTechnicianItemList, but keeps the result apart
        // in userTechnicianItemItemListData; an omitted type becomes "" rather than null.
        executeResponse({mRepository.userTechnicianItemList(id, type)}, {userTechnicianItemItemListData.value = it})
    }

    /**
     * // 精选商家-item-列表数据接口
     */
    fun userShopItemList(id: String) {
        executeResponse({mRepository.userShopItemList(id)}, {userShopItemListData.value = it})
    }

    /**
     * // 评论标签-接口
     */
    fun userCommentTag(id: String) {
        executeResponse({mRepository.userCommentTag(id)}, {userCommentTagData.value = it})
    }

    /**
     * // 首页-优质技师-接口
     */
    fun userGoodTechnician() {
        executeResponse({mRepository.userGoodTechnician()}, {userGoodTechnicianData.value = it})
    }

    /**
     * // 首页-跑马灯提醒-接口
     */
    fun userMarqueeReminder() {
        executeResponse({mRepository.userMarqueeReminder()}, {userMarqueeReminderData.value = it})
    }

    /**
     * // 技师服务项目-默认-列表数据接口
     */
    fun userTechnicianServiceItem() {
        executeResponse({ mRepository.userTechnicianServiceItem() }, { userTechnicianServiceItemData.value = it })
    }

    /**
     * 获取用户地址列表
     */
    fun userMyAddressList() {
        executeResponse({ mRepository.userMyAddressList() }, { userMyAddressListData.value = it })
    }


}
