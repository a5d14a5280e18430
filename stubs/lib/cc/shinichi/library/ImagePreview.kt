// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library): opens a full-screen pager over a list of images.
package cc.shinichi.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import cc.shinichi.library.view.ImagePreviewActivity

/** Each `instance` is a fresh builder; start() opens ImagePreviewActivity on the list at the index. */
class ImagePreview private constructor() {
    private var context: Context? = null
    private var index = 0
    private var imageList: List<String> = emptyList()

    fun setContext(context: Context) = apply { this.context = context }

    fun setIndex(index: Int) = apply { this.index = index }

    fun setImageList(list: List<String>) = apply { imageList = list }

    fun start() {
        val context = context ?: throw IllegalStateException("ImagePreview: setContext was not called")
        if (imageList.isEmpty()) return
        val intent = Intent(context, ImagePreviewActivity::class.java)
            .putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, ArrayList(imageList))
            .putExtra(ImagePreviewActivity.EXTRA_INDEX, index.coerceIn(0, imageList.size - 1))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        val instance: ImagePreview
            get() = ImagePreview()
    }
}
