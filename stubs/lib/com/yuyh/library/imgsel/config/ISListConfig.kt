// Stand-in for ImageSelector (com.yuyh.library.imgsel.config): the options of one image pick.
package com.yuyh.library.imgsel.config

import java.io.Serializable

/**
 * The picker here is the system's, so only multiSelect, maxNum, title and needCamera change what
 * happens; the colours and the back icon were for the library's own screen.
 */
class ISListConfig private constructor(builder: Builder) : Serializable {
    val multiSelect = builder.multiSelect
    val rememberSelected = builder.rememberSelected
    val btnBgColor = builder.btnBgColor
    val btnTextColor = builder.btnTextColor
    val statusBarColor = builder.statusBarColor
    val backResId = builder.backResId
    val title = builder.title
    val titleColor = builder.titleColor
    val titleBgColor = builder.titleBgColor
    /**
     * needCrop is kept here but no crop step ever follows a pick, whereas the library crops the
     * chosen image when this is set for a single pick.
     */
    val needCrop = builder.needCrop
    val needCamera = builder.needCamera
    val maxNum = builder.maxNum

    class Builder {
        internal var multiSelect = true
        internal var rememberSelected = true
        internal var btnBgColor = 0
        internal var btnTextColor = 0
        internal var statusBarColor = 0
        internal var backResId = 0
        internal var title: String? = null
        internal var titleColor = 0
        internal var titleBgColor = 0
        internal var needCrop = false
        internal var needCamera = true
        internal var maxNum = 9

        fun multiSelect(value: Boolean) = apply { multiSelect = value }
        fun rememberSelected(value: Boolean) = apply { rememberSelected = value }
        fun btnBgColor(color: Int) = apply { btnBgColor = color }
        fun btnTextColor(color: Int) = apply { btnTextColor = color }
        fun statusBarColor(color: Int) = apply { statusBarColor = color }
        fun backResId(resId: Int) = apply { backResId = resId }
        fun title(text: String) = apply { title = text }
        fun titleColor(color: Int) = apply { titleColor = color }
        fun titleBgColor(color: Int) = apply { titleBgColor = color }
        fun needCrop(value: Boolean) = apply { needCrop = value }
        fun needCamera(value: Boolean) = apply { needCamera = value }
        fun maxNum(value: Int) = apply { maxNum = value }
        fun build() = ISListConfig(this)
    }
}
