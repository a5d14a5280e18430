/*
 * Wraps the statistics and technician-status endpoints as suspend calls. Each builds its API with
 * RetrofitFactory.instance.createRetrofit and returns the BaseResult unchanged.
 */
package com.almedex.uphomemassage.ui.app

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.library_base.util.SPUtils
import com.almedex.uphomemassage.api.StatisticsApi
import com.almedex.uphomemassage.api.UserHomeApi
import com.almedex.uphomemassage.model.TechnicianSteta
import com.ralvatec.recoups.common.device.DeviceUtil

class AppRepository :BaseRepository(){
    /**
     * The device ID is sent only when the consent flag "isFirstStartApp" is set; otherwise an
     * empty string is passed.
     */
    suspend fun statisticsO(): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(StatisticsApi::class.java).statisticsO(
                if (SPUtils.getBoolean("isFirstStartApp")) DeviceUtil.getAYLDeviceID() else "")
    }

    suspend fun statisticsP(): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(StatisticsApi::class.java).statisticsP(
                if (SPUtils.getBoolean("isFirstStartApp")) DeviceUtil.getAYLDeviceID() else "")
    }

    /**
     * Passes the technician ID through unchanged; AppApplication reaches this through its view
     * model.
     */
    suspend fun technicianStatus(technicianId: String): BaseResult<TechnicianSteta> {
        return RetrofitFactory.instance.createRetrofit(UserHomeApi::class.java).technicianStatus(technicianId)
    }
}
