/*
 * A video view that plays one URL through a controller owning both a render view and a player,
 * choosing TextureView or SurfaceView when the controller is built. startPlayback builds or reuses
 * that controller, and the controller's first start only adds the render view. The player is
 * created in the surface callback, which applies the pending seek, range and pause and then
 * starts. Settings are kept on the outer view and forwarded once a controller exists. Player
 * events come back through the view to the listeners, and losing the surface releases the
 * controller and fires AutoReleaseCallback; window focus and onResume/onPause drive start and
 * pause.
 */
package com.almedex.uphomemassage.widget.video.play;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.almedex.uphomemassage.R.id;

/**
 * <p>现在支持两个holder实现：SufaceView/TextureView</p>
 * 默认使用TextureView，如果需要使用SurfaceView调用setUseTextureView(false)
 * <p>注意:</p><p>禁止频繁调用startPlayback，stopPlayback方法</p>会导致很多异常
 */
public class CustomPlayerView extends VideoSurfaceContainer implements IPlayer.InfoListener, IPlayer.PlaybackStateListener {
    private static final String TAG = "PlayerView";
    private IPlayer.InfoListener mInfoListener;
    private IPlayer.PlaybackStateListener mStateListener;
    private IPlayerController mController;
    private String mUrl;
    private boolean mLooping = true;
    private boolean mUseTextureView;
    /**
     * Starts at 0, so the first doStartPlay seeks to 0; after it is used it becomes -1, meaning no
     * seek is pending.
     */
    private long mSeekTo;
    /**
     * Set when a pause is asked for before any controller exists, so the surface callback pauses
     * right after starting; startPlayback clears it, and checkStartPlayback does nothing while it
     * is set.
     */
    private boolean mPendingPause = false;
    private AutoReleaseCallback mAutoReleaseCallback;
    /**
     * -1 in both range fields means no range is applied; doStartPlay resets them to -1 after
     * applying them once.
     */
    private long mStartTime = -1;
    private long mEndTime = -1;
    /**
     * When set, this listener takes over window-focus handling completely and the built-in
     * start/pause is skipped.
     */
    private PlayerFocusChanged playerFocusChanged;

