/*
 * A FrameLayout that inflates the voice item layout and switches between a playback row with a
 * duration label and an add-voice prompt.
 */
package com.almedex.uphomemassage.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.almedex.uphomemassage.databinding.ViewVoicePlayItemBinding;

public class AudioPlayerView extends FrameLayout {

    /**
     * Public, so callers reach the inflated child views directly.
     */
    public ViewVoicePlayItemBinding binding;

    public AudioPlayerView(Context context) {
        this(context, null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing true attaches the inflated layout to this frame as its child.
        binding = ViewVoicePlayItemBinding.inflate(LayoutInflater.from(context), this, true);

    }

    public void showUI(String path, int duration) {
        // Both a path and a positive duration are needed; a path with duration 0 still shows the
        // add prompt. The label is whole seconds with "s" appended, so 12 becomes "12s".
        if (TextUtils.isEmpty(path) || duration <= 0) {//无语音
            binding.lyPlay.setVisibility(View.GONE);
            binding.tvVoiceHint.setVisibility(View.VISIBLE);
            binding.ivVoiceAdd.setVisibility(View.VISIBLE);
        } else {
            binding.lyPlay.setVisibility(View.VISIBLE);
            binding.tvVoiceTime.setText(duration + "s");
            binding.tvVoiceHint.setVisibility(View.GONE);
            binding.ivVoiceAdd.setVisibility(View.GONE);
        }
    }

}
