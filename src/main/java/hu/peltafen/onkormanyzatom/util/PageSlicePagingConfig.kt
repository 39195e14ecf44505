/*
 * Page-number paging: reset sets key to 1, and each loaded page raises it by one. A page shorter
 * than limit ends paging.
 */
package hu.peltafen.onkormanyzatom.util

open class PageSlicePagingConfig<T>(
    initValue: Int = 1,
    limit: Int = 10
) : PagingConfig<T, Int>(initValue, limit, { 0 }) {

    @Deprecated("use reset", ReplaceWith("reset()"))
    override fun reset(nextKey: Int) = reset()

    fun reset() {
        hasMoreItems = true
        key = 1
    }

    fun onUpdate(items: Collection<T>) {
        // With limit 10, a page of 7 items sets hasMoreItems to false, but key still advances.
        if (items.size < limit) hasMoreItems = false
        key += 1
    }

    override fun onUpdate(items: Collection<T>, nextKey: Int?) = onUpdate(items)
}
