/*
 * A RecyclerView adapter for a pager of media items. Each page shows an image, which is the cover
 * for video items (type 2) and the url for others. Only the page at mNeedAddIndex gets a player,
 * drawn from a pool of three CustomPlayerView instances. changePlayerIndex records which page to
 * tear down and which to start, then asks for both to be rebound, and onBindViewHolder detaches or
 * attaches players to match. Once a player reports state 4, one shared ValueAnimator widens that
 * page's progress strip across the video's duration. onDestroy relies on the pool that the first
 * onCreateViewHolder call creates.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.media

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ScreenUtils
import com.almedex.library_base.util.Utils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.MediaInfo
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.utils.IOUtil
import com.almedex.uphomemassage.widget.video.play.CustomPlayerView
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.photoview.PhotoView

/**
 * mNeedAddIndex defaults to -1, so no page plays until a valid index is passed here or through
 * changePlayerIndex.
 */
class VideoPreviewVPAdapter(private val mList: List<MediaInfo>, private var mNeedAddIndex: Int = -1) : RecyclerView.Adapter<VideoPreviewVPAdapter.MyViewHolder>() {
    private lateinit var mArrHolder: Array<CustomPlayerView>
    private var mNeedRemoveIndex: Int=-1
    private lateinit var mContext: Context
    /**
     * A single animator serves every page, so only one progress strip can animate at a time, and
     * starting or resetting any page cancels it.
     */
    private val mAnim: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private var mProgressMaxWidth: Int = 0
    private var mVideCachePath = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        //播放器最多同时存在3个；当前一个，上一个，下一个
        if (!::mArrHolder.isInitialized) {
            // The pool is built once and shared by every holder, so at most three pages can host a
            // player at the same time.
            mArrHolder = Array(3) { CustomPlayerView(mContext) }
            for (player in mArrHolder) {
                initPlayerView(player)
            }
        }
        val screenWidth = ScreenUtils.getScreenWidth()
        val dip2px = Utils.dip2px(mContext, 32f)
        // The full strip width is the screen width minus 32dp of margin. For example, a 1080px
        // screen at density 3 gives 1080 - 96 = 984px.
        mProgressMaxWidth = screenWidth - dip2px

