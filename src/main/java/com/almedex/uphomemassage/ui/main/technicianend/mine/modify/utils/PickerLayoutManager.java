package com.almedex.uphomemassage.ui.main.technicianend.mine.modify.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/***
 * 滚轮选择的布局：只显示 itemCount 条，停下时居中对齐；离中心越远缩得越小（相隔一条缩 scale），
 * isAlpha 时同样变淡；停止滚动时回调居中的条目
 */

public class PickerLayoutManager extends LinearLayoutManager {

    private final RecyclerView mRecyclerView;
    private final int mItemCount;
    private final float mScale;
    private final boolean mIsAlpha;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private OnSelectedViewListener mOnSelectedViewListener;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int itemCount, float scale, boolean isAlpha) {
        super(context, orientation, reverseLayout);
        mRecyclerView = recyclerView;
        mItemCount = itemCount;
        mScale = scale;
        mIsAlpha = isAlpha;
        // 首尾条目也能滚到中间
        mRecyclerView.setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /**
     * 高度（横向时宽度）取 itemCount 条的大小，前后各留 itemCount / 2 条的内边距
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (getItemCount() == 0 || mItemCount <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        View view = recycler.getViewForPosition(0);
        measureChildWithMargins(view, 0, 0);
        int itemWidth = getDecoratedMeasuredWidth(view);
        int itemHeight = getDecoratedMeasuredHeight(view);
        recycler.recycleView(view);
        if (getOrientation() == VERTICAL) {
            int padding = itemHeight * (mItemCount / 2);
            mRecyclerView.setPadding(0, padding, 0, padding);
            setMeasuredDimension(chooseSize(widthSpec, itemWidth, getMinimumWidth()), itemHeight * mItemCount);
        } else {
            int padding = itemWidth * (mItemCount / 2);
            mRecyclerView.setPadding(padding, 0, padding, 0);
            setMeasuredDimension(itemWidth * mItemCount, chooseSize(heightSpec, itemHeight, getMinimumHeight()));
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnSelectedViewListener != null) {
            View view = mSnapHelper.findSnapView(this);
            if (view != null) {
                mOnSelectedViewListener.onSelectedView(view, getPosition(view));
            }
        }
    }

    private void scaleChildren() {
        boolean vertical = getOrientation() == VERTICAL;
        float center = (vertical ? getHeight() : getWidth()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = vertical ? (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                    : (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            int size = Math.max(1, vertical ? child.getHeight() : child.getWidth());
            float factor = 1 - mScale * Math.min(1f, Math.abs(childCenter - center) / size);
            child.setScaleX(factor);
            child.setScaleY(factor);
            if (mIsAlpha) {
                child.setAlpha(factor);
            }
        }
    }

    public void setOnSelectedViewListener(OnSelectedViewListener onSelectedViewListener) {
        mOnSelectedViewListener = onSelectedViewListener;
    }

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position);
    }
}
