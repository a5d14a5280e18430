package com.almedex.uphomemassage.model

/**
 * 技师各种联系方式
 */
data class TechnicianContactListModel(
    val id :String,
    val contact_name:String,
    val contact_tel:String
)
