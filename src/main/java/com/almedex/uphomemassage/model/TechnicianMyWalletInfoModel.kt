/*
 * Holds read-only wallet figures as Double values alongside the holder's real_name and tel; no
 * relation between balance, freeze, withdrawn and total_price is enforced.
 */
package com.almedex.uphomemassage.model

data class TechnicianMyWalletInfoModel(val balance: Double,
                                       val freeze: Double,
                                       val total_price: Double,
                                       val withdrawn: Double,
                                       val margin: Double,
                                       val real_name: String,
                                       val tel: String)
