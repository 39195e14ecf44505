/*
 * Returns a new, empty ArrayList of city cards on every invocation.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import hu.peltafen.onkormanyzatom.data.model.CityCard

internal object CardsListFactory : () -> ArrayList<CityCard> {

    override fun invoke(): ArrayList<CityCard> = ArrayList()

}
