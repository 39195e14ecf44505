/*
 * Adds spacing around RecyclerView items by choosing offsets per layout manager: interior edges
 * each get half of space, so neighbours end up a full space apart, while the first and last items
 * or rows get firstSpace and lastSpace on their outer side. Grid and staggered layouts also set 0
 * on one cross-axis side of the first and last span.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * space defaults to 30 px and firstSpace and lastSpace default to it, so SpaceItemDecoration()
 * gives 30 px at both ends and 15 + 15 between items.
 */
class SpaceItemDecoration(val space: Int = 30, val firstSpace: Int = space, val lastSpace: Int = space) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass; any
        // other manager keeps the zero offsets set by super.
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                applyGridSpace(outRect, view, parent, layoutManager, state)
            }
            is LinearLayoutManager -> {
                applyLinearSpace(outRect, view, parent, layoutManager, state)
            }
            is StaggeredGridLayoutManager -> {
                applyStaggeredGridSpace(outRect, view, parent, layoutManager, state)
            }
        }
    }

    private fun applyLinearSpace(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        manager: LinearLayoutManager,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when (manager.orientation) {
            RecyclerView.HORIZONTAL -> {
                var left = if (itemPosition == 0) firstSpace else space / 2
                var top = 0
                // The last item is found through manager.itemCount, so a one-item list gets both
                // firstSpace and lastSpace.
                var right = if (itemPosition == manager.itemCount - 1) lastSpace else space / 2
                var bottom = 0
                outRect.set(left, top, right, bottom)
            }
            RecyclerView.VERTICAL -> {
                var left = 0
                var top = if (itemPosition == 0) firstSpace else space / 2
                var right = 0
                var bottom = if (itemPosition == manager.itemCount - 1) lastSpace else space / 2
                outRect.set(left, top, right, bottom)
            }
        }
    }

    private fun applyGridSpace(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        manager: GridLayoutManager,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val spanCount = manager.spanCount
        // Rows are computed from adapter positions as if every item takes one span: with 10 items
        // and 3 spans the remainder 1 marks only position 9 as last row, and with 9 items
        // positions 6 to 8.
        val isFirstRow = itemPosition < spanCount
        val isLastRow = if (manager.itemCount % spanCount == 0) {
            itemPosition >= manager.itemCount - spanCount
        } else {
            itemPosition >= manager.itemCount - manager.itemCount % spanCount
        }
        // spanIndex from the layout params gives the column (or row, when horizontal) the item was
        // placed in.
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        when (manager.orientation) {
            RecyclerView.HORIZONTAL -> {
                val top = if (spanIndex == spanCount - 1) 0 else space / 2
                val right = if (isLastRow) lastSpace else space / 2
                val bottom = if (spanIndex == 0) 0 else space / 2
                val left = if (isFirstRow) firstSpace else space / 2
                outRect.set(left, top, right, bottom)
            }
            RecyclerView.VERTICAL -> {
                val top = if (isFirstRow) firstSpace else space / 2
                // The first column gets no left and the last column no right offset, so the outer
                // columns sit flush with the list while inner gaps are split 15 + 15 with the
                // default space.
                val right = if (spanIndex == spanCount - 1) 0 else space / 2
                val bottom = if (isLastRow) lastSpace else space / 2
                val left = if (spanIndex == 0) 0 else space / 2
                outRect.set(left, top, right, bottom)
            }
        }
    }

    private fun applyStaggeredGridSpace(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        manager: StaggeredGridLayoutManager,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val spanCount = manager.spanCount
        val isFirstRow = itemPosition < spanCount
        // Unlike the grid case, the last row is simply the final spanCount positions: with 10
        // items and 3 spans, positions 7, 8 and 9.
        val isLastRow = itemPosition >= manager.itemCount - spanCount
        val spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        when (manager.orientation) {
            RecyclerView.HORIZONTAL -> {
                val top = if (spanIndex == spanCount - 1) 0 else space / 2
                val right = if (isLastRow) lastSpace else space / 2
                val bottom = if (spanIndex == 0) 0 else space / 2
                val left = if (isFirstRow) firstSpace else space / 2
                outRect.set(left, top, right, bottom)
            }
            RecyclerView.VERTICAL -> {
                val top = if (isFirstRow) firstSpace else space / 2
                val right = if (spanIndex == spanCount - 1) 0 else space / 2
                val bottom = if (isLastRow) lastSpace else space / 2
                val left = if (spanIndex == 0) 0 else space / 2
                outRect.set(left, top, right, bottom)
            }
        }
    }
}
