/*
 * Runs the repository's statistics call through executeResponse, ignoring the result with an empty
 * success handler.
 */
package com.almedex.uphomemassage.ui.main.launch

import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse

class LaunchViewModel : BaseViewModel<LaunchRepository>() {
    fun statisticsO() {
        executeResponse({ mRepository.statisticsO() }, {})
    }
}
