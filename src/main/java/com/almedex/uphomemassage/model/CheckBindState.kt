package com.almedex.uphomemassage.model

import com.google.gson.annotations.SerializedName

/**
 * 验证是否绑定 （是否绑定微信、Apple）
 */
data class CheckBindState(
        @SerializedName("bind_apple")
        val bindApple: Boolean,
        @SerializedName("bind_wx")
        val bindWx: Boolean,
        val category: String
)
