/*
 * Records microphone audio to an AAC file on a background HandlerThread and reports each outcome
 * on the main thread. The public start, stop and end calls only post messages to RecordHandler.
 * onStartRecord, onCompleteRecord and onHandleEndRecord then run on that thread, sharing the
 * atomic isRecording and cancelRecord flags. callBackRecordState posts the matching
 * StarAudioRecordCallback method through MainThreadExecutor. The constructor resolves the save
 * directory asynchronously, and a start before it is known reports failure. An ended or failed
 * recording releases the MediaRecorder and quits the thread, so startRecord builds a fresh one.
 */
package com.almedex.uphomemassage.widget.record.recorder;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.common.device.FileUtils;
import com.almedex.uphomemassage.utils.MainThreadExecutor;
import com.almedex.uphomemassage.utils.thread.ResultCallBack;
import com.almedex.uphomemassage.utils.thread.ThreadRequest;
import com.almedex.uphomemassage.utils.thread.ThreadsUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registered as the MediaRecorder info listener so recording can stop when the maximum duration is
 * reached.
 */
public class StarAudioRecorder implements MediaRecorder.OnInfoListener {
    /**
     * 录音失败
     */
    private static final int RECORD_FAILED = 1;
    /**
     * 录音准备完成
     */
    private static final int RECORD_READY = 2;
    /**
     * 已开始录音
     */
    private static final int RECORD_START = 3;
    /**
     * 录音文件录制完成
     */
    private static final int RECORD_SUCCESS = 4;
    /**
     * 录音取消后录音文件被删除
     */
    private static final int RECORD_CANCELED = 5;
    /**
     * 录音时间到达最大时长
     */
    private static final int RECORD_MAX_TIME = 6;
    /**
     * 录音保存文件路径
     */
    private String AUDIO_SAVE_DIR;
    /**
     * 是否正在录音
     */
    private final AtomicBoolean isRecording = new AtomicBoolean(false);
    /**
     * 录音是否取消
     */
    private final AtomicBoolean cancelRecord = new AtomicBoolean(false);
    /**
     * 录音状态回调，回调方法均在UI线程执行
     */
    private StarAudioRecordCallback audioRecordCallback;
    /**
     * media recorder
     */
    private MediaRecorder mediaRecorder;
    /**
     * handler thread
     */
    private HandlerThread recordHandlerThread;
    /**
     * record handler
     */
    private RecordHandler recordHandler;
    /**
     * audioManager
     */
    private final AudioManager audioManager;
    /**
     * last record file
     */
    private File recordFile;
    /**
     * record max duration
     */
    private final int maxDuration;
    /**
     * 录音开始时间
     */
    private long startTime;

    /**
     * 录音消息处理
     */
    private static class RecordHandler extends Handler {
        /**
         * Start runs onStartRecord; stop carries a Boolean cancel flag in obj; end carries a
         * Boolean normal-end flag in obj and the duration in arg1.
         */
        private static final int MSG_START_RECORD = 1;
        private static final int MSG_STOP_RECORD = 2;
        private static final int MSG_END_RECORD = 3;
        /**
         * A weak reference keeps queued messages from holding the recorder alive; messages that
         * arrive after it has been collected are dropped.
         */
        private final WeakReference<StarAudioRecorder> weakReference;

        RecordHandler(StarAudioRecorder context, Looper looper) {
            super(looper);
            weakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            StarAudioRecorder recorder = weakReference.get();
            if (recorder == null) {
                return;
            }
            switch (msg.what) {
                case MSG_START_RECORD:
                    recorder.onStartRecord();
                    break;
                case MSG_STOP_RECORD:
                    // obj is unboxed here, so a stop or end message must carry a non-null Boolean.
                    recorder.onCompleteRecord((boolean) msg.obj);
                    break;
                case MSG_END_RECORD:
                    recorder.onHandleEndRecord((boolean) msg.obj, msg.arg1);
                    break;
            }
        }
    }

