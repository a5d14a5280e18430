package com.almedex.uphomemassage.model

/**
 * Only address and ethnicity are var and may change after construction.
 */
data class OcrInfoModel(
        val id_number: String,//证件号码
        val sex: String,//性别
        val name: String,//姓名
        val birth_date: String,//出生年月日
        var address: String,//地址
        var ethnicity:String//民族
)
