/*
 * Reports a failed adventure fetch on the shared adventures LiveData and chooses what data goes
 * with the error.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

// Falls back to the cached adventures when the network fetch fails
internal suspend fun AdventuresViewModel.reportFetchAdventuresError(error: Throwable) {
	AdventuresDBHelper.getAllAdventures().let {
		// With no cached rows, continueWithError carries the current value forward; otherwise the
		// cached list is posted as a failure.
		if (it.isNullOrEmpty()) {
			adventures.postValue(adventures.value.continueWithError(error))
		} else {
			adventures.postValue(ResultInfo.failure(it, error))
		}
	}
}
