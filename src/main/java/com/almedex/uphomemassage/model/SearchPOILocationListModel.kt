package com.almedex.uphomemassage.model

/**
 *服务地址选择界面 POI搜索 地址列表model
 */
data class SearchPOILocationListModel(
        /**
         * 地址
         */
        var address: String,
        /**
         * 地址详情
         */
        var description: String,
        /**
         * 距离
         */
        var distance: Int,
        /**
         * 定位经度
         */
        var longitude: Double,
        /**
         * 定位纬度
         */
        var latitude: Double,
        /**
         * 省
         */
        var province: String, //省
        /**
         * 市
         */
        var city: String, //市
        /**
         * 行政区
         */
        var adName: String, //行政区
        /**
         * 是否选中
         */
        var isSelect: Boolean = false

)
