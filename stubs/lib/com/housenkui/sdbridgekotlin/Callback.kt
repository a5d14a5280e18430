// Stand-in for SDBridgeKotlin (com.housenkui.sdbridgekotlin): carries an answer across the bridge.
package com.housenkui.sdbridgekotlin

fun interface Callback {
    fun call(p: Any?)
}
