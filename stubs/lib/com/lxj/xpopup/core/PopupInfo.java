// Stand-in for XPopup (com.lxj.xpopup): the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    /** 0 means the colour set by XPopup.setShadowBgColor. */
    public int shadowBgColor = 0;
    public boolean hasBlurBg = false;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public View atView;
    public PopupPosition popupPosition;
    public boolean isMoveUpToKeyboard = true;
    public boolean isTouchThrough = false;
    public boolean isClickThrough = false;
    public boolean isViewMode = false;
    public boolean isDarkTheme = false;
    public boolean hasStatusBarShadow = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public XPopupCallback xPopupCallback;
}
