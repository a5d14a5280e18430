/*
 * Plays the training videos handed over in an intent extra and reports a video as studied when
 * playback ends. start bundles the list and launches the activity through AppManager, and initView
 * reads the list back. initView builds one media item per entry's video_url and shows the title of
 * the item the player is on. The player view is paused and resumed with the activity, and in
 * onDestroy the player is released and detached.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.training

import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.almedex.library_base.AppManager
import com.almedex.library_base.util.NetworkUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityVideoPlayBinding
import com.almedex.uphomemassage.model.TechnicianTrainingVideoListModel
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel

import java.util.ArrayList

/** 视频播放页面 */
class VideoPlayActivity():BaseActivity<TechnicianHomeViewModel,ActivityVideoPlayBinding>() {

    companion object{
        /**
         * The whole model list goes under "videoUrl" as a Serializable ArrayList, which initView
         * reads back with getSerializableExtra.
         */
        fun start(videoUrl: ArrayList<TechnicianTrainingVideoListModel>) {
            var bundle:Bundle = bundleOf("videoUrl" to videoUrl)
            AppManager.startActivity(VideoPlayActivity::class.java,bundle)
        }
    }


    override fun getBindingRoot() {
        setBinding(ActivityVideoPlayBinding.inflate(layoutInflater))
    }

    override fun isRegisteredEventBus() = true

    override fun initView() {
        //获取数据
        var list:ArrayList<TechnicianTrainingVideoListModel> = intent?.getSerializableExtra("videoUrl") as ArrayList<TechnicianTrainingVideoListModel>
        // An empty list closes the screen before any player is built, so onDestroy then finds no
        // player to release.
        if (list.isEmpty()){
            finish()
            return
        }
        //视频播放器
        binding.playView.player = ExoPlayer.Builder(this).build()
        val player = binding.playView.player
        player?.let {
            it.stop()
            // Media items are added in list order, so the player's currentMediaItemIndex also
            // indexes list for titles and ids.
            var list1:ArrayList<MediaItem> = arrayListOf()
            list.forEach {item->
                list1.add(
                       MediaItem.fromUri(Uri.parse(item.video_url))
                )
            }

            it.setMediaItems(list1)
            // Before prepare the index is 0, so the first entry's title is shown; the size check
            // keeps the index inside list.
            if (it.currentMediaItemIndex<list.size) binding.tvTitle.text = list[it.currentMediaItemIndex].video_title
            it.prepare()
            it.addListener(object : Player.Listener{
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when(playbackState){
                        ExoPlayer.STATE_READY ->{
                            if (it.currentMediaItemIndex<list.size) binding.tvTitle.text = list[it.currentMediaItemIndex].video_title//显示标题
                        }
                        // With repeat off, ENDED comes when the playlist finishes. For the
                        // one-item list from the fragment, each full play of the video reports
                        // that video's id once.
                        ExoPlayer.STATE_ENDED->{
                            //调用接口，计入已学习次数
                            if (it.currentMediaItemIndex<list.size) mViewModel.trainingVideoStudy(list[it.currentMediaItemIndex].id)
                        }
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)

                }


                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    // Only the offline case shows a toast; other playback errors show nothing.
                    if (!NetworkUtils.isConnected()) ToastUtils.showShortToast(getString(R.string.srl_no_network))
                }
            })


            // Repeat off lets playback reach ENDED so the study call can fire, and playWhenReady
            // starts playback as soon as preparation completes.
            it.repeatMode = Player.REPEAT_MODE_OFF
            it.playWhenReady = true
        }
    }

    override fun initListener() {
        binding.ivBlack.setOnClickListener { finish() }

    }

    override fun onResume() {
        super.onResume()
        binding.playView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.playView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released, then detached so the view no longer holds the released instance.
        binding.playView.player?.release()
        binding.playView.player = null
    }
}
