/*
 * Forwards H5 page actions to CommonHtmlRepository through executeResponse. The upload response
 * goes to the uploadVideo live data, and the contract response goes to contractStatus.
 */
package com.almedex.uphomemassage.ui.h5

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.io.File

class CommonHtmlViewModel : BaseViewModel<CommonHtmlRepository>() {

    var uploadVideo = StateLiveData<BaseResult<String>>()

    var contractStatus = StateLiveData<BaseResult<Boolean>>()

    fun uploadVideo(file: File, type: String) {
        executeResponse({ mRepository.uploadVideo(file, type) }, {
            uploadVideo.value = it
        })
    }

    fun contract(contractImage: String, contractVideo: String) {
        // For example, contract("a.jpg", "b.mp4") sends {contract_image=a.jpg,
        // contract_video=b.mp4} as the request parameters.
        val paramsData: MutableMap<String, Any> = mutableMapOf()
        paramsData["contract_image"] = contractImage
        paramsData["contract_video"] = contractVideo
        executeResponse({ mRepository.contract(paramsData) }, {
            contractStatus.value = it
        })
    }

}
