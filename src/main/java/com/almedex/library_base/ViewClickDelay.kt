/*
 * Global throttling state shared by every click-delay extension helper.
 */
package com.almedex.library_base

object ViewClickDelay {
    var SPACE_TIME: Long = 3 * 1000
    var lastClickTime: Long = 0
    var hash: Int = 0
    var isDelay: Boolean = false
}
