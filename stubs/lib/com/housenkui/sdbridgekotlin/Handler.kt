// Stand-in for SDBridgeKotlin (com.housenkui.sdbridgekotlin): a native handler the page can call by name.
package com.housenkui.sdbridgekotlin

fun interface Handler {
    /** map is the call's data when the page sent an object, else null; callback answers the page. */
    fun handler(map: HashMap<String, Any>?, callback: Callback)
}
