/*
 * Sends a statistics request through a Retrofit StatisticsApi. It passes the device ID once the
 * isFirstStartApp flag is set, that is after the agreement is accepted, and an empty string before
 * then.
 */
package com.almedex.uphomemassage.ui.main.launch

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.library_base.util.SPUtils
import com.almedex.uphomemassage.api.StatisticsApi
import com.ralvatec.recoups.common.device.DeviceUtil

class LaunchRepository : BaseRepository() {

    suspend fun statisticsO(): BaseResult<Any> =
        RetrofitFactory.getInstance().createRetrofit(StatisticsApi::class.java).statisticsO(
            if (SPUtils.getBoolean("isFirstStartApp")) DeviceUtil.getAYLDeviceID() else ""
        )

}
