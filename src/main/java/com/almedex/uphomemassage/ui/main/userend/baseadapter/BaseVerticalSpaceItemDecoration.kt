/*
 * Gives RecyclerView items vertical gaps by setting a bottom offset of horizontalSpacing after
 * each item, with optional extra top space on the first item and bottom space on the last. Each
 * item's offsets come from its adapter position and the adapter's item count.
 */
package com.almedex.uphomemassage.ui.main.userend.baseadapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BaseVerticalSpaceItemDecoration(
    private val horizontalSpacing: Int,
    private val isNeedFifstTopEdgeSpacing: Boolean? = false,
    private val isNeedLastBottomEdgeSpacing: Boolean? = false,
    private val topEdgeSpacing: Int? = null,
    private val bottomEdgeSpacing: Int? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Position 0 is checked first, so a one-item list takes the first branch and gets bottom
        // 0, never the last-item spacing.
        when (position) {
            0 -> {
                if (isNeedFifstTopEdgeSpacing == true) {
                    // A null topEdgeSpacing falls back to horizontalSpacing, e.g. spacing 16 gives
                    // top 16.
                    outRect.top = topEdgeSpacing ?: horizontalSpacing
                } else {
                    outRect.top = 0
                }
                outRect.bottom = if (itemCount > 1) horizontalSpacing else 0
            }
            itemCount - 1 -> {
                outRect.top = 0
                if (isNeedLastBottomEdgeSpacing == true) {
                    outRect.bottom = bottomEdgeSpacing ?: horizontalSpacing
                } else {
                    outRect.bottom = 0
                }
            }
            else -> {
                // Middle items set only bottom. Top keeps the zero from super, so each gap is
                // counted once.
                outRect.bottom = horizontalSpacing
            }
        }
    }
}
