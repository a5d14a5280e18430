/*
 * Runs the record widget as a state machine over the contract's state codes. One click handler
 * picks the next recorder or player action from currentState. The recorder and player callbacks
 * then set the new state and push it to the view. The click path and the callbacks share
 * recordFile, url, playPosition and fileDuration. Clips shorter than 3 seconds are thrown away,
 * and kept durations are capped at 15 seconds. The save listener is told when a clip starts, is
 * kept, is saved or is deleted.
 */
package com.almedex.uphomemassage.widget.record;

import android.media.AudioManager;
import android.text.TextUtils;

import com.almedex.uphomemassage.utils.player.StarAudioPlayer;
import com.almedex.uphomemassage.widget.record.IMoodRecordContract.IMoodRecordPresenter;
import com.almedex.uphomemassage.widget.record.IMoodRecordContract.IMoodRecordView;
import com.almedex.uphomemassage.widget.record.IMoodRecordContract.OnRecordSaveListener;
import com.almedex.uphomemassage.widget.record.recorder.StarAudioRecorder;

import java.io.File;

import static com.almedex.uphomemassage.widget.record.IMoodRecordContract.STATE_COMPLETED;
import static com.almedex.uphomemassage.widget.record.IMoodRecordContract.STATE_IDLE;
import static com.almedex.uphomemassage.widget.record.IMoodRecordContract.STATE_PAUSE;
import static com.almedex.uphomemassage.widget.record.IMoodRecordContract.STATE_PLAYING;
import static com.almedex.uphomemassage.widget.record.IMoodRecordContract.STATE_RECORDED;
import static com.almedex.uphomemassage.widget.record.IMoodRecordContract.STATE_RECORDING;

public class MoodRecordPresenter implements IMoodRecordPresenter {
    private final IMoodRecordView recordView;
    private final StarAudioRecorder audioRecorder;
    private final StarAudioPlayer audioPlayer;
    private final int MAX_DURATION = 15;
    // 最短录音时长（秒），不足则丢弃
    private final int MIX_DURATION = 3;
    private int currentState;
    private File recordFile;
    private int playPosition;
    private int fileDuration;
    private OnRecordSaveListener listener;
    private String url;

    /**
     * getContext must already work here, because the recorder and the player are both built from
     * it. Registering this object as the callback of both is what routes their events back into
     * the state machine.
     */
    MoodRecordPresenter(IMoodRecordView moodRecordView) {
        this.recordView = moodRecordView;
        audioRecorder = new StarAudioRecorder(moodRecordView.getContext(), MAX_DURATION);
        audioRecorder.setAudioRecordCallback(this);
        audioPlayer = new StarAudioPlayer(moodRecordView.getContext());
        audioPlayer.setAudioPlayerCallback(this);
        currentState = STATE_IDLE;
    }

    @Override
    public void onRecordClicked() {
        // This handler never sets currentState itself; the callbacks below do that. For example,
        // startRecord leads to onRecordStart, which sets the recording state.
        switch (currentState) {
            case STATE_IDLE:
                audioRecorder.startRecord();
                // Resetting playPosition makes the first playback of a new clip seek to 0 in
                // onPrepared.
                playPosition = 0;
                break;
            case STATE_PLAYING:
                audioPlayer.stopPlay();
                break;
            case STATE_PAUSE:
            case STATE_COMPLETED:
                audioPlayer.startPlay(AudioManager.STREAM_MUSIC);
                break;
            case STATE_RECORDING:
                audioRecorder.completeRecord(false);
                break;
            // A local file takes priority over url. If neither is set, the click does nothing.
            case STATE_RECORDED:
                if (recordFile != null) {
                    audioPlayer.setDataSource(recordFile.getAbsolutePath());
                    audioPlayer.startPlay(AudioManager.STREAM_MUSIC);
                } else if (!TextUtils.isEmpty(url)) {
                    audioPlayer.setDataSource(url);
                    audioPlayer.startPlay(AudioManager.STREAM_MUSIC);
                }
                break;
        }
    }

    @Override
    public boolean enableDismiss() {
        // Dismissal is blocked in every state except idle, so a pending clip must first be
        // deleted, saved or released.
        return currentState == STATE_IDLE;
    }


