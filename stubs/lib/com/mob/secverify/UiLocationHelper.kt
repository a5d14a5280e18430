// Stand-in for SecVerify (com.mob.secverify): where the sign-in page put its views.
package com.mob.secverify

class UiLocationHelper private constructor() {
    /** View name to its bounds; null, as no sign-in page is ever laid out here. */
    val viewLocations: HashMap<String, List<IntArray>>?
        get() = null

    companion object {
        private val instance = UiLocationHelper()

        @JvmStatic
        fun getInstance(): UiLocationHelper = instance
    }
}
