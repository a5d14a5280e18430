package com.almedex.uphomemassage.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class DepthPageTransformer implements ViewPager2.PageTransformer {

    /**
     * Pages beyond ±1 keep the same scale and alpha they reach at exactly ±1, so there is no jump.
     */
    private static final float MIN_SCALE = 0.9f;
    /**
     * Used as the lowest alpha, reached at position ±1.
     */
    private static final float MAX_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(MAX_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else if (position <= 0) { // [-1,0]
            // Fade and scale the page as it moves off to the left
            float scaleFactor = MAX_ALPHA + (1 + position) * (1 - MAX_ALPHA); // 1 + position的原因：position是-1到0 相减就是0-1
            view.setAlpha(scaleFactor);
            // e.g. -0.5 gives 1 - 0.5 * 0.1 = 0.95; at ±1 the value is exactly MIN_SCALE.
            float scaleFactor2 = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
            view.setScaleX(scaleFactor2);
            view.setScaleY(scaleFactor2);
        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            float scaleFactor = MAX_ALPHA + (1 - position) * (1 - MAX_ALPHA);
            // Mirrors the left side; e.g. 0.25 gives 0.5 + 0.75 * 0.5 = 0.875 alpha.
            view.setAlpha(scaleFactor);
            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor2 = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
            view.setScaleX(scaleFactor2);
            view.setScaleY(scaleFactor2);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(MAX_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