    @Override
    public void payVoice(String voiceUrl) {
        // Marks an existing remote clip as recorded without a file, so the next click plays it
        // from url.
        this.currentState = STATE_RECORDED;
        this.url = voiceUrl;
    }

    @Override
    public void deleteRecord() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.stopPlay();
        }
        // Clearing both sources keeps the recorded branch of onRecordClicked from replaying the
        // deleted clip.
        url = "";
        recordFile = null;
        if (listener != null) {
            listener.onRecordDelete();
        }
        audioRecorder.deleteRecord();
        currentState = STATE_IDLE;
        recordView.updateState(currentState);
    }

    @Override
    public void saveRecord() {
        // fileDuration is the capped value set in onRecordSuccess. The view is dismissed even when
        // nothing was reported.
        if (listener != null && recordFile != null) {
            listener.onRecordSave(recordFile.getAbsolutePath(), fileDuration);
        }
        recordView.dismissView();
    }

    @Override
    public void setOnRecordSaveListener(OnRecordSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public void releaseRecord() {
        if (audioRecorder != null && audioRecorder.isRecording()) {
            // Passes true here, while the click path passes false.
            audioRecorder.completeRecord(true);
        }
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stopPlay();
        }
        currentState = STATE_IDLE;
        recordView.updateState(currentState);
    }

    @Override
    public void onPrepared() {
        currentState = STATE_PLAYING;
        recordView.updateState(currentState);
        // playPosition is in milliseconds and survives an interruption, so playback resumes where
        // it stopped. For example, at 7400 ms the player seeks to 7400 and the view gets 7
        // seconds.
        audioPlayer.seekTo(playPosition);
        recordView.startPlay(playPosition / 1000);
    }

    @Override
    public void onCompletion() {
        // Resetting here makes playback from the completed state start again at the beginning.
        playPosition = 0;
        currentState = STATE_COMPLETED;
        recordView.updateState(currentState);
        recordView.onCompletion();
    }

    @Override
    public void onInterrupt() {
        currentState = STATE_PAUSE;
        recordView.updateState(currentState);
    }

    @Override
    public void onError(String msg) {
        // Going back to recorded means the next click sets the data source again before playing.
        currentState = STATE_RECORDED;
        recordView.updateState(currentState);
    }

    @Override
    public void onPlaying(long millis) {
        playPosition = (int) millis;
        // Integer division gives whole seconds, so 2999 ms shows as 2.
        recordView.onPlaying(playPosition / 1000);
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File file) {
        currentState = STATE_RECORDING;
        recordView.updateState(currentState);
        recordFile = file;
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    @Override
    public void onRecordReachedMaxTime(int time) {
        recordView.updateProgress(100);
    }

    @Override
    public void onRecordSuccess(File file, int duration) {
        // For example, a 2-second clip deletes the file, returns to idle and tells the listener it
        // was deleted.
        if (duration < MIX_DURATION) {
            audioRecorder.deleteRecord();
            recordFile = null;
            fileDuration = 0;
            currentState = STATE_IDLE;
            recordView.updateState(currentState);
            if (this.listener != null) {
                this.listener.onRecordDelete();
            }
            return;
        }
        currentState = STATE_RECORDED;
        recordView.updateState(currentState);
        recordFile = file;
        // For example, 16 is capped to 15, while 9 stays 9.
        fileDuration = duration >= MAX_DURATION ? MAX_DURATION : duration;
        if (this.listener != null && recordFile != null) {
            listener.onRecordOk(recordFile.getAbsolutePath(), fileDuration);
        }
    }

    @Override
    public void onRecordFail() {
        currentState = STATE_IDLE;
        recordView.updateState(currentState);
        recordFile = null;
        fileDuration = 0;
    }

    @Override
    public void onRecordCancel() {
        // Only the clip data is cleared here; the state and the view are left unchanged.
        recordFile = null;
        fileDuration = 0;
    }

    @Override
    public int getMaxDuration() {
        // This is the same 15 seconds the recorder was built with.
        return MAX_DURATION;
    }
}
