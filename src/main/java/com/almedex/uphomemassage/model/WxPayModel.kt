/*
 * Holds the fields of one payment request.
 */
package com.almedex.uphomemassage.model

/**
 * Backticks around package let a Kotlin keyword serve as a property name, and appid is the only
 * field allowed to be null.
 */
data class WxPayModel (val appid: String?,
                       val noncestr: String,
                       val orderId: String,
                       val `package`: String,
                       val partnerid: String,
                       val sign: String,
                       val prepayid: String,
                       val timestamp: String)