    /**
     * new a recorder for some situation which need audio record
     *
     * @param context  {@link Context}
     * @param duration second
     */
    public StarAudioRecorder(final Context context, int duration) {
        // The directory lookup runs off the calling thread, and AUDIO_SAVE_DIR is set only when
        // the result callback fires; until then it is null, which onStartRecord treats as failure.
        ThreadsUtil.operate(new ThreadRequest<String>() {
            @Override
            public String run() {
                String path;
                String subPath = "1111";
                // The app-specific external files directory is preferred; getExternalFilesDir
                // returns null when shared storage is unavailable, which selects the fallbacks.
                File cacheDir = context.getExternalFilesDir("/audioRecord/".concat(TextUtils.isEmpty(subPath) ? "star" : subPath));
                if (cacheDir != null) {
                    path = cacheDir.getAbsolutePath();
                } else {
                    // The fallback is a folder named after the app under the public external
                    // storage root when it is mounted, else an empty path, which makes every start
                    // report failure.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        path = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + "/" + context.getResources().getString(R.string.app_name)
                                + "/audioRecord/" + (TextUtils.isEmpty(subPath) ? "star" : subPath);
                    } else {
                        path = "";
                    }
                }
                return path;
            }
        }, new ResultCallBack<String>() {
            @Override
            public void result(String data) {
                AUDIO_SAVE_DIR = data;
            }
        });
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // In seconds; converted to milliseconds for MediaRecorder when recording starts.
        maxDuration = duration;
    }

    /**
     * 获取最后一次得到的录音文件
     *
     * @return 录音文件 {@link File}
     */
    public File getRecordFile() {
        // deleteRecord does not clear this field, so after a cancel or failure it can point to a
        // file that no longer exists.
        return recordFile;
    }

    /**
     * 设置录音回调, 录音回调处于主线程
     */
    public void setAudioRecordCallback(StarAudioRecordCallback audioRecordCallback) {
        this.audioRecordCallback = audioRecordCallback;
    }

    /**
     * 开始录音
     */
    public void startRecord() {
        // A second start while recording is ignored.
        if (isRecording()) {
            return;
        }
        // Tears down any previous handler, thread and recorder, then builds a fresh thread so the
        // start message runs off the caller's thread.
        releaseAudioRecorder();
        recordHandlerThread = new HandlerThread("record_thread");
        recordHandlerThread.start();
        recordHandler = new RecordHandler(this, recordHandlerThread.getLooper());
        recordHandler.removeMessages(RecordHandler.MSG_START_RECORD);
        recordHandler.obtainMessage(RecordHandler.MSG_START_RECORD).sendToTarget();
    }

    /**
     * 停止录音
     *
     * @param isCancel 是否取消录音
     */
    public void completeRecord(boolean isCancel) {
        // Takes a local copy because the record thread can set recordHandler to null; with no
        // handler there is no active recording and the call does nothing.
        RecordHandler handler = recordHandler;
        if (handler != null) {
            Message message = handler.obtainMessage(RecordHandler.MSG_STOP_RECORD);
            // true ends as a cancel (file deleted, onRecordCancel); false keeps the file and
            // reports success if it has data.
            message.obj = isCancel;
            message.sendToTarget();
        }
    }

    public void deleteRecord() {
        if (recordFile != null && recordFile.exists()) {
            recordFile.delete();
        }
    }

    /**
     * 正在录音
     *
     * @return boolean 正在录音状态
     */
    public boolean isRecording() {
        return isRecording.get();
    }

    /**
     * 获取当前录音文件的音量信息值
     *
     * @return Amplitude
     */
    public int getCurrentRecordMaxAmplitude() {
        // Reads the field once because the record thread may null it; returns 0 when idle or when
        // MediaRecorder throws IllegalStateException, otherwise the peak since the previous call.
        MediaRecorder recorder = mediaRecorder;
        if (recorder != null && isRecording()) {
            try {
                return recorder.getMaxAmplitude();
            } catch (IllegalStateException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * 释放MediaRecorder对象
     */
    private void releaseAudioRecorder() {
        if (recordHandler != null) {
            // Drops pending messages, so a queued stop or end is discarded once release runs.
            recordHandler.removeCallbacksAndMessages(null);
            recordHandler = null;
        }
        if (recordHandlerThread != null) {
            // quit lets the message being handled finish, which allows this method to run on the
            // record thread itself.
            recordHandlerThread.quit();
            recordHandlerThread = null;
        }
        try {
            if (mediaRecorder != null) {
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                // stop throws a RuntimeException when no valid audio was captured; it is caught so
                // release still runs in finally.
                mediaRecorder.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * 结束录音并处理录音文件
     */
    public void handleEndRecord(boolean cancel, int duration) {
        // Ends with an explicit flag; the error listener passes false and 0, so an encoder error
        // deletes the file and reports failure.
        RecordHandler handler = recordHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage(RecordHandler.MSG_END_RECORD);
            msg.obj = cancel;
            msg.arg1 = duration;
            msg.sendToTarget();
        }
    }

    /**
     * 开始录音具体任务
     */
    private void onStartRecord() {
        if (audioManager == null) {
            return;
        }
        // Takes transient focus on the voice-call stream with no listener; onCompleteRecord and
        // releaseAudioRecorder abandon it again.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (isRecording.get()) {
            return;
        }
        // Covers both a directory lookup that has not finished (null) and one that found no
        // storage (empty string).
        if (TextUtils.isEmpty(AUDIO_SAVE_DIR)) {
            callBackRecordState(RECORD_FAILED, 0);
            return;
        }
        // Reset so a cancel from an earlier recording does not mark this one as cancelled.
        cancelRecord.set(false);
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Samples at 22050 Hz; setMaxDuration takes milliseconds, so 60 s becomes 60000, after
            // which onInfo receives MEDIA_RECORDER_INFO_MAX_DURATION_REACHED.
            mediaRecorder.setAudioSamplingRate(22050);
            mediaRecorder.setMaxDuration(maxDuration * 1000);
            mediaRecorder.setOnInfoListener(this);
            mediaRecorder.setOnErrorListener((mr, what, extra) -> handleEndRecord(false, 0));
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // The file is named from local time to the second with an .aac suffix and placed in
            // AUDIO_SAVE_DIR, which is created first.
            CharSequence timeFormat = DateFormat.format("yyyyMMdd_HHmmss", calendar);
            String fName = timeFormat + ".aac";
            FileUtils.makeDir(AUDIO_SAVE_DIR);
            recordFile = new File(AUDIO_SAVE_DIR + "/" + fName);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Reference point for the whole-second duration computed in onCompleteRecord.
            startTime = System.currentTimeMillis();
            if (!cancelRecord.get()) {
                callBackRecordState(RECORD_READY, 0);
                // READY and START are posted in that order with isRecording set between them; stop
                // requests take effect from here on.
                isRecording.set(true);
                callBackRecordState(RECORD_START, 0);
            }
        } catch (Exception e) {
            // When setup throws, isRecording is still false, so this returns at once; the recorder
            // is then released and the check below reports the failure.
            onCompleteRecord(false);
            releaseAudioRecorder();
            e.printStackTrace();
        }
        // Any path that leaves isRecording false ends in onRecordFail, whether a setup exception
        // or a cancel seen right after start.
        if (!isRecording.get()) {
            callBackRecordState(RECORD_FAILED, 0);
        }
    }

    /**
     * 停止录音具体任务
     */
    private void onCompleteRecord(boolean isCancel) {
        // Stops are ignored when not recording, for example a second stop or the call from the
        // setup-failure path.
        if (!isRecording.get()) {
            return;
        }
        // Kept in the shared flag so onHandleEndRecord, called below with a normal-end value, can
        // still turn the outcome into a cancel.
        cancelRecord.set(isCancel);
        audioManager.abandonAudioFocus(null);
        try {
            if (mediaRecorder != null) {
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                mediaRecorder.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Duration is truncated to whole seconds: 4700 ms elapsed gives 4. Passing true leaves
            // the outcome to the cancel flag and to whether the file has data.
            onHandleEndRecord(true, (int) ((System.currentTimeMillis() - startTime) / 1000));
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }

    /**
     * 录音文件处理回调
     *
     * @param cancelRecord 录音是否正常结束，false 时按失败处理
     * @param duration     录音时长
     */
    private void onHandleEndRecord(boolean cancelRecord, int duration) {
        // A cancel deletes the file and reports cancel; an abnormal end deletes it and reports
        // failure; otherwise a non-empty file reports success with its duration, and a missing or
        // empty file reports failure without deleting.
        if (this.cancelRecord.get()) {
            deleteRecord();
            callBackRecordState(RECORD_CANCELED, 0);
        } else if (!cancelRecord) {
            deleteRecord();
            callBackRecordState(RECORD_FAILED, 0);
        } else if (recordFile != null && recordFile.exists() && recordFile.length() > 0) {
            callBackRecordState(RECORD_SUCCESS, duration);
        } else {
            callBackRecordState(RECORD_FAILED, 0);
        }
        // Cleared only after the callback is queued; then the recorder, handler and this thread's
        // looper are all released, so the next startRecord starts from scratch.
        isRecording.set(false);
        releaseAudioRecorder();
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        // Only the maximum-duration event is handled: onRecordReachedMaxTime receives extra, then
        // the recording is stopped as not cancelled, so a non-empty file also produces
        // onRecordSuccess.
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                callBackRecordState(RECORD_MAX_TIME, extra);
                onCompleteRecord(false);
                break;
        }
    }

    /**
     * 回调录音状态
     *
     * @param state    状态
     * @param duration 录音时长
     */
    private void callBackRecordState(final int state, final int duration) {
        // Nothing is queued when no callback is set at call time.
        if (audioRecordCallback == null) {
            return;
        }
        // Callbacks run on the main thread; recordFile is read when the task runs there, not when
        // it is queued.
        MainThreadExecutor.getGlobalExecutor().post(() -> {
            switch (state) {
                case RECORD_FAILED:
                    audioRecordCallback.onRecordFail();
                    break;
                case RECORD_READY:
                    audioRecordCallback.onRecordReady();
                    break;
                case RECORD_START:
                    audioRecordCallback.onRecordStart(recordFile);
                    break;
                case RECORD_SUCCESS:
                    audioRecordCallback.onRecordSuccess(recordFile, duration);
                    break;
                case RECORD_CANCELED:
                    audioRecordCallback.onRecordCancel();
                    break;
                case RECORD_MAX_TIME:
                    audioRecordCallback.onRecordReachedMaxTime(duration);
                    break;
                default:
            }
        });
    }
}
