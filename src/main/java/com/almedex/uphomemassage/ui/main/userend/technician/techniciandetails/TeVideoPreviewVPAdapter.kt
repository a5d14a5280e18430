/*
 * Backs the preview pager with one page per material, each showing an image or a video cover.
 * Three CustomPlayerView instances are made with the first view holder and shared among the pages.
 * A bind takes a free player (one with no parent) only when its position equals mNeedAddIndex. A
 * bind at mNeedRemoveIndex stops, releases and detaches that page's player. changePlayerIndex()
 * sets both indices and triggers the rebinds. A single ValueAnimator stretches the page's progress
 * view across the screen for the video's duration.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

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
import com.almedex.uphomemassage.model.Material
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.utils.IOUtil
import com.almedex.uphomemassage.widget.video.play.CustomPlayerView
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.photoview.PhotoView

class TeVideoPreviewVPAdapter(private val mList: MutableList<Material>,
                              private var mNeedAddIndex: Int = -1) :
    RecyclerView.Adapter<TeVideoPreviewVPAdapter.MyViewHolder>() {

    private lateinit var mContext: Context

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_bg = itemView.findViewById<PhotoView>(R.id.iv_bg)
        var fl_progress = itemView.findViewById<FrameLayout>(R.id.fl_progress)
        var fl_videoPlayer = itemView.findViewById<FrameLayout>(R.id.fl_videoPlayer)
        var view_progress = itemView.findViewById<View>(R.id.view_progress)
        var progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }

    /**
     * Shared pool of players; a player whose parent is null counts as free.
     */
    private lateinit var mArrHolder: Array<CustomPlayerView>
    private var mProgressMaxWidth = 0
    private var mVideCachePath = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context

        // The three players are created once, with the first holder.
        if (!::mArrHolder.isInitialized) {
            mArrHolder = Array(3) { CustomPlayerView(mContext) }

            mArrHolder.forEach {
                initPlayerView(it)
            }
        }

        // Full progress width is the screen width minus 16dp on each side. For example, 1080px at
        // density 3 gives 1080 - 96 = 984px.
        mProgressMaxWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(mContext, 16f * 2)

        mVideCachePath = IOUtil.getTempRoot(AppApplication.instance).absolutePath

        val contentView =
            (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.li_video_preview_4profile_vp, parent, false)
        return MyViewHolder(contentView)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val info = mList[position]

        // Type 2 marks a video; any other type is shown as a picture loaded from url.
        val isVideo = (info.type == 2)

        GlideUtils.setImage(holder.iv_bg, if (isVideo) info.cover else info.url)


        // region 需要删除
        if (position == mNeedRemoveIndex) {
            reset(holder.view_progress)
            if (holder.fl_videoPlayer.childCount > 0) {
                val child = holder.fl_videoPlayer.getChildAt(0)
                if (child is CustomPlayerView) {
                    child.stopPlayback()
                    child.release()
                }
                holder.fl_videoPlayer.removeAllViews()
            }
        }
        // endregion

        holder.progressBar.visibility = View.GONE
        // Progress views start hidden on every bind, so recycled pages and pages not being played
        // show only the image.
        holder.view_progress.visibility = View.GONE
        holder.fl_progress.visibility = View.GONE

        // region 需要新增
        if (position == mNeedAddIndex) {
            reset(holder.view_progress)
            if (isVideo) {
                holder.fl_progress.visibility = View.VISIBLE
                holder.view_progress.visibility = View.VISIBLE
                holder.progressBar.visibility = View.VISIBLE
                mArrHolder.run {
                    // Takes the first player with no parent; if all three are attached to pages,
                    // this page plays nothing while its spinner stays shown.
                    for (item in mArrHolder) {
                        if (item.parent == null) {
                            loadVideo(info,
                                      holder.fl_videoPlayer,
                                      item,
                                      holder.view_progress,
                                      holder.progressBar)
                            // Leaves onBindViewHolder as soon as one player is handed out, so a
                            // bind takes at most one player.
                            return
                        }
                    }
                }
            }
        }
        // endregion
    }

    override fun getItemCount(): Int = mList.size

    // region 加载视频
    private fun loadVideo(video: Material,
                          view: FrameLayout,
                          player: CustomPlayerView,
                          viewProgress: View,
                          progressBar: ProgressBar) {
        // The material's url is the play source. When the url is null or empty nothing loads, and
        // the spinner stays visible.
        val cachePath = video.url
        if (!cachePath.isNullOrEmpty()) {
            playVideo(view, player, cachePath, viewProgress, video, progressBar)
        }
    }

    private fun playVideo(view: FrameLayout,
                          player: CustomPlayerView,
                          path: String,
                          viewProgress: View,
                          video: Material,
                          progressBar: ProgressBar) {
        if (!TextUtils.isEmpty(path)) {
            ThreadUtils.runOnUiThread {

                // Clears the target container first, then detaches the player from its former page
                // by emptying that page's container, because a view can have only one parent.
                if (view.childCount > 0) {
                    //清空Video
                    view.removeAllViews()
                }
                if (player.parent != null) {
                    ((player.parent) as FrameLayout).removeAllViews()
                }
                view.addView(player,
                             FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                      ViewGroup.LayoutParams.MATCH_PARENT))
                // When the listener reports state 4 with a non-null player, the spinner hides and
                // the progress animation runs for the media's duration.
                player.setStateListener { mediaPlayer, state ->
                    if (state == 4 && mediaPlayer != null) {
                        progressBar.visibility = View.GONE
                        startProgress(viewProgress, mediaPlayer.duration)
                    }
                }

                player.visibility = View.VISIBLE
                player.setSource(path)
                player.startPlayback()
            }
        }
    }
    // endregion

    // region 进度条
    private val mAnim = ValueAnimator.ofFloat(0f, 1f)
    /**
     * All pages share one animator, so each start cancels it and clears its old listeners, leaving
     * only the newest page's view to resize. Width grows linearly from 0 to mProgressMaxWidth; for
     * example, halfway through a 10000 ms clip it is 492 of 984px. A repeatCount of 0 makes it run
     * once, even though the player loops.
     */
    private fun startProgress(view: View, time: Long) {
        mAnim.cancel()
        mAnim.removeAllListeners()
        mAnim.removeAllUpdateListeners()
        mAnim.addUpdateListener {
            val value = it.animatedValue as Float
            val layoutParams = view.layoutParams
            layoutParams.width = (value * mProgressMaxWidth).toInt()
            view.layoutParams = layoutParams
        }
        mAnim.interpolator = LinearInterpolator()
        mAnim.repeatCount = 0
        mAnim.duration = time
        mAnim.start()
    }

    /**
     * Cancels the shared animator and sets the view's width back to 0; called before a page's
     * player is removed or added.
     */
    private fun reset(view: View) {
        mAnim.cancel()
        mAnim.removeAllListeners()
        val layoutParams = view.layoutParams
        layoutParams.width = 0
        view.layoutParams = layoutParams
    }
    // endregion

    // region 初始化player参数
    private fun initPlayerView(playerView: CustomPlayerView) {
        //设置显示模式
        playerView.setResizeMode(3)
        //全屏不留黑边
        playerView.forceFill(true)
        //设置是否循环播放
        playerView.setLooping(true)
        //设置是否使用textureView
        playerView.setUseTextureView(true)
        //设置是否静音
        playerView.setMute(false)

    }
    // endregion

    fun changePlayerIndex(removeIndex: Int, addIndex: Int) {
        // Records which position to release and which to play, then rebinds each one that lies
        // within 0 until mList.size. An index of -1 or one out of range is stored but triggers no
        // rebind.
        mNeedRemoveIndex = removeIndex
        if (mNeedRemoveIndex in 0 until mList.size) {
            notifyItemChanged(mNeedRemoveIndex)
        }
        mNeedAddIndex = addIndex
        if (mNeedAddIndex in 0 until mList.size) {
            notifyItemChanged(mNeedAddIndex)
        }
    }

    /**
     * Starts at -1, so no position matches a removal until the first page change.
     */
    private var mNeedRemoveIndex = -1
    /**
     * Stops and releases all three pooled players. At least one view holder must have been created
     * beforehand, since the pool is built there.
     */
    fun onDestroy() {
        mArrHolder.forEach {
            it.stopPlayback()
            it.release()
        }
    }
}
