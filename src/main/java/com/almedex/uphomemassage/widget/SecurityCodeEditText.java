/*
 * An EditText for a single character of a code that, once a listener is set, reports after every
 * text change whether the box still holds text, and hands paste menu actions to that same
 * listener. Both callbacks go to the one object given through setListener.
 */
package com.almedex.uphomemassage.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SecurityCodeEditText extends AppCompatEditText {

    /**
     * Null until setListener is called; text changes before then notify no one.
     */
    onEditListener mListener;

    public SecurityCodeEditText(Context context) {
        super(context);
        initView();
    }

    public SecurityCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SecurityCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Selecting all on focus lets a newly typed character replace the one already in the box
        // instead of being added after it.
        setSelectAllOnFocus(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every change, including programmatic setText calls, so clearing or
                // filling boxes from code also notifies the listener.
                if (s != null && mListener != null) {
                    mListener.onNext(s.length() > 0, SecurityCodeEditText.this);
                }
            }
        });
    }

    public void setListener(onEditListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // A paste is handed wholly to the listener and its boolean becomes the menu result; the
        // default paste behaviour is never run for this item.
        if (id == android.R.id.paste) {
            return mListener.onPaste(SecurityCodeEditText.this);
        }
        return super.onTextContextMenuItem(id);
    }

    interface onEditListener {
        /**
         * hasInput is true when the box holds at least one character after the change; editText
         * identifies which box changed.
         */
        void onNext(boolean hasInput, SecurityCodeEditText editText);
        boolean onPaste(SecurityCodeEditText editText);
    }
}
