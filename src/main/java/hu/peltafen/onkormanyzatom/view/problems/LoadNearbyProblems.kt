/*
 * Suspending wrapper that returns the view model's nearby-problem fetch for these coordinates
 * unchanged.
 */
package hu.peltafen.onkormanyzatom.view.problems

import com.google.android.gms.maps.model.LatLng
import hu.peltafen.onkormanyzatom.data.model.Problem

internal suspend fun ProblemsViewModel.loadNearbyProblems(coords: LatLng): List<Problem> =
	fetchProblemsNearby(coords)
