// Stand-in for XPopup (com.lxj.xpopup): a full-width popup that opens below (or above) its anchor and shades only that side.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {
    private final View shadowView;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        shadowView = new View(context);
        addView(shadowView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        attachPopupContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void applyShadowBg() {
        setBackgroundColor(Color.TRANSPARENT);
        shadowView.setBackgroundColor(popupInfo.hasShadowBg ? shadowColor() : Color.TRANSPARENT);
    }

    @Override
    protected void placeContainer() {
        int[] anchor = anchorBounds();
        LayoutParams box = (LayoutParams) attachPopupContainer.getLayoutParams();
        LayoutParams shade = (LayoutParams) shadowView.getLayoutParams();
        box.width = LayoutParams.MATCH_PARENT;
        if (anchor == null) {
            box.gravity = Gravity.TOP;
            box.setMargins(0, 0, 0, 0);
            shade.height = LayoutParams.MATCH_PARENT;
            shade.setMargins(0, 0, 0, 0);
        } else if (resolvedPosition(anchor) == PopupPosition.Top) {
            box.gravity = Gravity.BOTTOM;
            box.setMargins(0, 0, 0, parentHeight() - anchor[1]);
            shade.gravity = Gravity.TOP;
            shade.height = anchor[1];
            shade.setMargins(0, 0, 0, 0);
        } else {
            box.gravity = Gravity.TOP;
            box.setMargins(0, anchor[3], 0, 0);
            shade.gravity = Gravity.TOP;
            shade.height = LayoutParams.MATCH_PARENT;
            shade.setMargins(0, anchor[3], 0, 0);
        }
        attachPopupContainer.setLayoutParams(box);
        shadowView.setLayoutParams(shade);
    }
}
