/*
 * Shows a panel, hidden at first, for recording a mood voice note. It has record/play, delete and
 * save buttons, a tip line and a seconds counter. Taps go to a MoodRecordPresenter built with this
 * view, and the view implements the contract's callbacks (updateState, onPlaying, onCompletion)
 * that the presenter can drive. While recording, DurationUpdateRunnable ticks on the view's
 * message queue and keeps time, the last counted second, which playback uses to show seconds left.
 * auditState loads an existing recording for playback or deletion instead.
 */
package com.almedex.uphomemassage.widget.record;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.common.dialog.DialogManage;
import com.almedex.uphomemassage.databinding.MoodRecordViewBinding;
import com.almedex.uphomemassage.utils.UIUtil;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * <p>
 * 情绪列表录音 View
 * </p>
 */
public class MoodRecordView extends FrameLayout implements View.OnClickListener, IMoodRecordContract.IMoodRecordView {
    /**
     * 界面初始及删除录音后 type 为 0；展示审核录音后，type = 1
     */
    private int type = 0, time = 0;
    /**
     * Built in the constructor and never replaced; button taps, the back-press check and
     * auditState all hand recording, playback, deletion and saving to it.
     */
    private IMoodRecordContract.IMoodRecordPresenter recordPresenter;
    private MoodRecordViewBinding mBinding;
    /**
     * Counter task posted on this view's message queue; it is sized by the presenter's maximum
     * duration, so it can only be created after recordPresenter is assigned.
     */
    private DurationUpdateRunnable runnable;

    /**
     * @param context {@link Context}
     */
    public MoodRecordView(Context context) {
        this(context, null);
    }