    public CustomPlayerView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The renderer choice is read only when startPlayback builds a controller, so switching to
        // SurfaceView must happen before that.
        setUseTextureView(true);
    }

    /**
     * 设置IPlayer.InfoListener的具体实现类，以实现播放过程中关于播放画面大小和渲染第一帧信息的回调
     * @param infoListener IPlayer.InfoListener 接口类型
     */
    public void setInfoListener(IPlayer.InfoListener infoListener) {
        mInfoListener = infoListener;
    }

    /**
     * 设置PlaybackStateListener的具体实现类，以实现播放过程中关于播放状态信息的回调
     * @param stateListener PlaybackStateListener 接口类型
     */
    public void setStateListener(IPlayer.PlaybackStateListener stateListener) {
        mStateListener = stateListener;
    }

    /**
     * 设置AutoReleaseCallback的具体实现类
     * @param callback AutoReleaseCallback 接口类型
     */
    public void setAutoReleaseCallback(AutoReleaseCallback callback) {
        mAutoReleaseCallback = callback;
    }
    /**
     * 设置是否使用TextureView 来绘制视频画面
     * @param useTextureView true 表示使用TextureView 绘制画面
     *                       false 表示使用SurfaceView 绘制画面
     */
    public void setUseTextureView(boolean useTextureView) {
        // A controller that already exists keeps its view type; the new choice applies only to the
        // next controller built.
        mUseTextureView = useTextureView;
    }

    /**
     * 设置播放视频的URL
     * @param url 播放视频文件的URL
     */
    public void setSource(String url) {
        mUrl = url;
        // Updating the live controller marks its source as changed, so isSameSource now matches
        // and the next startPlayback reuses it, resetting the player and loading the new URL
        // before starting.
        if (mController != null) {
            mController.setSource(url);
        }
    }

    /**
     * 设置播放的范围，单位是毫秒，起始时间小于0时不设置范围
     * @param from long类型参数时间毫秒值
     * @param to long类型参数时间毫秒值
     */
    public void setPlaybackRange(long from, long to) {
        // Only stored here, and not sent to a running player: doStartPlay applies it once and then
        // clears it. A from value below 0 means no range is set.
        mStartTime = from;
        mEndTime = to;
    }

    /**
     * 设置播放视频一遍还是循环播放
     * @param looping true 循环播放
     */
    public void setLooping(boolean looping) {
        // Kept so that a player created later, in createPlayer or the surface callbacks, picks it
        // up.
        mLooping = looping;
        if (mController != null) {
            mController.setLooping(looping);
        }
    }

    /**
     * Read by createPlayer, so mute carries over when a controller and its player are rebuilt.
     */
    private boolean mMute = false;

    /**
     * 设置是否静音
     * @param mute true 静音
     *             false 有声
     */
    public void setMute(boolean mute) {
        mMute = mute;
        if (mController != null) {
            mController.setMute(mute);
        }
    }

    /**
     * 跳到指定毫秒值的位置播放
     * @param ms long 指定的毫秒值
     */
    public void seekTo(long ms) {
        boolean success = mController != null && mController.seekTo(ms);
        // With no controller, or a player with no source yet, the position is stored for
        // doStartPlay to apply before the next start.
        if (!success) {
            mSeekTo = ms;
        }
    }

    /**
     * 开始播放
     */
    public void startPlayback() {
        String url = mUrl;
        // Nothing to play without a URL, and while onPause has set isPaused, starting is blocked
        // until onResume.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isPaused) {
            return;
        }
        mPendingPause = false;
        IPlayerController controller = mController;
        // A controller is rebuilt when there is none, when it was released (for example by its
        // surface being destroyed), or when it holds another URL; the old one is released first so
        // its player and surface are freed.
        if (controller == null || controller.isReleased() || !controller.isSameSource(url)) {
            releaseController();
            if (mUseTextureView) {
                controller = new TextureViewPlayerController();
            } else {
                controller = new SurfaceViewPlayerController();
            }
            mController = controller;
            // A fresh controller has no player yet, so looping really takes effect when the
            // surface callback creates the player from mLooping.
            controller.setLooping(mLooping);
            controller.setSource(url);
        }
        // On a new controller this only adds the render view, and playback begins later in the
        // surface callback; on an existing one with a view it restarts the current player.
        controller.startPlayback();
    }

    /**
     * 检查视频是否可以播放，如果可以则开始播放视频
     */
    public void checkStartPlayback() {
        if (mPendingPause) {
            return;
        }
        IPlayer player = null;
        IPlayerController controller = mController;
        if (controller != null) {
            player = controller.getPlayer();
        }
        // Only states below PREPARING, which are IDLE (0) and ERROR (-1), trigger a restart; for
        // example, a player in ERROR (-1 < 1) is started again, while one that is BUFFERING (2) is
        // left alone.
        if (player != null && player.getState() < IPlayer.PREPARING) {
            controller.startPlayback();
        }
    }

    /**
     * 是否正在播放
     * @return boolean true 视频正在播放
     */
    public boolean isPlaying() {
        // This is false until the surface callback has created a player, so focus and resume
        // handling will call startPlayback in that window.
        IPlayer player = null;
        IPlayerController controller = mController;
        if (controller != null) {
            player = controller.getPlayer();
        }
        return player != null && player.isPlaying();
    }
    /**
     * 是否正在暂停
     * @return boolean true 视频处于暂停状态
     */
    public boolean isPaused() {
        IPlayer player = null;
        IPlayerController controller = mController;
        if (controller != null) {
            player = controller.getPlayer();
        }
        return player != null && player.isPaused();
    }
    /**
     * 开始播放的具体实现，先执行待处理的跳转和播放范围设置，再开始播放
     * @param player IPlayer类型，表示播放器 : IPlayer player = getPlayer();
     */
    private void doStartPlay(IPlayer player) {
        // Pending values are applied in a fixed order: seek, then range, then start. Each is used
        // once and then reset to -1, so a later restart does not repeat them.
        if (player == null) {
            return;
        }
        long seekTo = mSeekTo;
        if (seekTo >= 0) {
            player.seekTo(seekTo);
            mSeekTo = -1;
        }
        long startTime = mStartTime;
        if (startTime >= 0) {
            player.setPlaybackRange(startTime, mEndTime);
            mStartTime = -1;
            mEndTime = -1;
        }
        player.start();
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // The controller and player are kept, so a later startPlayback reuses them; the
        // TextureView variant also hides its view until the next first frame.
        if (mController != null) {
            mController.stopPlayback();
        }
    }

    /**
     * 视频暂停播放
     */
    public boolean pausePlayback() {
        // Returns false also when a player exists but is not playing. With no controller, the
        // request is remembered in mPendingPause.
        if (mController != null) {
            return mController.pausePlayback();
        } else {
            mPendingPause = true;
            return false;
        }
    }

    /**
     * 释放视频资源
     */
    public void release() {
        releaseController();
    }

    /**
     * Clearing the field forces the next startPlayback to build a new controller.
     */
    private void releaseController() {
        IPlayerController controller = mController;
        if (controller == null) {
            return;
        }
        controller.release();
        mController = null;
    }

    /**
     * 获取播放器对象 IPlayer player = getPlayer();
     * @return 播放器IPlayer对象。如果返回null，表示播放器还没有创建
     */
    public IPlayer getPlayer() {
        IPlayerController controller = mController;
        if (controller != null) {
            return controller.getPlayer();
        }
        return null;
    }

    /**
     * The controller is the player's InfoListener, so size and first-frame events pass through it
     * first (the TextureView controller reveals its view there). State events go straight to this
     * view.
     */
    private IPlayer createPlayer(IPlayerController infoListener) {
        final IPlayer player = new CustomPlayer(getContext());
        player.setVolume(50.0f);
        player.setStateListener(this);
        player.setInfoListener(infoListener);
        player.setLooping(mLooping);
        player.mute(mMute);
        return player;
    }

    @Override
    public void onStateChange(IPlayer player, int state) {
        if (mStateListener != null) {
            mStateListener.onStateChange(player, state);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d(TAG, "Video size: (" + width + "," + height + ")");
        setVideoSize(width, height);

        if (mInfoListener != null) {
            mInfoListener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onRenderFirstFrame() {
        if (mInfoListener != null) {
            mInfoListener.onRenderFirstFrame();
        }
    }

    private void onAutoRelease() {
        if (mAutoReleaseCallback != null) {
            mAutoReleaseCallback.onAutoRelease();
        }
    }

    /**
     * Each controller owns one render view and at most one player for one URL, and it receives the
     * player's size and first-frame events before handing them to the outer view.
     */
    private interface IPlayerController extends IPlayer.InfoListener {

        /**
         * 设置视频播放一次还是循环播放
         * @param loop true 循环播放
         */
        void setLooping(boolean loop);
        /**
         * 设置播放视频的url
         * @param source 播放视频的url源
         */
        void setSource(String source);

        /**
         * A null URL never matches.
         */
        boolean isSameSource(String newSource);
        /**
         * 跳转到指定位置的进度时间播放
         * @param ms 指定的进度时间值
         * @return 是否已经跳转
         */
        boolean seekTo(long ms);
        /**
         * 开始播放视频
         */
        void startPlayback();
        /**
         * 视频暂停播放
         * @return 是否已经暂停
         */
        boolean pausePlayback();
        /**
         * 视频播放停止
         */
        void stopPlayback();

        void setMute(boolean mute);

        boolean release();

        boolean isReleased();

        IPlayer getPlayer();

        void setZOrderMediaOverlay(boolean onTop);
    }

    /**
     * Needs a controller, so call this after startPlayback; only the SurfaceView controller acts
     * on it.
     */
    public void setZOrderMediaOverlay(boolean onTop) {
        mController.setZOrderMediaOverlay(onTop);
    }

    /**
     * Flow: startPlayback adds a hidden TextureView, then onSurfaceTextureAvailable wraps the
     * texture in a Surface, creates the player and starts it. The first rendered frame makes the
     * view visible, and destroying the texture releases everything.
     */
    private class TextureViewPlayerController implements IPlayerController, TextureView.SurfaceTextureListener {
        private String mUrl;
        private TextureView mCanvasView;
        private Surface mSurface;
        private IPlayer mPlayer;
        /**
         * Set by setSource and used up by startPlayback, which then resets the player and loads
         * the new URL.
         */
        private boolean mSourceChanged = false;
        /**
         * Checked and set under a lock, so release runs its teardown only once.
         */
        private boolean mReleased = false;

        @Override
        public void setLooping(boolean looping) {
            if (mPlayer != null) {
                mPlayer.setLooping(looping);
            }
        }

        @Override
        public void setSource(String source) {
            // Setting the same non-empty URL again does nothing and avoids a reset; null or empty
            // always counts as a change.
            if (!TextUtils.isEmpty(source) && source.equals(mUrl)) {
                return;
            }
            mUrl = source;
            mSourceChanged = true;
        }

        @Override
        public boolean isSameSource(String newSource) {
            return newSource != null && newSource.equals(mUrl);
        }

        @Override
        public boolean seekTo(long ms) {
            // A seek is only sent to a player that has a source; otherwise it returns false so the
            // outer view stores the position.
            if (mPlayer != null && mPlayer.getSource() != null) {
                mPlayer.seekTo(ms);
                return true;
            } else {
                return false;
            }
        }

        private void initCanvas() {
            // A previous controller's release only drops its reference to its view, so any view
            // left with the canvas id is removed here, leaving one canvas in the container.
            View old = findViewById(id.video_canvas);
            if (old != null) {
                CustomPlayerView.this.removeView(old);
            }
            TextureView canvasView = new TextureView(getContext());
            // Kept invisible until onRenderFirstFrame sets alpha to 1, so nothing is shown before
            // the first frame.
            canvasView.setAlpha(0F);
            mCanvasView = canvasView;
            canvasView.setId(id.video_canvas);
            canvasView.setSurfaceTextureListener(this);
            CustomPlayerView.this.addView(canvasView, generateCanvasLayoutParam());
        }

        private void releaseCanvas() {
            TextureView canvasView = mCanvasView;
            if (canvasView == null) {
                return;
            }
            IPlayer player = getPlayer();
            if (player != null) {
                player.setSurface(null);
            }
            mCanvasView = null;

            CustomPlayerView.this.post(new Runnable() {
                @Override
                public void run() {
                    CustomPlayerView.this.removeView(canvasView);
                }
            });
        }

        @Override
        public void startPlayback() {
            final TextureView canvasView = mCanvasView;
            // The first call only creates the view; the player is made and started asynchronously
            // when the texture becomes available.
            if (canvasView == null) {
                initCanvas();
            } else {
                IPlayer player = getPlayer();
                if (player != null) {
                    if (mSourceChanged) {
                        player.reset();
                        player.setSource(mUrl);
                        mSourceChanged = false;
                    }
                    doStartPlay(player);
                }
            }
        }

        @Override
        public boolean pausePlayback() {
            IPlayer player = getPlayer();
            if (player != null && player.isPlaying()) {
                player.pause();
                return true;
            }
            return false;
        }

        @Override
        public void stopPlayback() {
            TextureView canvasView = mCanvasView;
            if (canvasView != null) {
                // Hidden again so that the stopped frame stays invisible until the next first
                // frame makes the view visible.
                canvasView.setAlpha(0F);
            }
            IPlayer player = getPlayer();
            if (player != null) {
                player.stop();
            }
        }

        public void setMute(boolean mute) {
            IPlayer player = getPlayer();
            if (player != null) {
                player.mute(mute);
            }
        }

        @Override
        public boolean release() {
            // Both surface destruction and releaseController can call this; only the first call
            // returns true. That is how onAutoRelease fires only when destroying the surface
            // caused the release.
            synchronized (this) {
                if (mReleased) {
                    return false;
                }
                mReleased = true;
            }
            releasePlayer();
            return true;
        }

        private void releasePlayer() {
            if (mPlayer != null) {
                // The state listener is detached before release, so teardown sends no state
                // events.
                mPlayer.setStateListener(null);
                mPlayer.setSurface(null);
                mPlayer.release();
                mPlayer = null;
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            // Only the reference is dropped and the view stays attached; the next initCanvas
            // removes it by its id.
            mCanvasView = null;
        }

        public boolean isReleased() {
            return mReleased;
        }

        @Override
        public IPlayer getPlayer() {
            return mPlayer;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Log.d(TAG, "Surface Created :" + surface);
            // A released controller ignores a texture that becomes available again.
            if (mReleased) {
                return;
            }
            IPlayer player = getPlayer();
            // The player is made once per controller, along with the Surface that wraps this
            // texture; on later calls the existing player is simply started again.
            if (player == null) {
                player = createPlayer(this);
                mPlayer = player;
                player.setSource(mUrl);
                mSourceChanged = false;
                player.setLooping(mLooping);
                mSurface = new Surface(surface);
                player.setSurface(mSurface);
            }
            doStartPlay(player);
            // Applies a pause that was asked for before the player existed, right after starting
            // it.
            if (mPendingPause) {
                player.pause();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Log.d(TAG, "Surface Destroyed :" + surface);
            // Returning true lets the TextureView free its SurfaceTexture.
            if (release()) {
                onAutoRelease();
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            CustomPlayerView.this.onVideoSizeChanged(width, height);
        }

        @Override
        public void onRenderFirstFrame() {
            // Shows the view that initCanvas or stopPlayback hid.
            if (mCanvasView != null) {
                mCanvasView.setAlpha(1F);
            }
            CustomPlayerView.this.onRenderFirstFrame();
        }

        @Override
        public void setZOrderMediaOverlay(boolean onTop) {

        }
    }

    /**
     * Follows the same flow as the TextureView controller, using SurfaceHolder callbacks. The view
     * is not hidden before the first frame, and the holder owns the Surface, so release does not
     * free it.
     */
    private class SurfaceViewPlayerController implements IPlayerController, SurfaceHolder.Callback {
        private String mUrl;
        private SurfaceView mCanvasView;
        private IPlayer mPlayer;
        private boolean mSourceChanged = false;
        private boolean mReleased = false;

        @Override
        public void setLooping(boolean looping) {
            if (mPlayer != null) {
                mPlayer.setLooping(looping);
            }
        }

        @Override
        public void setSource(String source) {
            if (!TextUtils.isEmpty(source) && source.equals(mUrl)) {
                return;
            }
            mUrl = source;
            mSourceChanged = true;
        }

        @Override
        public boolean isSameSource(String newSource) {
            return newSource != null && newSource.equals(mUrl);
        }

        @Override
        public boolean seekTo(long ms) {
            if (mPlayer != null && mPlayer.getSource() != null) {
                mPlayer.seekTo(ms);
                return true;
            } else {
                return false;
            }
        }

        private void initCanvas() {
            View old = findViewById(id.video_canvas);
            if (old != null) {
                CustomPlayerView.this.removeView(old);
            }
            SurfaceView canvasView = new SurfaceView(getContext());
            mCanvasView = canvasView;
            canvasView.setId(id.video_canvas);
            canvasView.getHolder().addCallback(this);
            // Requests a translucent pixel format for the holder's surface.
            canvasView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            CustomPlayerView.this.addView(canvasView, generateCanvasLayoutParam());
        }

        private void releaseCanvas() {
            SurfaceView canvasView = mCanvasView;
            if (canvasView == null) {
                return;
            }
            IPlayer player = getPlayer();
            if (player != null) {
                player.setSurface(null);
            }
            mCanvasView = null;

            CustomPlayerView.this.post(new Runnable() {
                @Override
                public void run() {
                    CustomPlayerView.this.removeView(canvasView);
                }
            });
        }

        @Override
        public void startPlayback() {
            final SurfaceView canvasView = mCanvasView;
            if (canvasView == null) {
                initCanvas();
            } else {
                IPlayer player = getPlayer();
                if (player != null) {
                    if (mSourceChanged) {
                        player.reset();
                        player.setSource(mUrl);
                        mSourceChanged = false;
                    }
                    doStartPlay(player);
                }
            }
        }

        @Override
        public boolean pausePlayback() {
            IPlayer player = getPlayer();
            if (player != null && player.isPlaying()) {
                player.pause();
                return true;
            }
            return false;
        }

        @Override
        public void stopPlayback() {
            IPlayer player = getPlayer();
            if (player != null) {
                player.stop();
            }
        }

        @Override
        public void setMute(boolean mute) {
            IPlayer player = getPlayer();
            if (player != null) {
                player.mute(mute);
            }
        }

        @Override
        public void setZOrderMediaOverlay(boolean onTop) {
            if (mCanvasView != null) {
                mCanvasView.setZOrderMediaOverlay(onTop);
            }
        }

        @Override
        public boolean release() {
            synchronized (this) {
                if (mReleased) {
                    return false;
                }
                mReleased = true;
            }
            releasePlayer();
            return true;
        }

        private void releasePlayer() {
            if (mPlayer != null) {
                mPlayer.setStateListener(null);
                mPlayer.setSurface(null);
                mPlayer.release();
                mPlayer = null;
            }
            mCanvasView = null;
        }

        public boolean isReleased() {
            return mReleased;
        }

        @Override
        public IPlayer getPlayer() {
            return mPlayer;
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            CustomPlayerView.this.onVideoSizeChanged(width, height);
        }

        @Override
        public void onRenderFirstFrame() {
            CustomPlayerView.this.onRenderFirstFrame();
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mReleased) {
                return;
            }
            IPlayer player = getPlayer();
            if (player == null) {
                player = createPlayer(this);
                player.setInfoListener(this);
                mPlayer = player;
                player.setSource(mUrl);
                mSourceChanged = false;
                player.setLooping(mLooping);
                // The holder's own Surface is passed in directly; no Surface is created here.
                player.setSurface(holder.getSurface());
            }
            doStartPlay(player);
            if (mPendingPause) {
                player.pause();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only a release done here notifies the AutoReleaseCallback.
            if (release()) {
                onAutoRelease();
            }
        }
    }

    /**
     * The canvas fills the container and is centred; because this is protected, subclasses can
     * change how it is laid out.
     */
    protected FrameLayout.LayoutParams generateCanvasLayoutParam() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.
                LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    /**
     * 回调设置的接口类
     */
    public interface AutoReleaseCallback {
        /**
         * 播放器自动释放时的回调方法
         */
        void onAutoRelease();
    }
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (playerFocusChanged != null) {
            playerFocusChanged.onPlayerFocusChanged(hasWindowFocus);
        } else {
            // startPlayback still returns early when there is no URL or while isPaused is set.
            if (hasWindowFocus) { // 在窗口获取到焦点时，如果视频没有被播放，则开始播放视频
                if (!isPlaying()) {
                    startPlayback();
                }
            }
            if (!hasWindowFocus) { // 在窗口失去焦点时，如果视频正在播放，则暂停视频播放
                if (isPlaying()) {
                    pausePlayback();
                }
            }
        }
    }
    /**
     * Separate from the player's paused state that isPaused() reports. This flag is set by onPause
     * and makes startPlayback return early until onResume clears it.
     */
    boolean isPaused = false;
    public void onResume() {
        // Cleared before startPlayback is called, since that method does nothing while the flag is
        // set.
        isPaused = false;
        if (!isPlaying()) {
            startPlayback();
        }
    }

    public void onPause() {
        // Set before pausing, so a focus gain that comes in meanwhile cannot start playback again.
        isPaused = true;
        if (isPlaying()) {
            pausePlayback();
        }
    }

    public void setPlayerFocusChanged(PlayerFocusChanged playerFocusChanged) {
        this.playerFocusChanged = playerFocusChanged;
    }

    public interface PlayerFocusChanged {
        void onPlayerFocusChanged(boolean hasFocus);
    }
}
