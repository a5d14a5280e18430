package com.almedex.uphomemassage.widget.record.recorder;

import java.io.File;

/**
 * Implementations are called on the main thread. In onRecordSuccess, duration is whole seconds
 * truncated from elapsed milliseconds.
 */
public interface StarAudioRecordCallback {
    /**
     * 录音失败的处理
     */
    void onRecordFail();

    /**
     * 准备录音的时候处理
     */
    void onRecordReady();

    /**
     * 录音开始时调用
     *
     * @param recorderFile 录音文件
     */
    void onRecordStart(File recorderFile);

    /**
     * 录音成功的处理
     *
     * @param recorderFile 录音文件
     * @param duration     录音时长
     */
    void onRecordSuccess(File recorderFile, int duration);

    /**
     * 录音取消的时候处理
     */
    void onRecordCancel();

    /**
     * 录音达到最大时长调用
     *
     * @param duration 录音时长
     */
    void onRecordReachedMaxTime(int duration);
}
