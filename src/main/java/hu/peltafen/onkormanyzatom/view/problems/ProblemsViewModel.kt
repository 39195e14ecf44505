package hu.peltafen.onkormanyzatom.view.problems

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.Problems
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.isInside
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call

/**
 * Shared by ProblemsFragment and NearbyProblemsFragment (activity scope): the problem categories,
 * the user's own, solved and nearby unsolved problems, and the list currently shown.
 */
class ProblemsViewModel : ViewModel() {

    internal val allProblems = Problems(listOf(), listOf(), listOf())

    /** The list shown: the user's problems or the solved ones, see [requiredProblemType]. */
    val problems = MutableLiveData<List<Problem>>()

    val problemCategories = MutableLiveData<List<ProblemCategory>>()

    internal var isFetching = false

    // 0: all problems of the user, 1: solved problems
    internal var requiredProblemType = 0

    /** Set when a list or the categories could not be loaded by the last fetch. */
    var hasFailure = false

    private var lastLocation: Location? = null

    val currentLocation: Location? get() = lastLocation

    fun setCurrentLocation(location: Location?) {
        lastLocation = location
    }

    /** The unsolved problems around the location of the last fetch. */
    val nearbyProblems: List<Problem> get() = allProblems.notSolved

    fun getNearbyProblems(location: Location): List<Problem>? = nearbyProblems

    /** Whether the location (with its accuracy) is inside the municipality's bounds. */
    fun isInside(location: Location): Boolean = MunicipalityBounds()?.isInside(location) == true

    fun fetchProblems(coords: LatLng) {
        isFetching = true
        hasFailure = false
        onDefault {
            if (problemCategories.value.isNullOrEmpty()) {
                runCatching { request(Executor.problemService.getProblemCategories()) }
                    .onSuccess { onUI { problemCategories.value = it } }
                    .onFailure { hasFailure = true }
            }
            val sent = runCatching { loadSentProblems() }.onFailure { hasFailure = true }.getOrNull()
            val solved = runCatching { loadSolvedProblems() }.onFailure { hasFailure = true }.getOrNull()
            val nearby = runCatching { loadNearbyProblems(coords) }.onFailure { hasFailure = true }.getOrNull()
            applyFetchedProblems(sent, solved, nearby)
        }
    }

    internal suspend fun fetchProblemsSent(): List<Problem> =
        request(Executor.problemService.getProblemsSent())

    internal suspend fun fetchProblemsSolved(): List<Problem> =
        request(Executor.problemService.getProblemsSolved())

    internal suspend fun fetchProblemsNearby(coords: LatLng): List<Problem> =
        request(Executor.problemService.getProblemsNearby(coords.latitude, coords.longitude))

    /** Loads one problem by its id; the listener runs on the UI thread. */
    fun fetchProblem(id: Long, listener: (Result<Problem>) -> Unit) {
        onDefault {
            val result = runCatching { request(Executor.problemService.getProblemBy(id)) }
            onUI {
                result.onSuccess { notifyFetchProblemSuccess(listener, it) }
                    .onFailure { notifyFetchProblemFailure(listener, it) }
            }
        }
    }

    fun requireMyProblems() {
        requiredProblemType = 0
        if (!isFetching) problems.value = allProblems.userAll
    }

    fun requireSolvedProblems() {
        requiredProblemType = 1
        if (!isFetching) problems.value = allProblems.solved
    }

    /**
     * Runs the call with one token refresh on an expired session, and returns its body or throws
     * its failure. An empty body throws as well.
     */
    private suspend fun <T> request(call: Call<T>): T {
        var result: Result<T>? = null
        executeUserRequest(call) { result = it }
        return result!!.getOrThrow() ?: throw NullPointerException("Empty response body")
    }
}
