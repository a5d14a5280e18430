// Stand-in for XPopup (com.lxj.xpopup): a popup placed next to its anchor view (XPopup.Builder.atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new Container(context, this);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return attachPopupContainer;
    }

    /** The anchor's bounds relative to this view, or null without an anchor: {left, top, right, bottom}. */
    protected int[] anchorBounds() {
        View anchor = popupInfo.atView;
        if (anchor == null || getParent() == null) return null;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        ((View) getParent()).getLocationInWindow(self);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    /** The side given by popupPosition, else below the anchor when it is in the upper half of the window. */
    protected PopupPosition resolvedPosition(int[] anchor) {
        if (popupInfo.popupPosition != null) return popupInfo.popupPosition;
        return (anchor[1] + anchor[3]) / 2 <= parentHeight() / 2 ? PopupPosition.Bottom : PopupPosition.Top;
    }

    protected int parentHeight() {
        View parent = (View) getParent();
        int height = parent != null ? parent.getHeight() : 0;
        return height > 0 ? height : getResources().getDisplayMetrics().heightPixels;
    }

    protected int parentWidth() {
        View parent = (View) getParent();
        int width = parent != null ? parent.getWidth() : 0;
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Builder offsets are never added to these margins, unlike XPopup, which shifts an attached
     * popup by its offsetX and offsetY.
     */
    @Override
    protected void placeContainer() {
        int[] anchor = anchorBounds();
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        // Without an anchor this stub centers the container, whereas XPopup places an attached
        // popup at the touch point recorded by watchView.
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
        } else {
            switch (resolvedPosition(anchor)) {
                case Top:
                    lp.gravity = Gravity.BOTTOM | Gravity.START;
                    lp.setMargins(anchor[0], 0, 0, parentHeight() - anchor[1]);
                    break;
                case Left:
                    lp.gravity = Gravity.TOP | Gravity.END;
                    lp.setMargins(0, anchor[1], parentWidth() - anchor[0], 0);
                    break;
                case Right:
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.setMargins(anchor[2], anchor[1], 0, 0);
                    break;
                default:
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.setMargins(anchor[0], anchor[3], 0, 0);
                    break;
            }
        }
        attachPopupContainer.setLayoutParams(lp);
    }
}
