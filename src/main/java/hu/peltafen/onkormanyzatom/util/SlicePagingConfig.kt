/*
 * Offset paging: key counts the items loaded so far, and a page shorter than limit ends paging.
 * For example, with limit 10, pages of 10 and 4 items give key 10, then 14, and hasMoreItems
 * false. reset() always restarts at 0, and the nextKey arguments are ignored.
 */
package hu.peltafen.onkormanyzatom.util

open class SlicePagingConfig<T : Any>(
    initValue: Int = 0,
    limit: Int = 10
) : PagingConfig<T, Int>(
    initValue = initValue,
    limit = limit,
    extractor = { 0 }
) {

    open fun reset() {
        hasMoreItems = true
        key = 0 as Int
    }

    @Deprecated("use reset")
    override fun reset(nextKey: Int) {
        reset()
    }

    fun onUpdate(items: Collection<T>) {
        if (items.size < limit) {
            hasMoreItems = false
        }
        key += items.size
    }

    override fun onUpdate(items: Collection<T>, nextKey: Int?) {
        onUpdate(items)
    }

}
