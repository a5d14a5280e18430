/*
 * Shows full-screen, swipeable previews of media items handed over through start, beginning at the
 * given index. initView reads the list and index from the intent, builds the pager adapter with
 * that start index and jumps to it without animation. On each page change the callback tells the
 * adapter which index to leave and which to enter through changePlayerIndex, and
 * mCurrentSelectIndex tracks the current page between calls. onDestroy releases the adapter and
 * removes the callback.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.media

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityMediaPreviewBinding
import com.almedex.uphomemassage.model.MediaInfo
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.widget.DepthPageTransformer

/**
 *
 * @Description:     视频预览
 */
class MediaPreviewActivity : BaseActivity<TechnicianMineViewModel, ActivityMediaPreviewBinding>() {

    private var mCurrentSelectIndex = 0
    private var mAdapter: VideoPreviewVPAdapter? = null
    private var mListVideo: List<MediaInfo>? = null
    override fun getBindingRoot() {
        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
    }
    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this)
        // start puts the list into the bundle as a Serializable, so it is read back the same way
        // and cast to a list.
        mListVideo = intent?.getSerializableExtra("info") as List<MediaInfo>
        mCurrentSelectIndex = intent.getIntExtra("index", 0)
        if (mListVideo == null) {
            finish()
            return
        }
        mListVideo?.let { it ->
            mAdapter = VideoPreviewVPAdapter(it.toMutableList(), mCurrentSelectIndex)
            binding.viewPager2.apply {
                setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                setAdapter(mAdapter)
                setPageTransformer(DepthPageTransformer())
                setCurrentItem(mCurrentSelectIndex, false)
                registerOnPageChangeCallback(mOnPageChangeCallback)
            }
        }
    }
    private var mIsFirstEnter = true
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            //之前切换过视频界面才去改变从前的视频播放状态为暂停状态
            if (!mIsFirstEnter || mCurrentSelectIndex != 0) {
                mAdapter?.changePlayerIndex(mCurrentSelectIndex, position)
                mCurrentSelectIndex = position
            }
            mIsFirstEnter = false
        }
    }


    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
    }
    fun showShortToast(msg: String?) {
        // Messages that are null or empty are dropped without a toast.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }
    override fun initData() {
    }
    override fun isRegisteredEventBus(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter first, then removes the page callback so it no longer reaches the
        // adapter.
        mAdapter?.onDestroy()
        binding.viewPager2?.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }
    companion object {
        /**
         * The index should be a valid position in material, because the pager jumps straight to
         * it.
         */
        fun start(material: List<MediaInfo>, index: Int) {
            val bundle = bundleOf(
                "info" to material,
                "index" to index,
            )
            AppManager.startActivity(MediaPreviewActivity::class.java, bundle)
        }
    }
}
