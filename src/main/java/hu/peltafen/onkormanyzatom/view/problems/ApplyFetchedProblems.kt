/*
 * Stores the three fetched lists on the view model, with null taken as empty, clears isFetching
 * and posts the list chosen by requiredProblemType.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal fun ProblemsViewModel.applyFetchedProblems(
	se: List<Problem>?,
	so: List<Problem>?,
	ne: List<Problem>?
) {
	allProblems.userAll = se ?: emptyList()
	allProblems.solved = so ?: emptyList()
	allProblems.notSolved = ne ?: emptyList()
	isFetching = false

	// 0: all problems of the user, 1: solved problems
	when (requiredProblemType) {
		// Any other type value posts nothing, so notSolved is stored here but never published.
		0 -> problems.postValue(allProblems.userAll)
		1 -> problems.postValue(allProblems.solved)
		else -> {
		}
	}

	val problemCats = problemCategories
	// Failure is flagged when no categories are loaded, even though the problem lists arrived.
	if (problemCats.value.isNullOrEmpty()) {
		hasFailure = true
	}
}
