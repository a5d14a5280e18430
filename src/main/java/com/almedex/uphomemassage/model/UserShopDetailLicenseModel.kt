/*
 * Holds a shop's license as a single certificate string.
 */
package com.almedex.uphomemassage.model

data class UserShopDetailLicenseModel(
    val certificate: String
)
