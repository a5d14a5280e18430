/*
 * Plays one audio file at a time through a MediaPlayer, holds transient audio focus while it
 * plays, and reports what happens to a StarAudioPlayerCallback. startPlay tears down any current
 * player, builds a new one, requests focus and prepares it asynchronously. onPrepared then starts
 * playback and begins a 100 ms progress poll on the handler. Completion, errors, stopPlay and
 * focus loss all go through doStopPlay, which abandons focus, releases the player, sets the field
 * to null and cancels polling. When focus is lost with permission to duck, the volume drops to
 * 0.1, and it returns to full when focus comes back.
 */
package com.almedex.uphomemassage.utils.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

//Android 音频流的多样性和普遍性要求我们合理地使用音频，所以 Android 提供了音频焦点（Audio Focus）这样的机制来管理音频的使用。
//假设每种播放器都能在合适的时机主动请求和释放音频焦点，那么就可能会存在一些不合理的音频焦点抢占问题：
//	下载列表播放器（IN_DOWNLOAD）和铃声播放器（RINGTONE）都是全量获取（AUDIOFOCUS_GAIN）音频焦点，
//	此时两者都拿到焦点，都在向音频输出设备发送音频流，那么声音混在一起，谁都听不清了。

//使用AudioManager管理Audio Focus
//主动申请Audio Focus（会有一些界面回调来实现监听）
//Audio Focus的类型，有以下几个：
//	AUDIOFOCUS_GAIN：获得音频焦点
//	AUDIOFOCUS_GAIN_TRANSIENT：暂时获得焦点，过一会会释放
//	AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK：临时获得焦点，告诉其他的播放器，该音频需要安静，如果暂时不能安静，那就得停止播放
//	AUDIOFOCUS_LOSS：焦点的丢失
//	AUDIOFOCUS_LOSS_TRANSIENT：暂时失去焦点
//	AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK：暂时失去焦点，但是可以继续播放，只不过要安静的播放(减小音量大小)

public class StarAudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * This is only a default, because startPlay overwrites it; doStartPlay turns the speakerphone
     * on only when the stream type is STREAM_MUSIC.
     */
    private int audioStreamType = AudioManager.STREAM_VOICE_CALL;
    private final AudioManager audioManager;
    private final LemonAudioFocusChangeListener audioFocusChangeListener;
    /**
     * Null whenever nothing is preparing or playing; each public query checks it and returns 0 or
     * false instead.
     */
    private MediaPlayer mediaPlayer;

    /**
     * -1 means unset; the player only stores this value for callers and never reads it itself.
     */
    private int position = -1;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private final Handler handler;
    private final ProgressRunnable runnable;
    private StarAudioPlayerCallback audioPlayerCallback;
    private String audioFile;

    public void setAudioPlayerCallback(StarAudioPlayerCallback audioPlayerCallback) {
        this.audioPlayerCallback = audioPlayerCallback;
    }

    public StarAudioPlayer(Context context) {
        this(context, null);
    }

    public StarAudioPlayer(Context context, String audioFile) {
        this.audioFile = audioFile;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.audioFocusChangeListener = new LemonAudioFocusChangeListener();
        // The no-argument Handler binds to the constructing thread's Looper, so progress ticks run
        // on that thread.
        this.handler = new Handler();
        this.runnable = new ProgressRunnable();
    }

    public String getDataSource() {
        return this.audioFile;
    }

    public void setDataSource(String audioFile) {
        // A null or empty path is ignored, so the previous source stays in place.
        if (!TextUtils.isEmpty(audioFile)) {
            this.audioFile = audioFile;
        }
    }

    public void startPlay(int streamType) {
        // With an empty source it returns silently and fires no callback.
        if (TextUtils.isEmpty(audioFile)) {
            return;
        }
        this.audioStreamType = streamType;
        // Stopping first without firing onInterrupt means calling startPlay during playback
        // restarts cleanly from the beginning.
        doStopPlay();
        doStartPlay();
    }

    public void stopPlay() {
        //当在播放状态时，可以停止播放
        if (mediaPlayer != null) {
            doStopPlay();
            if (audioPlayerCallback != null) {
                audioPlayerCallback.onInterrupt();
            }
        }
    }

    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int msc) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msc);
        }
    }

    private void doStopPlay() {
        //第二步 通过AudioManager 释放Audio Focus
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        if (mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        handler.removeCallbacks(runnable);
    }

    private void doStartPlay() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);//这里设置是否需要继续播放 默认为false
        // The stream type must be set before prepareAsync to take effect.
        mediaPlayer.setAudioStreamType(audioStreamType);
        mediaPlayer.setVolume(1.0f, 1.0f);
        //Android提供了一个简单地在扬声器和听筒间切换的方法
        audioManager.setSpeakerphoneOn(audioStreamType == AudioManager.STREAM_MUSIC);
        //下面开始真正播放音频
        //第一步 通过AudioManager 申请Audio Focus
        audioManager.requestAudioFocus(audioFocusChangeListener, audioStreamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(this.audioFile);
            // This returns at once; playback actually begins in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A source failure releases the fresh player and reports the exception message through
            // onError, without going through the OnErrorListener.
            doStopPlay();
            if (audioPlayerCallback != null) {
                audioPlayerCallback.onError(e.getMessage());
            }
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // doStopPlay nulls the field, so the player is started only if it has not been stopped in
        // the meantime.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
        if (audioPlayerCallback != null) {
            audioPlayerCallback.onPrepared();
        }
        // The first progress tick runs on the next handler cycle; later ticks follow every 100 ms.
        handler.post(runnable);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is released before the callback runs, so the callback sees isPlaying() false
        // and may call startPlay again.
        doStopPlay();
        if (audioPlayerCallback != null) {

            audioPlayerCallback.onCompletion();

        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        doStopPlay();
        if (audioPlayerCallback != null) {
            audioPlayerCallback.onError(String.format(Locale.getDefault(), "OnErrorListener what:%d extra:%d", what, extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    /**
     * Permanent and transient loss both do a full stopPlay with onInterrupt, and nothing resumes
     * playback when focus returns; ducking only changes volume, and only while playing.
     */
    private class LemonAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS: {
                    stopPlay();
                    break;
                }
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                    stopPlay();
                    break;
                }
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                    if (isPlaying()) {
                        mediaPlayer.setVolume(0.1f, 0.1f);
                    }
                    break;
                }
                case AudioManager.AUDIOFOCUS_GAIN: {
                    if (isPlaying()) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                    break;
                }
            }
        }
    }

    private class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            if (audioPlayerCallback != null) {
                audioPlayerCallback.onPlaying(getCurrentPosition());
            }
            // The poll re-posts itself while playing; the first tick after playback ends stops the
            // loop.
            if (isPlaying()) {
                handler.postDelayed(this, 100);
            } else {
                // Passing null clears every callback and message on this handler, not only this
                // runnable.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

}
