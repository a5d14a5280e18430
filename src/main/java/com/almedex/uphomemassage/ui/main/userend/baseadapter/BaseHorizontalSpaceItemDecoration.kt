/*
 * Adds horizontal gaps between RecyclerView items. Every item except the last gets
 * horizontalSpacing on its right. The first item's left edge and the last item's right edge get
 * space only when their flags are true, using the custom edge value if given and horizontalSpacing
 * otherwise.
 */
package com.almedex.uphomemassage.ui.main.userend.baseadapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 水平添加间隔
 */
class BaseHorizontalSpaceItemDecoration(
        //间隔
        private val horizontalSpacing: Int,
        //是否需要左边的边距
        private val isNeedFifstLeftEdgeSpacing: Boolean? = false,
        //是否需要右边的边距
        private val isNeedLastRightEdgeSpacing: Boolean? = false,

        private val leftEdgeSpacing: Int? = null,
        private val rightEdgeSpacing: Int? = null) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view being removed can report -1 here. That takes the middle branch, or the last-item
        // branch when itemCount is 0.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // A single-item list takes only this branch. With spacing 10, it gets left 0 (or the edge
        // value) and right 10, never the last-item right edge.
        if (position == 0) {

            if (isNeedFifstLeftEdgeSpacing == true) {
                outRect.left = leftEdgeSpacing ?: horizontalSpacing
            } else {
                outRect.left = 0
            }

            outRect.right = horizontalSpacing
        } else if (position == itemCount - 1) {
            outRect.left = 0

            if (isNeedLastRightEdgeSpacing == true) {
                outRect.right = rightEdgeSpacing ?: horizontalSpacing
            } else {
                outRect.right = 0
            }
        } else {
            // Middle items keep left at 0, so each gap comes from the right offset of the item
            // before it.
            outRect.right = horizontalSpacing
        }


    }

}
