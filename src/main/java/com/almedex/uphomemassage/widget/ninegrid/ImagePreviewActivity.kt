/*
 * Starts from start(), which puts the list as a serializable ArrayList and the tapped index into
 * the intent. onCreate reads them back, closes at once when there is nothing to show, clamps the
 * index and hands the list to a PagerAdapter whose pages each load one image. The page counter is
 * set once for the opening page and again from the page listener on each change.
 */
package com.almedex.uphomemassage.widget.ninegrid

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.almedex.uphomemassage.databinding.ActivityPreviewBinding
import com.almedex.uphomemassage.databinding.ItemPhotoviewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.Serializable

/**
 * Full-screen pager over the images of a nine-grid (activity_preview), opened on the tapped one.
 * Each page is a zoomable photo with a spinner until it has loaded (item_photoview); tvPager shows
 * "n/total"; a tap on the photo closes the preview.
 */
class ImagePreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreviewBinding
    private var imageInfo: List<ImageInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra, or one of another type, falls back to an empty list through the safe
        // cast, and the check below then closes the activity.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        imageInfo = intent.getSerializableExtra(IMAGE_INFO) as? List<ImageInfo> ?: emptyList()
        if (imageInfo.isEmpty()) {
            finish()
            return
        }
        // The list is known to be non-empty here, so the range is valid: with three images an
        // index of 7 becomes 2 and -1 becomes 0.
        val index = intent.getIntExtra(CURRENT_ITEM, 0).coerceIn(0, imageInfo.size - 1)

        binding.viewPager.adapter = PreviewAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        binding.viewPager.currentItem = index
        // Labelled directly so the counter is right even if the pager does not report the opening
        // page to the listener.
        showPage(index)
    }

    private fun showPage(position: Int) {
        binding.tvPager.text = "${position + 1}/${imageInfo.size}"
    }

    private inner class PreviewAdapter : PagerAdapter() {
        override fun getCount(): Int = imageInfo.size

        /**
         * instantiateItem returns the page's root view as its key, so the key and the view are the
         * same object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ItemPhotoviewBinding.inflate(layoutInflater, container, false)
            val info = imageInfo[position]
            // A null or empty bigImageUrl falls back to srcUrl.
            val url = if (!TextUtils.isEmpty(info.bigImageUrl)) info.bigImageUrl else info.srcUrl
            page.pb.visibility = View.VISIBLE
            Glide.with(page.pv).load(url).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    page.pb.visibility = View.GONE
                    // Returning false leaves Glide to put the image or the error into the view
                    // itself; the listener only hides the spinner.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    page.pb.visibility = View.GONE
                    return false
                }
            }).into(page.pv)
            page.pv.setOnClickListener { finish() }
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key is the root view that instantiateItem added.
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val IMAGE_INFO = "IMAGE_INFO"
        private const val CURRENT_ITEM = "CURRENT_ITEM"

        @JvmStatic
        fun start(context: Context, imageInfo: List<ImageInfo>, index: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            // Copied into an ArrayList because ArrayList is Serializable while the List type is
            // not; ImageInfo itself is Serializable.
            intent.putExtra(IMAGE_INFO, ArrayList(imageInfo) as Serializable)
            intent.putExtra(CURRENT_ITEM, index)
            // Starting an activity from a context that is not an Activity requires a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
