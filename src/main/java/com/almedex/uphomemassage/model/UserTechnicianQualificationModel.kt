/*
 * Holds ID card and massage certificate values, each paired with its own auth flag.
 */
package com.almedex.uphomemassage.model

data class UserTechnicianQualificationModel(
        val id_card: String,
        val id_card_auth: Boolean,
        val massage_certificate: String,
        val massage_certificate_auth: Boolean
)
