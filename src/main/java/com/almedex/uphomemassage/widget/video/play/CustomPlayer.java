/*
 * Wraps an ExoPlayer behind the IPlayer interface and turns its callbacks into integer states for
 * a PlaybackStateListener, plus video size and first-frame events for an InfoListener. Callers set
 * a source URI, an optional clip range, a surface and looping first. start() then either builds
 * and prepares a cached progressive media source or resumes one that is already loaded. The
 * ExoPlayer callbacks map to 0 idle, 2 buffering, 3 prepared, 4 playing, 6 ended and -1 error,
 * while start() sets 1 during preparation and pause() sets 5. State writes and notifications are
 * moved onto the main thread through ThreadExecutor, and after release() the control methods that
 * check the delegate do nothing.
 */
package com.almedex.uphomemassage.widget.video.play;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.almedex.uphomemassage.widget.video.ThreadExecutor;

import java.io.IOException;

public class CustomPlayer implements IPlayer, Player.Listener {

    private Context mContext;
    private IPlayer.PlaybackStateListener mStateListener;
    private IPlayer.InfoListener mInfoListener;

    // play source and source range
    private String mSourceUri;
    /**
     * Both stay -1 until setPlaybackRange; a clip is applied only when start is at least 0, end is
     * positive and start is below end.
     */
    private long mStartTime = -1;
    private long mEndTime = -1;

    // player state
    private int mState;
    /**
     * Set by onPlayerError and cleared at the start of each start() call.
     */
    private Throwable mPlaybackError;

    private boolean mPendingPause;    // 暂停需要在prepared后进行

    // Use ExoPlayer as the underlying delegate
    private ExoPlayer mPlayerDelegate;
    /**
     * Stays 0 until the player reaches READY with a positive duration, so seekTo refuses every
     * position before then.
     */
    private long mDuration;
    /**
     * -1 means no volume was ever set, which mute(false) treats as full volume 1.
     */
    private float mVolume = -1;

    public CustomPlayer(Context context) {
        mContext = context.getApplicationContext();
        // The listener is registered once here and stays attached until release() releases the
        // delegate.
        mPlayerDelegate = new ExoPlayer.Builder(context).build();
        mPlayerDelegate.addListener(this);
        mState = 0;
    }

    /* Player Control */

    @Override
    public void setVolume(float volume) {
        if (mPlayerDelegate == null) return;

        mVolume = volume;
        mPlayerDelegate.setVolume(volume);
    }

    @Override
    public void setInfoListener(IPlayer.InfoListener listener) {
        mInfoListener = listener;
    }

    @Override
    public void setStateListener(IPlayer.PlaybackStateListener listener) {
        mStateListener = listener;
    }

    @Override
    public void setSource(String uri) {
        mSourceUri = uri;
    }

    @Override
    public String getSource() {
        return mSourceUri;
    }

    @Override
    public void setPlaybackRange(long startTimeMs, long endTimeMs) {
        mStartTime = startTimeMs;
        mEndTime = endTimeMs;
    }

    @Override
    public void setSurface(Surface surface) {
        if (mPlayerDelegate == null) return;

        mPlayerDelegate.setVideoSurface(surface);
    }

    @Override
    public void setLooping(boolean looping) {
        if (mPlayerDelegate == null) return;

        if (looping) {
            mPlayerDelegate.setRepeatMode(Player.REPEAT_MODE_ONE);
        } else {
            mPlayerDelegate.setRepeatMode(Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public synchronized void start() {
        if (isPlaying()) return;

        mPendingPause = false;
        mPlaybackError = null;

        // Reported through onPlayerError, so the state becomes -1 and the listener hears about it
        // like any playback error.
        if (mPlayerDelegate == null || mSourceUri == null) {
            onPlayerError(ExoPlaybackException.createForSource(new IOException("Player is released or no video source to play"), -1));
            return;
        }

        try {
            // States 3 and up (prepared, playing, paused, ended) already have a source loaded and
            // only need playWhenReady, plus a seek to the start once ended. Idle, error and
            // earlier states rebuild the source.
            if (mState >= 3) {
                doStart();
            } else {
                // Not notified: listeners see buffering, prepared and started from
                // onPlaybackStateChanged rather than this internal preparing step.
                updateState(1, false);

                // create MediaSource from uri
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(mSourceUri));
                // Reads go through the shared cache from VideoCache with the default upstream
                // source behind it. FLAG_IGNORE_CACHE_ON_ERROR makes reads skip the cache after a
                // cache error instead of failing playback.
                CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                        .setCache(VideoCache.getInstance(mContext))
                        .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(mContext))
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                BaseMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);
                if (mStartTime >= 0 && mEndTime > 0 && mStartTime < mEndTime) {
                    // The range is in milliseconds and ClippingMediaSource takes microseconds:
                    // 2000 to 5000 ms becomes 2,000,000 to 5,000,000 µs.
                    mediaSource = new ClippingMediaSource(mediaSource, mStartTime * 1000, mEndTime * 1000);
                }
                mPlayerDelegate.setMediaSource(mediaSource);
                mPlayerDelegate.setPlayWhenReady(true);
                mPlayerDelegate.prepare();
            }
        } catch (Exception e) {
            // Builder or parse failures are wrapped with code -2, keeping them apart from the -1
            // used for a missing player or source.
            onPlayerError(ExoPlaybackException.createForSource(new IOException(e), -2));
        }
    }

