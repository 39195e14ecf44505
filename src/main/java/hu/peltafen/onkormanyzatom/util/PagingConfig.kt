/*
 * Holds the paging key and the hasMoreItems flag. Subclasses advance them in onUpdate, and reset
 * starts again from a given key.
 */
package hu.peltafen.onkormanyzatom.util

private const val DEFAULT_LIMIT = 10

abstract class PagingConfig<T, K>(initValue: K, var limit: Int = DEFAULT_LIMIT, val extractor: (T) -> K) {

    var key: K = initValue
        protected set

    var hasMoreItems = true
        protected set

    open fun reset(nextKey: K) {
        hasMoreItems = true
        key = nextKey
    }

    abstract fun onUpdate(items: Collection<T>, nextKey: K? = null)
}