        mVideCachePath = IOUtil.getTempRoot(AppApplication.instance).absolutePath
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.li_video_preview_4profile_vp, parent, false)
        return MyViewHolder(view)
    }

    private fun initPlayerView(playerView: CustomPlayerView) {
        playerView.setResizeMode(3) //强制充满，有都放大的可能
        playerView.forceFill(true)
        playerView.setLooping(true)
        playerView.setUseTextureView(true)
        playerView.setMute(false)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val info = mList[position]
        // 类型 2 为视频
        val isVideo = info.type == 2
        val path = if (isVideo) info.cover else info.url
        GlideUtils.setImage(holder.iv_bg, path)
        //如果当前正在播放，则快速重置状态；避免上、下张网播放时触发。其实此应该放入：onViewDetachedFromWindow 中最合适
        if (position == mNeedRemoveIndex) {
            reset(holder.view_progress)
            if (holder.fl_videoPlayer.childCount > 0) {
                val childAt = holder.fl_videoPlayer.getChildAt(0)
                if (childAt is CustomPlayerView) {
                    childAt.stopPlayback()
                    childAt.release()
                }
                holder.fl_videoPlayer.removeAllViews()
            }
        }
        // Every bind starts with the progress UI hidden, and only the page at mNeedAddIndex shows
        // it again.
        holder.progressBar.visibility = View.GONE
        holder.view_progress.visibility = View.GONE
        holder.fl_progress.visibility = View.GONE
        //导致item刷新的原因也可能是，其他item被刷新，导致此item需要刷新；所以，位置不相等时不播放
        if (position == mNeedAddIndex) {
            reset(holder.view_progress)
            if (isVideo) {
                holder.fl_progress.visibility = View.VISIBLE
                holder.view_progress.visibility = View.VISIBLE
                holder.progressBar.visibility = View.VISIBLE
                for (player in mArrHolder) {
                    // This takes the first pooled player that is not attached to any view. If all
                    // three are attached, nothing loads for this page.
                    if (player.parent == null) {
                        loadVideo(info, holder.fl_videoPlayer, player, holder.view_progress, holder.progressBar)
                        break
                    }
                }
            }
        }
    }

    private fun loadVideo(video: MediaInfo, view: FrameLayout, player: CustomPlayerView, viewProgress: View, loadingView: ProgressBar) {
        if (!video.url.isNullOrEmpty()) {
            playVideo(view, player, video.url, viewProgress, video, loadingView)
        }
    }

    private fun playVideo(view: FrameLayout, player: CustomPlayerView, path: String, viewProgress: View, video: MediaInfo, loadingView: ProgressBar) {
        if (TextUtils.isEmpty(path))
            return
        ThreadUtils.runOnUiThread {
            // A View can have only one parent. The target container is cleared and the player is
            // detached from its old container first, because addView would otherwise throw.
            if (view.childCount > 0) {
                view.removeAllViews()
            }
            if (player.parent != null) {
                val parent = player.parent as FrameLayout
                parent.removeAllViews()
            }
            view.addView(player, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // The listener is replaced on every load, so state callbacks only update this page's
            // loading spinner and progress strip.
            player.setStateListener { player, state ->
                // 状态 4 时隐藏加载框并开始进度动画
                if (state == 4) {
                    player?.let {
                        loadingView.visibility = View.GONE
                        startProgress(viewProgress, it.duration)
                    }
                }
            }
            player.visibility = View.VISIBLE
            player.setSource(path)
            player.startPlayback()
        }
    }


    private fun startProgress(view: View, time: Long) {
        // Earlier listeners are dropped first, so updates from a previous page no longer resize
        // that page's strip.
        mAnim.cancel()
        mAnim.removeAllListeners()
        mAnim.removeAllUpdateListeners()
        mAnim.addUpdateListener { //动画进度会从0~1变化，所以通过这个值,就能拿到具体的进度
            val progress = it.animatedValue as Float
            val layoutParams = view.layoutParams
            // The width grows in a straight line with the animated fraction. For example, at 0.5
            // with a 984px maximum, the strip is 492px wide.
            layoutParams.width = (progress * mProgressMaxWidth).toInt()
            view.layoutParams = layoutParams
        }
        mAnim.interpolator = LinearInterpolator() //匀速
        mAnim.repeatCount = 0
        mAnim.duration = time
        mAnim.start()
    }

    private fun reset(view: View) {
        // Cancelling stops further update callbacks before the width is set to 0, so the zero
        // width is not overwritten right away.
        mAnim.cancel() // 或者end
        mAnim.removeAllListeners()
        val layoutParams = view.layoutParams
        layoutParams.width = 0
        view.layoutParams = layoutParams
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_bg: PhotoView = itemView.findViewById(R.id.iv_bg)
        var fl_progress: FrameLayout = itemView.findViewById(R.id.fl_progress)
        var fl_videoPlayer: FrameLayout = itemView.findViewById(R.id.fl_videoPlayer)
        var view_progress: View = itemView.findViewById(R.id.view_progress)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    /**
     * The leaving page is notified before the entering page, so its player is detached and free by
     * the time the new page looks for one. Indices outside the list are stored but not notified.
     */
    fun changePlayerIndex(removeIndex: Int, addIndex: Int) {
        this.mNeedRemoveIndex = removeIndex
        if (mNeedRemoveIndex >= 0 && mNeedRemoveIndex < mList.size) {
            notifyItemChanged(mNeedRemoveIndex)
        }
        this.mNeedAddIndex = addIndex
        if (mNeedAddIndex >= 0 && mNeedAddIndex < mList.size) {
            notifyItemChanged(mNeedAddIndex)
        }
    }

    fun onDestroy() {
        // This stops and releases all three pooled players, whether attached or not.
        for (player in mArrHolder) {
            if (player != null) {
                player.stopPlayback()
                player.release()
            }
        }
    }
}
