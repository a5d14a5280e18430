// Stand-in for XPopup (com.lxj.xpopup): a popup laid over the activity's window that holds the subclass's layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * show() adds this full-window view to the activity's decor view, so the popup's views are part of
 * the activity's window. The first show() runs addInnerContent (which inflates getImplLayoutId()
 * into the popup's container) and then onCreate; each show() then runs beforeShow and onShow, each
 * dismiss() beforeDismiss and onDismiss, and destroy() (on dismiss when isDestroyOnDismiss, or when
 * the activity is destroyed) onDestroy, after which a new show() builds the content again.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";

    public PopupInfo popupInfo = new PopupInfo();
    /** The layout inflated from getImplLayoutId(), set once addInnerContent has run. */
    protected View contentView;
    /** Runs the popup's delayed work on the main thread; subclasses may use it (or replace it) too. */
    protected Handler handler = new Handler(Looper.getMainLooper());

    private boolean created;
    private boolean built;
    private boolean pending;
    private boolean showing;
    private boolean dismissing;
    private boolean downInContent;
    private Runnable afterDismiss;
    private OnBackPressedCallback backCallback;
    private Lifecycle watchedLifecycle;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (showing) dismiss();
            if (created) destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The view group the implementation layout is added to. */
    protected abstract ViewGroup getPopupContainer();

    protected int getImplLayoutId() {
        return 0;
    }

    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getPopupContainer(), false);
        getPopupContainer().addView(contentView);
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** A height above 0 is given to the implementation layout. */
    protected int getPopupHeight() {
        return 0;
    }

    /** A height above 0 caps the popup's container. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Returning true keeps the back press from dismissing the popup. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Places the container inside this full-window view once it is attached. */
    protected void placeContainer() {
    }

    protected int shadowColor() {
        return popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : XPopup.getShadowBgColor();
    }

    protected void applyShadowBg() {
        setBackgroundColor(popupInfo.hasShadowBg ? shadowColor() : Color.TRANSPARENT);
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) return this;
        Activity host = findActivity(getContext());
        if (host == null || host.isFinishing() || host.isDestroyed()) {
            Log.w(TAG, "no running activity to show " + getClass().getName() + " on");
            return this;
        }
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            addInnerContent();
            if (contentView == null && getPopupContainer().getChildCount() > 0) {
                contentView = getPopupContainer().getChildAt(0);
            }
            if (contentView != null && getPopupHeight() > 0) {
                contentView.getLayoutParams().height = getPopupHeight();
            }
            created = true;
            // like the library, the popup is built (onCreate) and attached in a posted task, after its caller's own setup
            built = false;
            pending = true;
            new Handler(Looper.getMainLooper()).post(() -> { if (pending) show(); });
            return this;
        }
        pending = false;
        if (!built) {
            built = true;
            onCreate();
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        beforeShow();
        if (callback != null) callback.beforeShow(this);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        applyShadowBg();
        ((ViewGroup) host.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        placeContainer();
        // The anchor of an attached popup may not be laid out yet.
        post(() -> {
            if (showing) placeContainer();
        });
        watchActivity(host);
        if (popupInfo.autoOpenSoftInput || popupInfo.autoFocusEditText) focusEditText(popupInfo.autoOpenSoftInput);
        onShow();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        pending = false;
        if (!showing || dismissing) return;
        dismissing = true;
        XPopupCallback callback = popupInfo.xPopupCallback;
        beforeDismiss();
        if (callback != null) callback.beforeDismiss(this);
        hideSoftInput();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            // the popup beneath, if any, is the top one now and takes the focus back
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) instanceof BasePopupView) {
                    parent.getChildAt(i).requestFocus();
                    break;
                }
            }
        }
        showing = false;
        dismissing = false;
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) after.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Dismisses the popup and then runs the given task. */
    public void dismissWith(Runnable task) {
        if (!showing) return;
        afterDismiss = task;
        dismiss();
    }

    public void delayDismiss(long delay) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::dismiss, delay);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** Drops the built content (a later show() builds it again) and runs onDestroy. */
    public void destroy() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (showing) {
            if (backCallback != null) {
                backCallback.remove();
                backCallback = null;
            }
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            showing = false;
        }
        if (watchedLifecycle != null) {
            watchedLifecycle.removeObserver(destroyObserver);
            watchedLifecycle = null;
        }
        getPopupContainer().removeAllViews();
        contentView = null;
        created = false;
        onDestroy();
    }

    private void watchActivity(Activity host) {
        // the popup takes the focus, so that the back key reaches it before the activity
        setFocusableInTouchMode(true);
        requestFocus();
        if (!(host instanceof ComponentActivity)) return;
        ComponentActivity owner = (ComponentActivity) host;
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        };
        owner.getOnBackPressedDispatcher().addCallback(owner, backCallback);
        if (watchedLifecycle != owner.getLifecycle()) {
            if (watchedLifecycle != null) watchedLifecycle.removeObserver(destroyObserver);
            watchedLifecycle = owner.getLifecycle();
            watchedLifecycle.addObserver(destroyObserver);
        }
    }

    private void handleBack() {
        if (onBackPressed()) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    /** The back key closes the focused popup, the top one, before the activity sees it. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Touches on the popup's container go to its views. A gesture that starts outside dismisses the
     * popup when isDismissOnTouchOutside is set; it reaches the views beneath only with touch-through
     * or click-through, and is swallowed otherwise.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downInContent = inContainer(ev);
        if (downInContent) return super.dispatchTouchEvent(ev);
        if (popupInfo.isTouchThrough || popupInfo.isClickThrough) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && popupInfo.isDismissOnTouchOutside) dismiss();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) dismiss();
        return true;
    }

    private boolean inContainer(MotionEvent ev) {
        ViewGroup container = getPopupContainer();
        int[] at = new int[2];
        container.getLocationOnScreen(at);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= at[0] && x < at[0] + container.getWidth() && y >= at[1] && y < at[1] + container.getHeight();
    }

    private void focusEditText(boolean openKeyboard) {
        EditText editText = firstEditText(getPopupContainer());
        if (editText == null) return;
        editText.requestFocus();
        if (!openKeyboard) return;
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void hideSoftInput() {
        if (getWindowToken() == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The container of a popup: holds the implementation layout, capped by getMaxHeight(). */
    static class Container extends FrameLayout {
        private final BasePopupView popup;

        Container(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = popup.getMaxHeight();
            if (max > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