    /**
     * @param context {@link Context}
     * @param attrs   {@link AttributeSet}
     */
    public MoodRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context      {@link Context}
     * @param attrs        {@link AttributeSet}
     * @param defStyleAttr 样式
     */
    public MoodRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs first so mBinding exists before the presenter is built with this view;
        // initPresenter then needs that presenter to size the counter.
        initView();
        initPresenter();
    }

    /**
     * init view
     */
    private void initView() {
        setVisibility(GONE);
        // Passing this as parent inflates the layout and attaches it directly to this FrameLayout.
        mBinding = MoodRecordViewBinding.inflate(LayoutInflater.from(getContext()), this);
        mBinding.ivRecord.setOnClickListener(this);
        mBinding.ivDelete.setOnClickListener(this);
        mBinding.ivSave.setOnClickListener(this);
        // Delete and save start disabled; state 3 enables both, and auditState enables only
        // delete.
        mBinding.ivDelete.setEnabled(false);
        mBinding.ivSave.setEnabled(false);
        mBinding.tvTip.setText(getContext().getString(R.string.str_record_too_short_tip));
        mBinding.tvTip.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_9A9A9A));
        mBinding.tvDuration.setText("00s");
    }

    /**
     * init presenter
     */
    private void initPresenter() {
        recordPresenter = new MoodRecordPresenter(this);
        runnable = new DurationUpdateRunnable(recordPresenter.getMaxDuration());
    }

    /**
     * 用于 view 的单点监听
     * 麦克风权限通用提示
     */
    @Override
    public void onClick(View view) {
        // On Android 13 (TIRAMISU) and later, recording needs the microphone plus audio-read
        // permission; before that it needs the microphone plus external-storage read and write. If
        // these are granted the presenter gets the tap at once, otherwise a consent dialog comes
        // first.
        if (view.getId() == R.id.iv_record) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)) {
                    recordPresenter.onRecordClicked();
                } else {
                    // On agree, the dialog's callback requests the same permissions and the
                    // request's callback forwards the tap to the presenter; the lambdas return
                    // null because these callbacks expect a return value.
                    DialogManage.INSTANCE.universalDialog(getContext(),
                            UIUtil.INSTANCE.getString(R.string.str_request_permission),
                            UIUtil.INSTANCE.getString(R.string.str_permission_voice_hint),
                            UIUtil.INSTANCE.getString(R.string.str_cancel),
                            UIUtil.INSTANCE.getString(R.string.str_agree),
                            () -> {
                                com.almedex.library_base.util.PermissionUtils.INSTANCE.permissionRequest(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO}, () -> {
                                    recordPresenter.onRecordClicked();
                                    return null;
                                });
                                return null;
                            });
                }
            } else {
                if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    recordPresenter.onRecordClicked();
                } else {
                    DialogManage.INSTANCE.universalDialog(getContext(),
                            UIUtil.INSTANCE.getString(R.string.str_request_permission),
                            UIUtil.INSTANCE.getString(R.string.str_permission_voice_hint),
                            UIUtil.INSTANCE.getString(R.string.str_cancel),
                            UIUtil.INSTANCE.getString(R.string.str_agree),
                            () -> {
                                com.almedex.library_base.util.PermissionUtils.INSTANCE.permissionRequest(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, () -> {
                                    recordPresenter.onRecordClicked();
                                    return null;
                                });
                                return null;
                            });
                }
            }

        } else if (view.getId() == R.id.iv_delete) {
            // Deleting resets type to its initial value and the counter text to 00s; the presenter
            // removes the audio.
            type = 0;
            recordPresenter.deleteRecord();
            mBinding.tvDuration.setText("00s");
        } else if (view.getId() == R.id.iv_save) {
            recordPresenter.saveRecord();
        }
    }

    /**
     * view 展示，并注册返回键拦截
     */
    @Override
    public void showView() {
        setVisibility(VISIBLE);
        // Back presses are only intercepted when the hosting Context implements
        // IBackPressFilterList; otherwise the panel is just made visible.
        if (getContext() instanceof IBackPressFilterList) {
            ((IBackPressFilterList) getContext()).AddBackPressFilter(this);
        }
    }

    /**
     * 释放录音，并移除返回键拦截
     */
    @Override
    public void dismissView() {
        recordPresenter.releaseRecord();
        // Removing the pending tick stops the counter so it does not keep updating after
        // dismissal.
        removeCallbacks(runnable);
        if (getContext() instanceof IBackPressFilterList) {
            ((IBackPressFilterList) getContext()).RemoveBackPressFilter(this);
        }
    }

    /**
     * Update recorder state machine
     */
    @Override
    public void updateState(int state) {
        if (getContext() == null) {
            return;
        }
        // State 1 resets to the empty idle look, 2 shows the recording tip and starts the counter,
        // 3 enables delete and save, 3, 5 and 6 show the click-to-play tip, and 4 shows the
        // playing tip; other values change nothing.
        switch (state) {
            case 1:
                mBinding.ivSave.setEnabled(false);
                mBinding.ivDelete.setEnabled(false);
                mBinding.tvDelete.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_bfbfbf));
                mBinding.tvSave.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_bfbfbf));
                mBinding.ivSave.setImageResource(R.mipmap.icon_t_mood_record_upload);
                mBinding.ivDelete.setImageResource(R.mipmap.icon_t_mood_record_delete);
                mBinding.tvTip.setText(getContext().getString(R.string.str_record_too_short_tip));
                mBinding.tvTip.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_9A9A9A));
                mBinding.ivStatus.setImageResource(R.mipmap.icon_t_voice);
                mBinding.tvDuration.setText("00s");
                // The pending tick is removed before resetData so no queued tick redraws an old
                // count after the reset to 00s and time 0.
                removeCallbacks(runnable);
                runnable.resetData();
                return;
            case 2:
                mBinding.tvTip.setText(getContext().getString(R.string.str_recording_tip));
                mBinding.tvTip.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_9A9A9A));
                mBinding.ivStatus.setImageResource(R.mipmap.icon_t_voice_stop);
                // The first tick runs 500 ms later and the count only advances on every second
                // tick, so the display reads 1s one second after recording starts.
                postDelayed(runnable, 500);
                return;
            // No break: after enabling delete and save, state 3 falls through to the same
            // click-to-play tip and counter stop used by 5 and 6.
            case 3:
                mBinding.ivSave.setImageResource(R.mipmap.icon_t_mood_record_upload_n);
                mBinding.ivDelete.setImageResource(R.mipmap.icon_t_mood_record_delete_n);
                mBinding.ivSave.setEnabled(true);
                mBinding.ivDelete.setEnabled(true);
                mBinding.tvDelete.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_000000));
                mBinding.tvSave.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_000000));
            case 5:
            case 6:
                mBinding.tvTip.setText(getContext().getString(R.string.str_click_play));
                mBinding.tvTip.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_000000));
                mBinding.ivStatus.setImageResource(R.mipmap.icon_t_voice_play);
                // Stopping the counter freezes the shown duration, while time keeps the last
                // counted second for playback.
                removeCallbacks(runnable);
                return;
            // The playing state leaves the counter text alone; the seconds left are written by
            // onPlaying.
            case 4:
                mBinding.tvTip.setText(getContext().getString(R.string.str_play_tip));
                mBinding.tvTip.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_9A9A9A));
                mBinding.ivStatus.setImageResource(R.mipmap.icon_t_voice_stop);
                return;
            default:
        }
    }

    @Override
    public void setOnRecordSaveListener(IMoodRecordContract.OnRecordSaveListener listener) {
        if (recordPresenter != null) {
            recordPresenter.setOnRecordSaveListener(listener);
        }
    }

    @Override
    public void startPlay(int seekPos) {
    }

    @Override
    public void updateProgress(int seekPosition) {

    }

    @Override
    public void onPlaying(int seekPosition) {
        // Counts down from time: with time 9 and seekPosition 4 the text is 5s, and any
        // seekPosition of 9 or more shows 0s.
        int duration = time - seekPosition;
        if (duration <= 0) {
            duration = 0;
        }
        mBinding.tvDuration.setText(duration + "s");
    }

    @Override
    public void onCompletion() {
        // time holds one less than the counted duration, so adding 1 restores the full length; for
        // example, time 9 shows 10s.
        mBinding.tvDuration.setText(time + 1 + "s");
    }

    @Override
    public boolean FilterBackPressed() {
        // Consumes the back press and dismisses when the panel is visible or the presenter's
        // enableDismiss returns false; returning false leaves the back press to other handlers.
        if (this.getVisibility() == VISIBLE || !recordPresenter.enableDismiss()) {
            dismissView();
            return true;
        }
        return false;
    }

    /**
     * 展示已有录音的可播放、可删除状态
     */
    public void auditState(String path, int duration) {
        type = 1;
        // Stores duration minus 1, the same offset the counter keeps, so onPlaying and
        // onCompletion behave alike: duration 10 gives time 9 and shows 10s.
        time = duration - 1;
        mBinding.tvDuration.setText(duration + "s");
        mBinding.tvTip.setText(getContext().getString(R.string.str_click_play));
        mBinding.tvTip.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_000000));
        mBinding.ivStatus.setImageResource(R.mipmap.icon_t_voice_play);
        recordPresenter.payVoice(path);
        // For a loaded recording only delete is enabled; save keeps its grey icon and text.
        mBinding.ivSave.setEnabled(false);
        mBinding.ivDelete.setEnabled(true);
        mBinding.ivSave.setImageResource(R.mipmap.icon_t_mood_record_upload);
        mBinding.ivDelete.setImageResource(R.mipmap.icon_t_mood_record_delete_n);
        mBinding.tvDelete.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_000000));
        mBinding.tvSave.setTextColor(UIUtil.INSTANCE.getColor(R.color.cl_bfbfbf));
    }

    /**
     * duration update runnable
     */
    private class DurationUpdateRunnable implements Runnable {
        /**
         * Upper bound in seconds; once the count reaches it the task stops reposting itself.
         */
        private final int maxDuration;
        private int updateCount;
        private int duration;

        /**
         * maxDuration is seconds
         *
         * @param maxDuration 以秒为单位
         */
        DurationUpdateRunnable(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        @Override
        public void run() {
            // At 500 ms spacing, ticks 2, 4 and 6 mark 1s, 2s and 3s. With maxDuration 60 the task
            // stops after tick 120, showing 60s, with time at 59.
            ++updateCount;
            if (updateCount % 2 == 0) {
                ++duration;
                if (duration > maxDuration) {
                    duration = maxDuration;
                }
                mBinding.tvDuration.setText(duration + "s");
                // time stays one below the shown seconds, the offset onPlaying and onCompletion
                // rely on.
                time = duration - 1;
            }
            // Reposting only while below the maximum makes the counter stop by itself at
            // maxDuration, even if no state update arrives.
            if (duration < maxDuration) {
                postDelayed(this, 500);
            }
        }

        /**
         * Clears both counters and the shared time field; state 1 calls this after removing the
         * pending tick.
         */
        private void resetData() {
            duration = 0;
            time = 0;
            updateCount = 0;
        }
    }
}
