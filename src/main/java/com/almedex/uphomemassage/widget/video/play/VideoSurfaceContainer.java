/*
 * Reads resizeMode from XML, defaulting to fit, and lets setVideoSize, setResizeMode and forceFill
 * change the sizing inputs. Each setter asks for a new layout only when its value actually
 * changes. onMeasure lets FrameLayout size the container first, then works out one child size from
 * the video and container ratios. It remeasures every visible child to exactly that size, which
 * may be larger than the container.
 */
package com.almedex.uphomemassage.widget.video.play;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.almedex.uphomemassage.R;

/**
 * Holds the video's drawing surface and sizes it to the video's aspect ratio (setVideoSize) inside
 * the space this container gets. resizeMode: 0 fit (whole video, bars left over), 1 fixed width,
 * 2 fixed height, 3 zoom (fill the container keeping the ratio, the overflow cut off), 4 fill
 * (stretched). forceFill(true) never leaves bars: fit and the fixed modes then behave as zoom.
 */
public class VideoSurfaceContainer extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_ZOOM = 3;
    public static final int RESIZE_MODE_FILL = 4;

    private int mVideoWidth;
    private int mVideoHeight;
    private int mResizeMode = RESIZE_MODE_FIT;
    private boolean mForceFill;

    public VideoSurfaceContainer(Context context) {
        this(context, null);
    }

    public VideoSurfaceContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoSurfaceContainer);
            mResizeMode = a.getInt(R.styleable.VideoSurfaceContainer_resizeMode, RESIZE_MODE_FIT);
            a.recycle();
        }
    }

    public void setVideoSize(int width, int height) {
        // Skipping unchanged sizes avoids a layout pass for every repeated report of the same
        // video size.
        if (mVideoWidth != width || mVideoHeight != height) {
            mVideoWidth = width;
            mVideoHeight = height;
            requestLayout();
        }
    }

    public void setResizeMode(int resizeMode) {
        if (mResizeMode != resizeMode) {
            mResizeMode = resizeMode;
            requestLayout();
        }
    }

    public void forceFill(boolean forceFill) {
        if (mForceFill != forceFill) {
            mForceFill = forceFill;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The container's own size comes from the normal FrameLayout pass; only the children are
        // resized afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With no video size yet, a zero-sized container, or fill mode, the children keep the
        // sizes the FrameLayout pass gave them. This is why fill stretches, even when forceFill is
        // on.
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || width <= 0 || height <= 0
                || mResizeMode == RESIZE_MODE_FILL) {
            return;
        }
        // Example: a 1920x1080 video gives 1.78, and a 1080x1920 container gives 0.56. Fit then
        // gives 1080 wide by 1080/1.78 ≈ 607 high. Zoom gives 1920×1.78 ≈ 3413 wide by 1920 high.
        float videoRatio = (float) mVideoWidth / mVideoHeight;
        float viewRatio = (float) width / height;
        int mode = mForceFill ? RESIZE_MODE_ZOOM : mResizeMode;
        int childWidth = width;
        int childHeight = height;
        switch (mode) {
            case RESIZE_MODE_FIXED_WIDTH:
                // Fixed width ignores the container's height, so the child may end up taller or
                // shorter than the container.
                childHeight = (int) (width / videoRatio);
                break;
            case RESIZE_MODE_FIXED_HEIGHT:
                childWidth = (int) (height * videoRatio);
                break;
            case RESIZE_MODE_ZOOM:
                if (videoRatio > viewRatio) {
                    childWidth = (int) (height * videoRatio);
                } else {
                    childHeight = (int) (width / videoRatio);
                }
                break;
            default:
                if (videoRatio > viewRatio) {
                    childHeight = (int) (width / videoRatio);
                } else {
                    childWidth = (int) (height * videoRatio);
                }
                break;
        }
        // GONE children are skipped, and each other child is forced to exactly the computed size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            }
        }
    }
}
