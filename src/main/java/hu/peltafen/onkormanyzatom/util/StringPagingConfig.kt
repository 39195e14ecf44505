/*
 * Keeps paging state keyed by strings on top of PagingConfig. It starts from initValue, or from an
 * empty key when none is given. Once a page comes back shorter than limit, it stops asking for
 * more.
 */
package hu.peltafen.onkormanyzatom.util

open class StringPagingConfig<T>(
    extractor: T.() -> String,
    initValue: String? = null,
    limit: Int = 10
): PagingConfig<T, String>(initValue ?: "", limit, extractor) {

    fun reset() {
        this.hasMoreItems = true
        this.key = ""
    }

    @Deprecated("use reset")
    override fun reset(nextKey: String) {
        reset()
    }

    override fun onUpdate(items: Collection<T>, nextKey: String?) {
        // For example, 7 items with limit 10 marks the end. A later full page does not turn paging
        // back on; only reset does that.
        if (items.size < this.limit) {
            this.hasMoreItems = false
        }
        // A null nextKey is stored as an empty key, so key is never null here.
        this.key = nextKey ?: ""
    }
}
