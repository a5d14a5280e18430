/*
 * Shows a swipeable full-screen pager of a technician's materials, opened at a chosen index, and
 * keeps video playback on the page in view. start() packs the list and index into the launch
 * bundle. initView() reads them back, builds TeVideoPreviewVPAdapter with the index as the first
 * page to play, and registers a page callback. Each page change tells the adapter to stop the
 * player on the old page and start one on the new page. onDestroy() releases the adapter's players
 * and drops the callback.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityMediaPreviewBinding
import com.almedex.uphomemassage.model.Material
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.widget.DepthPageTransformer

class TeMediaPreviewActivity : BaseActivity<TechnicianMineViewModel, ActivityMediaPreviewBinding>() {

    override fun onDestroy() {
        super.onDestroy()
        mAdapter?.onDestroy()
        binding.viewPager2.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    companion object {
        /**
         * The keys "info" and "index" must match what initView() reads; the list is read back with
         * getSerializableExtra.
         */
        fun start(material: List<Material>, index: Int) {
            val bundle = bundleOf("info" to material, "index" to index)
            AppManager.startActivity(TeMediaPreviewActivity::class.java, bundle)
        }
    }

    private var mListVideo: List<Material>? = null
    private var mAdapter: TeVideoPreviewVPAdapter? = null
    private var mCurrentSelectIndex: Int = 0 // 第一次用这个下标

    override fun getBindingRoot() {
        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this)

        // A missing extra ends the screen at the else branch below instead of showing an empty
        // pager.
        mListVideo = intent?.getSerializableExtra("info") as List<Material>
        mCurrentSelectIndex = intent.getIntExtra("index", 0)

        if (mListVideo != null) {
            // The start index doubles as the adapter's first page to play, so that page starts its
            // video on its first bind without waiting for a page callback.
            mAdapter = TeVideoPreviewVPAdapter(mListVideo!!.toMutableList(), mCurrentSelectIndex)
            binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.viewPager2.adapter = mAdapter
            binding.viewPager2.setPageTransformer(DepthPageTransformer())
            binding.viewPager2.setCurrentItem(mCurrentSelectIndex, false)

            // The callback is registered only after the jump to the start index.
            binding.viewPager2.registerOnPageChangeCallback(mOnPageChangeCallback)
        } else {
            finish()
        }
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
    }

    private var mIsFirstEnter = true // 记录是否首次回调 onPageSelected
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The change is skipped only on the first callback when the start index is 0, because
            // the adapter was built to play page 0 already. With a start index of 3, the first
            // callback calls changePlayerIndex(3, 3), which clears page 3's player and gives it a
            // new one in the same rebind.
            if (!mIsFirstEnter || mCurrentSelectIndex != 0) {
                // For example, swiping from page 1 to page 2 stops page 1's player and starts one
                // on page 2; mCurrentSelectIndex then tracks the page now playing.
                mAdapter?.changePlayerIndex(mCurrentSelectIndex, position) // 只负责切换了播放器
                mCurrentSelectIndex = position
            }
            mIsFirstEnter = false
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    fun showShortToast(msg: String?) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg) && msg != null) ToastUtils.showShortToast(msg)
    }
}
