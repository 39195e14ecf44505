/*
 * Pages backward through time: the key starts at the current time and, after each page, moves to
 * one less than the oldest item's timestamp as read by extractor.
 */
package hu.peltafen.onkormanyzatom.util

open class DatePagingConfig<T>(initValue: Long = getNow(), limit: Int = 20, extractor: T.() -> Long) :
    PagingConfig<T, Long>(initValue = initValue, limit = limit, extractor = extractor) {

    open fun reset() {
        reset(getNow())
    }

    override fun reset(nextKey: Long) {
        hasMoreItems = true
        key = nextKey
    }

    override fun onUpdate(items: Collection<T>, nextKey: Long?) = onUpdate(items)

    fun onUpdate(items: Collection<T>) {
        // A page shorter than limit, for example 12 of 20, ends paging.
        if (items.size < limit) hasMoreItems = false
        if (items.isNotEmpty()) {
            // Next page starts just before the oldest loaded item
            key = items.minOf(extractor) - 1
        }
    }
}
