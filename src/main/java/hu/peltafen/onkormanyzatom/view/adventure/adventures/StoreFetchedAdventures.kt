/*
 * Persists the fetched adventures and then posts them onto the adventures LiveData through
 * continueWith, so observers see the list only after it is stored.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

internal suspend fun AdventuresViewModel.storeFetchedAdventures(list: MutableList<Adventure>) {
	AdventuresDBHelper.addAdventures(list)
	adventures.postValue(adventures.value.continueWith(list))
}
