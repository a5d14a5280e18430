/*
 * Groups the pieces of a voice record-and-playback widget: a view contract, a presenter contract,
 * the shared state codes and a save listener. The view also acts as a back-press filter, so it can
 * take the back key before the activity does. The presenter also receives recorder and player
 * events, because it extends both callback interfaces. The presenter keeps one of the state codes
 * and pushes it to the view through updateState.
 */
package com.almedex.uphomemassage.widget.record;

import android.content.Context;

import com.almedex.uphomemassage.utils.player.StarAudioPlayerCallback;
import com.almedex.uphomemassage.widget.record.recorder.StarAudioRecordCallback;

public final class IMoodRecordContract {
    interface IMoodRecordView extends IBackPressFilter {
        void showView();

        void dismissView();

        void updateProgress(int secs);

        void updateState(int state);

        void startPlay(int seconds);

        void onPlaying(int seconds);

        void onCompletion();

        void setOnRecordSaveListener(OnRecordSaveListener listener);

        Context getContext();
    }

    interface IMoodRecordPresenter extends StarAudioRecordCallback, StarAudioPlayerCallback {
        void onRecordClicked();

        boolean enableDismiss();

        void payVoice(String voiceUrl);

        void deleteRecord();

        void saveRecord();

        void setOnRecordSaveListener(OnRecordSaveListener listener);

        void releaseRecord();

        int getMaxDuration();
    }

    /**
     * Values 1 to 6 form the state machine that MoodRecordPresenter walks through and sends to
     * updateState.
     */
    static final int STATE_IDLE = 0x01;
    static final int STATE_RECORDING = 0x02;
    static final int STATE_RECORDED = 0x03;
    static final int STATE_PLAYING = 0x04;
    static final int STATE_PAUSE = 0x05;
    static final int STATE_COMPLETED = 0x06;

    /**
     * In MoodRecordPresenter, onRecordStart fires when recording begins and onRecordOk when a kept
     * clip finishes. onRecordSave fires on save, and onRecordDelete fires on delete or when a
     * too-short clip is discarded.
     */
    public interface OnRecordSaveListener {
        void onRecordStart();

        void onRecordOk(String audioPath, int secs);

        void onRecordSave(String audioPath, int secs);

        void onRecordDelete();
    }
}
