// Stand-in for ImageSelector (com.yuyh.library.imgsel): how the app loads an image path into a view.
package com.yuyh.library.imgsel

import android.content.Context
import android.widget.ImageView

fun interface ImageLoader {
    fun displayImage(context: Context?, path: String?, imageView: ImageView?)
}
