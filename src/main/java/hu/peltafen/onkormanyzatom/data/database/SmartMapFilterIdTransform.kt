/*
 * Wraps a filter's id in single quotes, so id 7 becomes '7'.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.Filter

internal object SmartMapFilterIdTransform : (Filter) -> CharSequence {
    override fun invoke(filter: Filter) = "'${filter.id}'"
}
