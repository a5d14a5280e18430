package com.almedex.uphomemassage.widget.video.play;

import android.view.Surface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 播放器接口对象
 */
public interface IPlayer {

    /**
     * Idle state： 空闲状态。
     */
    int IDLE = 0;
    /**
     * Preparing state： 播放器正在准备视频或音频流时处于此状态。
     */
    int PREPARING = 1;
    /**
     * Buffering state： 播放器正在缓冲内容。
     */
    int BUFFERING = 2;
    /**
     * Ready state： 播放器已经就绪，可以开始播放。
     */
    int READY = 3;
    /**
     * Playing state： 当视频真正在播放时处于此状态。
     */
    int PLAYING = 4;
    /**
     * Paused state： 视频播放已暂停。
     */
    int PAUSED = 5;
    /**
     * Complete state： 播放完成。
     */
    int COMPLETE = 6;
    /**
     * Error state: 表示播放期间出现错误。
     */
    int ERROR = -1;

    /**
     * Returns one of the state constants above.
     */
    @PlaybackState
    int getState();

    String getSource();

    void setSource(String source) ;
    /**
     * 设置是否为循环播放
     * @param isLooping 是否循环播放标志
     */
    void setLooping(boolean isLooping);
    /**
     * 设置是否静音
     * @param mute true 静音
     */
    void mute(boolean mute);

    void setSurface(Surface surface) ;

    Object getPlayerDelegate() ;

    /**
     * The view passes a range only when from is 0 or more. to may be -1.
     */
    void setPlaybackRange(long from, long to) ;
    /**
     * 设置播放器的音量大小
     * @param volume 音量
     */
    void setVolume(float volume);
    /**
     * 开始播放视频
     */
    void start() ;
    /**
     * 暂停播放视频
     */
    void pause() ;
    /**
     * 停止播放视频
     */
    void stop() ;
    void reset();
    /**
     * 设置播放器的播放状态监听
     * @param listener PlaybackStateListener 播放状态接口方法
     */
    void setStateListener(PlaybackStateListener listener) ;
    /**
     * 设置播放视频过程中关于视频尺寸和第一帧渲染等信息的监听
     * @param listener InfoListener 播放视频过程中关于视频尺寸和第一帧渲染等信息的监听的具体回调方法
     */
    void setInfoListener(InfoListener listener) ;

    boolean isPlaying();

    boolean isPaused();

    boolean isReleased() ;
    /**
     * 获取播放器播放的视频时间戳
     * @return 视频时间戳
     */
    long getTimeStamp() ;

    long getDuration() ;

    /**
     * The timestamp is in milliseconds, as passed from seekTo(long ms) of the view.
     */
    void seekTo(long timestamp) ;

    Throwable getPlaybackError();

    /**
     * After this the player must not be used again. Controllers drop their reference right after.
     */
    void release() ;
    /**
     * 播放过程中的一些信息的监听（视频尺寸和渲染第一帧信息）
     */
    interface InfoListener {
        /**
         * 视频尺寸信息回调方法
         * @param width 视频宽度
         * @param height 视频高度
         */
        void onVideoSizeChanged(int width, int height);
        /**
         * 渲染视频第一帧的回调方法
         */
        void onRenderFirstFrame() ;
    }
    /**
     * 播放状态变化的监听
     */
    interface PlaybackStateListener {
        /**
         * 播放状态变化回调
         * @param source IPlayer 播放器
         * @param state 播放状态
         */
        void onStateChange(IPlayer source, int state);
    }
    /**
     * 播放器的播放状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaybackState {

    }

}
