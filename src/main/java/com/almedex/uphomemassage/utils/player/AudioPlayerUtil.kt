/*
 * Keeps one shared StarAudioPlayer for the whole app and passes its callbacks on to a single
 * PlayerStatesListener that can be replaced. Call init first: until then, play and setDataSource
 * do nothing through their null-safe calls, and isPlaying returns false. filePath holds the last
 * source given to play or setDataSource. The player reports positions in milliseconds, and they
 * are passed on as whole seconds.
 */
package com.almedex.uphomemassage.utils.player

import android.content.Context
import android.media.AudioManager

/**
 * @desc 播放类
 */
object AudioPlayerUtil : StarAudioPlayerCallback {
    private var filePath: String? = null
    private var lemonAudioPlayer: StarAudioPlayer? = null
    private var playerStatesListener: PlayerStatesListener? = null

    /**
     * The player is created only once, so later calls keep the first context's player and its
     * callback registration.
     */
    fun init(context: Context) {
        if (lemonAudioPlayer == null) {
            lemonAudioPlayer = StarAudioPlayer(context)
            lemonAudioPlayer!!.setAudioPlayerCallback(this)
        }
    }

    fun setPlayerStateListener(playerStatesListener: PlayerStatesListener) {
        // The outgoing listener gets onCompletion so it can reset its state before it stops
        // receiving events.
        this.playerStatesListener?.onCompletion()
        this.playerStatesListener = playerStatesListener
    }

    fun setDataSource(filePath: String) {
        this.playerStatesListener?.onCompletion()
        // The listener is detached while stopping so that no callback raised during stop reaches
        // it, then restored for the new source.
        if (isPlaying()) {
            val listener = this.playerStatesListener
            this.playerStatesListener = null
            stop()
            this.playerStatesListener = listener
        }
        this.filePath = filePath
        lemonAudioPlayer?.setDataSource(filePath)
    }

    fun play(): Boolean {
        // Stopping first makes play restart the current source on the music stream, and it returns
        // true even when no player exists.
        lemonAudioPlayer?.stopPlay()
        lemonAudioPlayer?.startPlay(AudioManager.STREAM_MUSIC)
        return true
    }

    fun play(filePath: String): Boolean {
        this.filePath = filePath
        lemonAudioPlayer?.stopPlay()
        lemonAudioPlayer?.setDataSource(filePath)
        lemonAudioPlayer?.startPlay(AudioManager.STREAM_MUSIC)
        return true
    }

    fun getPlayUrl(): String? {
        return filePath
    }

    fun stop() {
        try {
            lemonAudioPlayer?.stopPlay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isPlaying(): Boolean {
        return lemonAudioPlayer?.isPlaying ?: false
    }

    override fun onPrepared() {
        playerStatesListener?.onPerpared()
    }

    override fun onCompletion() {
        playerStatesListener?.onCompletion()
    }

    override fun onInterrupt() {
        playerStatesListener?.onError("interrput")
    }

    override fun onError(error: String) {
        playerStatesListener?.onError(error)
    }

    override fun onPlaying(curPosition: Long) {
        // Integer division truncates, so 2999 ms gives 2 seconds.
        val second = curPosition / 1000
        playerStatesListener?.onPlaying(second.toInt())
    }

    interface PlayerStatesListener {
        fun onPerpared()
        fun onError(error: String)
        fun onCompletion()
        fun onPlaying(second: Int)
    }
}