    protected void doStart() {
        if (mPlayerDelegate == null) return;

        if (mPlayerDelegate.getPlaybackState() == Player.STATE_ENDED) {
            // Rewinding an ended player makes start() replay from the beginning, which for a
            // clipped source is the clip start.
            mPlayerDelegate.seekTo(0);
        }
        mPlayerDelegate.setPlayWhenReady(true);
        updateState(4, true);
    }

    @Override
    public void pause() {
        if (mPlayerDelegate != null) {
            mPlayerDelegate.setPlayWhenReady(false);
            // Pausing while still preparing (state 1 or 2) already reports 5, so a later start()
            // takes the doStart path because 5 is at least 3.
            if (mState > 0) updateState(5, true);
        }

        // Set even without a delegate; onPlaybackStateChanged checks it at READY so a pause
        // requested during preparation wins over auto-play.
        mPendingPause = true;
    }

    @Override
    public void stop() {
        if (mPlayerDelegate == null)
            return;
        // Only states above 0 reach the delegate; an error state of -1 is left for reset() to
        // clear.
        if (mState > 0) {
            mPlayerDelegate.stop();
            updateState(0, false);
        }
    }

    @Override
    public void mute(boolean mute) {
        if (mPlayerDelegate == null)
            return;

        if (mute) {
            mPlayerDelegate.setVolume(0);
        } else {
            // Restores the last setVolume value, or 1 if none was set, since muting leaves mVolume
            // untouched.
            mPlayerDelegate.setVolume(mVolume >= 0 ? mVolume : 1);
        }
    }

    @Override
    public void seekTo(long position) {
        // With a duration of 10000 ms, a position of 12000 or -1 is ignored rather than passed to
        // ExoPlayer.
        if (mPlayerDelegate == null || mDuration <= 0 || position > mDuration || position < 0)
            return;

        mPlayerDelegate.seekTo(position);
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public long getTimeStamp() {
        return mPlayerDelegate.getCurrentPosition();
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void reset() {
        stop();
        // Needed because stop() skips states at or below 0, so an error state -1 would otherwise
        // survive a reset.
        updateState(0, false);
        mDuration = 0;
        mStartTime = -1;
        mEndTime = -1;
        mSourceUri = null;
    }

    @Override
    public Object getPlayerDelegate() {
        return mPlayerDelegate;
    }

    @Override
    public Throwable getPlaybackError() {
        return mPlaybackError;
    }

    @Override
    public synchronized void release() {
        if (mPlayerDelegate == null)
            return;

        // The surface is detached and the listeners cleared before the delegate is released, so
        // later notifications find no listener.
        mPlayerDelegate.clearVideoSurface();
        reset();
        mStateListener = null;
        mInfoListener = null;
        mPlayerDelegate.release();
        mPlayerDelegate = null;
    }

    @Override
    public synchronized boolean isReleased() {
        return mPlayerDelegate == null;
    }

    @Override
    public boolean isPlaying() {
        return mState == 4;
    }

    @Override
    public boolean isPaused() {
        return mState == 5;
    }

    /* State */

    protected void updateState(final int state, final boolean notify) {
        // Off the main thread the call reposts itself to the UI thread and returns, so mState is
        // only written on the main thread.
        if (!ThreadExecutor.isMainThread()) {
            ThreadExecutor.executeOnUI(new Runnable() {
                @Override
                public void run() {
                    updateState(state, notify);
                }
            });
            return;
        }

        // Repeating a state is dropped, so the second pause() at READY after an earlier pause does
        // not notify 5 twice.
        if (mState == state) return;
        mState = state;
        if (notify) notifyStateChange(state);
    }

    protected void notifyStateChange(final int state) {
        if (!ThreadExecutor.isMainThread()) {
            ThreadExecutor.executeOnUI(new Runnable() {
                @Override
                public void run() {
                    notifyStateChange(state);
                }
            });
            return;
        }

        if (mStateListener != null) mStateListener.onStateChange(this, state);
    }

    /* Player.Listener */
    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // Stored before the state change so a listener that receives -1 can read it through
        // getPlaybackError.
        mPlaybackError = error;

        updateState(-1, true);
        if (error != null) {
            error.printStackTrace();
        }
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        // With REPEAT_MODE_ONE each loop back to the start arrives as an automatic transition. It
        // reports completed and then started again without changing mState.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            notifyStateChange(6);
            if (isPlaying()) {
                // still playing after the transition, report started again
                notifyStateChange(4);
            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
        int state;
        switch (playbackState) {
            case Player.STATE_IDLE:
                state = 0;
                break;

            case Player.STATE_BUFFERING:
                state = 2;
                break;

            case Player.STATE_READY:
                state = 4;
                // ExoPlayer reports a negative unset value while the duration is unknown, so only
                // positive durations replace the stored one.
                if (mPlayerDelegate != null && mPlayerDelegate.getDuration() > 0) {
                    mDuration = mPlayerDelegate.getDuration();
                }
                if (mPendingPause) {
                    // pause() moves the state to 5 and returns, skipping the prepared and playing
                    // reports for this READY.
                    pause();
                    return;
                }
                // report prepared before started
                if (!isPlaying()) updateState(3, true);
                break;

            case Player.STATE_ENDED:
                state = 6;
                break;

            default:
                // Any other playback state value leaves the current state unchanged.
                return;
        }

        updateState(state, true);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
        if (mInfoListener != null) {
            // Width and height are passed as ExoPlayer reports them, without any aspect
            // correction.
            mInfoListener.onVideoSizeChanged(videoSize.width, videoSize.height);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        if (mInfoListener != null) {
            // Called only when an InfoListener is set; the event is not stored for a listener
            // attached later.
            mInfoListener.onRenderFirstFrame();
        }
    }
}
