package hu.peltafen.onkormanyzatom.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls listener when the list scrolls within offset items of its end.
 */
class PagingScrollListener(val offset: Int = 5, val listener: () -> Unit) : RecyclerView.OnScrollListener() {

    var isLoading = false

    var hasMoreItems = true

    fun noMoreItems() {
        hasMoreItems = false
    }

    fun reset() {
        hasMoreItems = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The caller must set isLoading while a page loads; otherwise every scroll event near the
        // end calls listener again.
        if (!isLoading && hasMoreItems) {
            when (val layoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager -> onLinearScrolled(layoutManager, dx, dy)
                is GridLayoutManager -> onGridScrolled(layoutManager, dx, dy)
                is StaggeredGridLayoutManager -> onStaggeredGridScrolled(layoutManager, dx, dy)
            }
        }
    }

    /**
     * If need more data, calls listener method
     *
     * @param linearLayoutManager LinearLayoutManager
     * @param dx                  Delta X Scroll
     * @param dy                  Delta Y Scroll
     */
    private fun onLinearScrolled(linearLayoutManager: LinearLayoutManager, dx: Int, dy: Int) {
        val visibleItemCount = linearLayoutManager.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // With offset 5, 50 items and 10 visible, listener fires once the first visible position
        // reaches 35.
        if (totalItemCount - offset - visibleItemCount <= firstVisibleItemPosition) {
            listener()
        }
    }

    /**
     * If need more data, calls listener method
     *
     * @param gridLayoutManager GridLayoutManager
     * @param dx                Delta X Scroll
     * @param dy                Delta Y Scroll
     */
    private fun onGridScrolled(gridLayoutManager: GridLayoutManager, dx: Int, dy: Int) {
        val visibleItemCount = gridLayoutManager.childCount
        val totalItemCount = gridLayoutManager.itemCount
        val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
        if (totalItemCount - offset - visibleItemCount <= firstVisibleItemPosition) {
            listener()
        }
    }

    /**
     * If need more data, calls listener method
     *
     * @param staggeredGridLayoutManager StaggeredGridLayoutManager
     * @param dx                         Delta X Scroll
     * @param dy                         Delta Y Scroll
     */
    private fun onStaggeredGridScrolled(staggeredGridLayoutManager: StaggeredGridLayoutManager, dx: Int, dy: Int) {
        val visibleItemCount = staggeredGridLayoutManager.childCount
        val totalItemCount = staggeredGridLayoutManager.itemCount
        // Takes the largest first-visible position across spans; with no spans, maxOrNull() is
        // null and nothing is called.
        staggeredGridLayoutManager.findFirstVisibleItemPositions(null).maxOrNull()?.let { firstVisibleItemPosition ->
            if (totalItemCount - offset - visibleItemCount <= firstVisibleItemPosition) {
                listener()
            }
        }
    }
}
