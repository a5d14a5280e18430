/*
 * Builds a row of single-character boxes from a layout and joins them into one code entry field.
 * Each box reports text changes back here: focus moves forward when a box is filled, the code
 * string is rebuilt from all boxes, and the input-change listener hears whether every box is
 * filled. Pasting a clipboard string of exactly digitCount numeric characters spreads one
 * character per box. The delete key on an empty box clears and focuses the box before it.
 */
package com.almedex.uphomemassage.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.almedex.library_base.util.KeyboardUtils;
import com.almedex.uphomemassage.R;

import java.util.ArrayList;
import java.util.Iterator;

public class SecurityCodeView extends RelativeLayout {

    /**
     * Boxes in on-screen order; a box's position in this list is its place in the code.
     */
    private ArrayList<SecurityCodeEditText> mTextViews = new ArrayList<>();
    /**
     * Rebuilt on every box change from the leading boxes that hold text, stopping at the first
     * empty one.
     */
    private StringBuffer inputString = new StringBuffer();
    onInputChangeListener onInputChangeListener;
    int digitCount = 6;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_security_code, this);
        setDigitCount(digitCount);
    }

    /**
     * Discards all existing boxes and creates count new empty ones, each wired with the listeners
     * set up in addItem.
     */
    public void setDigitCount(int count) {
        this.digitCount = count;
        LinearLayout llWrapper = findViewById(R.id.ll_wrapper);
        llWrapper.removeAllViews();
        mTextViews.clear();
        for (int i = 0; i < count; i++) {
            addItem(llWrapper);
        }
    }

    private void addItem(final ViewGroup parent) {
        final SecurityCodeEditText edt = (SecurityCodeEditText) LayoutInflater.from(getContext()).inflate(R.layout.item_input_code_view, parent, false);
        parent.addView(edt);
        mTextViews.add(edt);
        edt.setListener(new SecurityCodeEditText.onEditListener() {
            @Override
            public void onNext(boolean hasInput, SecurityCodeEditText editText) {
                // A filled box passes focus to the next one, except the last box, which keeps
                // focus.
                int currentIndex = mTextViews.indexOf(editText);
                if (hasInput && mTextViews.indexOf(editText) < digitCount - 1) {
                    showSoftInputFromWindow(mTextViews.get(currentIndex + 1));
                }
                // The string is rebuilt from scratch rather than edited in place, so it always
                // reflects the current contents of the boxes.
                inputString.delete(0, inputString.length());

                Iterator<SecurityCodeEditText> iterator = mTextViews.iterator();
                while (iterator.hasNext()) {
                    EditText editText1 = iterator.next();
                    String string = editText1.getText().toString();
                    // With boxes "1", "2", "", "4", the loop stops at the third box and reports
                    // false with "12".
                    if (TextUtils.isEmpty(string)) {
                        checkInput(false);
                        return;
                    } else {
                        inputString.append(string);
                    }
                }
                // Reached only when no box was empty, so the listener receives the full code.
                checkInput(true);
            }

            @Override
            public boolean onPaste(SecurityCodeEditText editText) {
                try {
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null) {
                        ClipData primaryClip = cmb.getPrimaryClip();
                        if (primaryClip != null) {
                            String inputCode = primaryClip.getItemAt(0).getText().toString();
                            // Only a string whose length equals the number of boxes is accepted;
                            // anything else returns false and pastes nothing.
                            if (inputCode.length() == digitCount) {
                                // throws for non-numeric clipboard content
                                Integer.valueOf(inputCode);
                                char[] chars = inputCode.toCharArray();
                                for (int i = 0; i < digitCount; i++) {
                                    // Each setText fires onNext for that box, so focus walks
                                    // forward and the final call reports the completed code.
                                    mTextViews.get(i).setText(String.valueOf(chars[i]));
                                }
                                // With six boxes this is 5, the last box; the focus is posted so
                                // it runs after the focus moves triggered by the setText calls.
                                int index = Math.max(0, digitCount - 1);
                                mTextViews.get(index).post(() -> {
                                    showSoftInputFromWindow(mTextViews.get(index));
                                    // Puts the cursor after the single character in the last box.
                                    mTextViews.get(index).setSelection(1);
                                });
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    return false;
                }
                return false;
            }
        });

        edt.setOnClickListener(view -> {
            // Tapping a filled box selects its text so the next key replaces it; tapping an empty
            // one focuses it and raises the keyboard.
            if (!TextUtils.isEmpty(edt.getText().toString())) {
                edt.setSelection(0, edt.getText().length());
            } else {
                showSoftInputFromWindow(edt);
            }
        });

        edt.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                Editable editable = edt.getText();
                if (editable != null) {
                    String content = editable.toString();

                    int currentIndex = mTextViews.indexOf(edt);
                    // Only an empty box that is not the first one steps back; a box with text is
                    // left to the default delete handling.
                    if (TextUtils.isEmpty(content) && mTextViews.indexOf(edt) > 0) {
                        EditText preEdt = mTextViews.get(currentIndex - 1);
                        // Clearing the previous box fires its onNext with no input, so the
                        // listener is told the code is incomplete.
                        preEdt.setText("");
                        showSoftInputFromWindow(preEdt);
                        // Returning true consumes the key event so the default handling does not
                        // also act on it.
                        return true;
                    }
                }
            }
            return false;
        });
    }

    private void checkInput(boolean ok) {
        if (onInputChangeListener != null) {
            onInputChangeListener.onInputChange(ok, inputString.toString());
        }
    }

    public void showSoftInputFromWindow(EditText edt) {
        // Makes the box focusable before requesting focus, so the request can succeed, then opens
        // the keyboard for it.
        edt.setFocusable(true);
        edt.setFocusableInTouchMode(true);
        edt.requestFocus();
        KeyboardUtils.showKeyboard(getContext(), edt);
    }

    /**
     * Returns the text last assembled by onNext, which is the full code only after the last report
     * was true.
     */
    public String getCode() {
        return inputString.toString();
    }

    public void setOnInputChangeListener(SecurityCodeView.onInputChangeListener listener) {
        onInputChangeListener = listener;
    }

    public void requestCodeFocus() {
        for (EditText editText : mTextViews) {
            // 输入框未输入内容，获取焦点并跳出循环、
            if (TextUtils.isEmpty(editText.getText().toString())) {
                showSoftInputFromWindow(editText);
                break;
            }
        }
    }

    public void clear() {
        for (EditText item : mTextViews) {
            item.setText("");
        }
        // Each setText("") above already reported incomplete input; focus then returns to the
        // first box.
        SecurityCodeEditText editText = mTextViews.get(0);
        editText.requestFocus();
    }

    public interface onInputChangeListener {
        void onInputChange(boolean ok, String string);
    }
}
