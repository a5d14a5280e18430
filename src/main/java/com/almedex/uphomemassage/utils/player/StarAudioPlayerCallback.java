/*
 * Playback events from StarAudioPlayer; onPlaying receives the current position in milliseconds.
 */
package com.almedex.uphomemassage.utils.player;

public interface StarAudioPlayerCallback {
    void onPrepared();

    void onCompletion();

    void onError(String info);

    void onPlaying(long currPos);

    void onInterrupt();
}
