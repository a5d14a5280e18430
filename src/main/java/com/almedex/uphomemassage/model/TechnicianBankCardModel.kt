/*
 * Immutable holder of card_no, bank_name and card_type, all as strings.
 */
package com.almedex.uphomemassage.model

data class TechnicianBankCardModel(
        val card_no: String,
        val bank_name: String,
        val card_type: String
)
