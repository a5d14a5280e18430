package com.almedex.uphomemassage.model

/**
 *评分项
 */
data class ScoringItemDrawerModel(

        /**
         * 显示内容
         */
        var content:String,

        /**
         * 标识
         */
        val key: String,

        /**
         * 传给接口的值
         */
        var value:String,

        /**
         * 是否选中
         */
        var isSelect: Boolean = false
)
