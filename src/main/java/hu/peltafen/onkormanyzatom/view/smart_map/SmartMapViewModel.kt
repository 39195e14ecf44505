/*
 * Holds the smart map screen's state: it loads city cards when created, keeps the full list, and
 * publishes filtered views of it to map and list observers. fetchCityCards works inside onDefault
 * and picks the user or guest endpoint. For users it refreshes the token and retries once on
 * authorization errors, then passes the body to applyCards. applyCards replaces cards and calls
 * filterCards inside onUI. filterCards derives selectedCards from the category and e-card flag and
 * sets both LiveData values; search then narrows only the list value, starting from selectedCards.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.ServiceError
import hu.peltafen.onkormanyzatom.util.distanceBetween
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class SmartMapViewModel : ViewModel() {
    companion object {
        const val MAP = 0
        const val FILTER = 1
        const val CLUSTER = 2
    }

    /**
     * Starts at FILTER, so observers first see the filter state, not the map.
     */
    private val screenState: MutableLiveData<Int> = MutableLiveData(FILTER)

    /**
     * Set to false when a list arrives and to true when applyCards receives null; it is written
     * outside onUI.
     */
    var hasFailure = false

    val cityCardCategories: List<CityCardCategory> by lazy { CityCardCategoriesFactory() }

    /**
     * Every assignment refilters at once, even when the value is unchanged.
     */
    var selectedCategory: CityCardCategory = CityCardCategory.TYPE_ALL
        set(value) {
            field = value
            filterCards()
        }

    /**
     * All cityCards.
     */
    private val cards: ArrayList<CityCard> by lazy { ArrayList<CityCard>() }

    /**
     * CityCards filtered by category and the e-card filter.
     */
    private var selectedCards: List<CityCard> = ArrayList()

    private val mutableMapCards: MutableLiveData<List<CityCard>> by lazy { MutableLiveData<List<CityCard>>() }
    val mapCards: LiveData<List<CityCard>>
        get() = mutableMapCards

    /**
     * CityCards filtered by category and optional free text search.
     */
    private val mutableListCards: MutableLiveData<List<CityCard>> by lazy { MutableLiveData<List<CityCard>>() }
    val listCards: LiveData<List<CityCard>>
        get() = mutableListCards

    /**
     * The first load starts on construction, so no caller has to trigger it.
     */
    init {
        fetchCityCards()
    }

    fun getScreenState(): LiveData<Int> = screenState

    /**
     * Executes the call; a non-successful response becomes an [HttpException] failure.
     */
    private fun <T> fetchResult(call: Call<T>): Result<T?> {
        // execute blocks until the response arrives; runCatching turns a thrown exception into a
        // failure instead of letting it escape.
        return runCatching {
            call.execute()
        }.fold(
            onSuccess = { response: Response<T> ->
                if (response.isSuccessful) {
                    // A successful response without a body yields success(null), which applyCards
                    // treats like a failure.
                    Result.success(response.body())
                } else {
                    Result.failure<T?>(HttpException(response))
                }
            },
            onFailure = { Result.failure<T?>(it) }
        )
    }

    /**
     * Returns true when the refresh call succeeds, even if its body is null and nothing gets
     * saved.
     */
    private suspend fun refreshedToken(): Boolean {
        val refreshToken = UserDBHelper.refreshToken
        val params = RefreshTokenParams(getDeviceId(), refreshToken ?: "")
        val call: Call<BearerAuthData> = Executor.authService.refreshToken(params)
        val result = fetchResult(call)
        if (result.isSuccess) {
            onUI {
                result.getOrNull()?.let { UserDBHelper.saveBearerAuthData(it) }
            }
        }
        return !result.isFailure
    }

    private suspend fun applyCards(list: List<CityCard>?) {
        if (list != null) {
            hasFailure = false
            onUI {
                // The cards are shared with the LiveData values, and filterCards sets those values
                // directly, so both run on the main thread.
                cards.clear()
                cards.addAll(list)
                filterCards()
            }
        } else {
            // On failure, cards and both LiveData values keep their previous contents.
            hasFailure = true
        }
    }

    fun fetchCityCards() {
        onDefault {
            if (UserDBHelper.hasUserData) {
                val call = Executor.smartMapService.getSmartMapItems()
                var result = fetchResult(call)
                // Only HTTP failures become a ServiceError; other exceptions skip the retry logic
                // and reach applyCards as null.
                val error: ServiceError? = (result.exceptionOrNull() as? HttpException)?.let { getError(it) }
                if (error != null) {
                    result = if (error.code == 20006 || error.code == 401) {
                        // Authorization problem: refresh the token, then retry the request once.
                        if (refreshedToken()) {
                            // A Retrofit Call can be executed only once, so the retry needs a
                            // clone.
                            fetchResult(call.clone())
                        } else {
                            Result.failure(error)
                        }
                    } else {
                        Result.failure(error)
                    }
                }
                applyCards(result.getOrNull())
            } else {
                // Guests get no token refresh or retry.
                val call = Executor.smartMapService.getGuestSmartMapItems()
                applyCards(fetchResult(call).getOrNull())
            }
        }
    }

    /**
     * Filter cards based on [selectedCategory].
     * Handles the favorite category as well, then the e-card filter if it is active.
     */
    internal fun filterCards() {
        var filteredCards: List<CityCard> = when (selectedCategory) {
            // TYPE_ALL passes the cards list itself, so the LiveData values hold the same
            // ArrayList that applyCards later clears and refills.
            CityCardCategory.TYPE_ALL -> cards
            CityCardCategory.TYPE_FAVORITE -> cards.filter { card ->
                UserDBHelper.favoriteCityCardIds.any { it == card.id }
            }
            else -> cards.filter { it.categoryId == selectedCategory.id }
        }
        // Because this runs only when the flag is true, the filter keeps cards whose acceptEcard
        // is true.
        if (cityCardFilterActive) {
            filteredCards = filteredCards.filter { it.acceptEcard == cityCardFilterActive }
        }
        // search always filters from this list, not from the current list value.
        selectedCards = filteredCards
        // Notify observers.
        mutableMapCards.value = filteredCards
        // Resetting the list value drops any search result; the next search call applies it again.
        mutableListCards.value = filteredCards
    }

    /**
     * Updates distance on the cards in the current list value in place and does not set the
     * LiveData again. For example, 2500 from distanceBetween becomes 2.5 km.
     */
    fun calcListDistances(coords: LatLng) {
        mutableListCards.value?.forEach {
            // Distance in km.
            it.distance =
                (distanceBetween(
                    coords,
                    LatLng(it.lat, it.lng)
                ) / 1000)
        }
    }

    fun search(s: CharSequence?) {
        // Null or empty text restores the whole category-filtered list.
        if (s.isNullOrEmpty()) {
            mutableListCards.value = selectedCards
        } else {
            // Case-insensitive substring match over six fields; a null field never matches. For
            // example, "park" matches a mainTitle of "City Park".
            mutableListCards.value = selectedCards.filter {
                (it.cardOwnerName?.contains(s, true) == true)
                    || (it.mainTitle?.contains(s, true) == true)
                    || (it.secondaryTitle?.contains(s, true) == true)
                    || (it.categoryName.contains(s, true))
                    || (it.address?.contains(s, true) == true)
                    || (it.cityQuarter?.contains(s, true) == true)
            }
        }
    }

    fun onMapOpened() {
        screenState.value = MAP
    }

    fun onFilterOpened() {
        screenState.value = FILTER
    }

    /**
     * Closing either the filter or the cluster view returns to MAP.
     */
    fun onFilterClosed() {
        screenState.value = MAP
    }

    fun onClusterOpened() {
        screenState.value = CLUSTER
    }

    fun onClusterClosed() {
        screenState.value = MAP
    }

    /**
     * Changing this flag does not refilter; the new value takes effect only at the next
     * filterCards call, for example through the selectedCategory setter.
     */
    var cityCardFilterActive = false
}
