// Stand-in for SDBridgeKotlin (com.housenkui.sdbridgekotlin): receives the page's console output.
package com.housenkui.sdbridgekotlin

fun interface ConsolePipe {
    fun post(string: String)
}
