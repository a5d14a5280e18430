/*
 * Wraps each login-related backend call in a suspend function that gets a Retrofit service from
 * the shared RetrofitFactory and returns its BaseResult unchanged. Calls that take a parameter map
 * first turn it into a request body with getBody from BaseRepository. User and technician logins
 * go to different API interfaces, and the caller decides which one to use.
 */
package com.almedex.uphomemassage.ui.login

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.uphomemassage.api.PublicApi
import com.almedex.uphomemassage.api.TechnicianHomeApi
import com.almedex.uphomemassage.api.UserHomeApi
import com.almedex.uphomemassage.model.UserDetailsModel
import com.almedex.uphomemassage.model.UserLoginModel

class LoginRepository : BaseRepository() {

    /**
     * 获取 用户信息
     */
    suspend fun userDetail(): BaseResult<UserDetailsModel> {
        // Asks the factory for a UserHomeApi service on every call and returns the server's
        // wrapped result directly.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userDetail()
    }

    /**
     * 获取验证码
     */
    suspend fun sendCode(phone: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java).sendCode(phone)
    }

    /**
     * 手机号登录
     */
    suspend fun phoneLogin(paramsData: MutableMap<String, Any>): BaseResult<UserLoginModel> {
        // The map keys come from the caller; LoginViewModel.phoneLogin fills tel, code and, when
        // present, invitation.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userLogin(getBody(paramsData))
    }

    /**
     * 一键登录
     */
    suspend fun oneKeyLogin(paramsData: MutableMap<String, Any>): BaseResult<UserLoginModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).oneKeyLogin(getBody(paramsData))
    }

    /**
     * 手机号登录
     */
    suspend fun techniciansPhoneLogin(paramsData: MutableMap<String, Any>): BaseResult<UserLoginModel> {
        // Same request shape as phoneLogin but sent through TechnicianHomeApi; LoginViewModel
        // picks this one when isTechnicians is true.
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).techniciansPhoneLogin(getBody(paramsData))
    }

    /**
     * 一键登录
     */
    suspend fun techniciansOneKeyLogin(paramsData: MutableMap<String, Any>): BaseResult<UserLoginModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).techniciansOneKeyLogin(getBody(paramsData))
    }
}
