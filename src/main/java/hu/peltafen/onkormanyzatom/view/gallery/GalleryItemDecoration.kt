/*
 * Adds spacing around gallery cells in a staggered grid RecyclerView, and only for items of the
 * two gallery layouts. The spacing size is read once from the dp_16 dimension on the first
 * getItemOffsets call. Neighbouring cells each take half of it, so the gap between them adds up to
 * the full value. Top and bottom rows get the full value at the list edge, and the outer left and
 * right edges get none. Other layout managers or view types keep the default offsets.
 */
package hu.peltafen.onkormanyzatom.view.gallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import hu.peltafen.onkormanyzatom.R

class GalleryItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * -1 means the dimension has not been read yet.
     */
    private var space = -1

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (space == -1) {
            space = parent.resources.getDimensionPixelSize(R.dimen.dp_16)
        }

        // spacing is only applied for the staggered gallery grid
        if (parent.layoutManager is StaggeredGridLayoutManager)
            applyGallerySpace(
                outRect,
                view,
                parent,
                parent.layoutManager as StaggeredGridLayoutManager,
                state
            )
    }

    private fun applyGallerySpace(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        manager: StaggeredGridLayoutManager,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val totalSpanCount = manager.spanCount
        // spanIndex 0 is the first column, which gets no left inset; any other column gets no
        // right inset.
        val spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        // With 2 spans and 10 items, positions 0–1 are top and 8–9 are bottom. This is decided by
        // adapter position, not by where the staggered layout places items.
        val isTopRow = position < totalSpanCount
        val isBottomRow = position >= manager.itemCount - totalSpanCount

        val viewType = parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))

        when (viewType) {
            // With space 32 px, a top-row item in span 0 gets left 0, top 32, right 16, bottom 16.
            // Its neighbour in span 1 gets left 16, so the gap between them is 32.
            R.layout.list_item_gallery_1_175 -> outRect.set(
                if (spanIndex == 0) 0 else space / 2,
                if (isTopRow) space else space / 2,
                if (spanIndex == 0) space / 2 else 0,
                if (isBottomRow) space else space / 2
            )

            R.layout.list_item_gallery_1_1 -> outRect.set(
                if (spanIndex == 0) 0 else space / 2,
                if (isTopRow) space else space / 2,
                if (spanIndex == 0) space / 2 else 0,
                if (isBottomRow) space else space / 2
            )
        }
    }
}
