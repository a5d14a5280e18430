/*
 * Carries read-only contact details for a technician's superior; TechnicianOnlineRequireModel
 * nests it as its superior field.
 */
package com.almedex.uphomemassage.model

data class TechnicianMySuperiorInfoModel(val tel: String,
                                         val wechat: String,
                                         val avatar: String,
                                         val nick_name: String)
