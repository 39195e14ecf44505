/*
 * Formats a category as its id in single quotes, so id 7 gives '7'.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.CityCardCategory

object CityCardIdFormatter : (CityCardCategory) -> CharSequence {
    override fun invoke(category: CityCardCategory) = "'${category.id}'"
}
