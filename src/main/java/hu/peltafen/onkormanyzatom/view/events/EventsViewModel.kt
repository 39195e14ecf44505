/*
 * Loads event lists from an RPC service and exposes whichever list is selected through a single
 * LiveData. requireAllEvents and requireMyEvents switch the selection, and they start a fetch only
 * when that list has never been loaded. refresh refetches just the selected list. Each fetch runs
 * its blocking Retrofit call inside onDefault and applies the result inside onUI, which caches it
 * and publishes it only if that type is still selected. The my-events path can refresh the auth
 * token once and retry before falling back to an empty list.
 */
package hu.peltafen.onkormanyzatom.view.events

import androidx.annotation.IntDef
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.data.service.EventsParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.GetByUserIdParams
import hu.peltafen.onkormanyzatom.data.service.EmptyMigzRpc
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toMigzRpc
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getApiService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.saveRefreshedToken
import retrofit2.Call
import retrofit2.HttpException

class EventsViewModel : ViewModel() {

    private val mutableEvents by lazy {
        MutableLiveData<List<Event>>()
    }

    val events: LiveData<List<Event>> get() = mutableEvents

    /**
     * Null means never fetched. An empty list means a fetch is in progress, failed or returned
     * nothing, so requireAllEvents and requireMyEvents will not start a second fetch.
     */
    private var allEvents: List<Event>? = null
    private var myEvents: List<Event>? = null
    /**
     * Written only by fetchAllEvents, from its latest result. The my-events path never changes it.
     */
    var hasFailure = false

    @EventType
    private var requiredEventType: Int = ALL_EVENTS

    fun requireAllEvents() {
        if (allEvents == null) {
            fetchAllEvents()
        }
        // If the list was null, the value published below is the empty placeholder set by the
        // fetch, and the loaded list replaces it later. If this type is already selected, nothing
        // is republished.
        if (requiredEventType == ALL_EVENTS) return
        requiredEventType = ALL_EVENTS
        mutableEvents.value = allEvents
    }

    fun requireMyEvents() {
        if (myEvents == null) {
            fetchMyEvents()
        }
        // Example: with all events shown, the first call finds myEvents null, so fetchMyEvents
        // sets it to an empty list. The type then switches to MY_EVENTS and observers receive that
        // empty list at once, and setMyEvents later publishes the loaded list.
        if (requiredEventType == MY_EVENTS) return
        requiredEventType = MY_EVENTS
        mutableEvents.value = myEvents
    }

    fun refresh() {
        when (requiredEventType) {
            ALL_EVENTS -> fetchAllEvents()
            MY_EVENTS -> fetchMyEvents()
        }
    }

    /**
     * Clears both caches so the next require call for either type refetches, but refresh reloads
     * only the selected list right away.
     */
    private fun refreshAll() {
        allEvents = null
        myEvents = null
        refresh()
    }

    private fun fetchAllEvents() {
        // Marks the list as loading so a repeated requireAllEvents does not send another request.
        allEvents = listOf()
        // With no stored user id, the request is built with -1.
        val params = EventsParams(UserDBHelper.userId ?: -1L)
        val request = params.toMigzRpc("getAllEvent")

        onDefault {
            val apiService = getApiService()
            val responseCall = apiService.getAllEvents(request.hash, request.rpc)
            val result: Result<List<Event>> = runCatching {
                responseCall.execute()
            }.fold(
                onSuccess = { response ->
                    when {
                        // An HTTP error, an RPC-level error inside a successful response and a
                        // thrown exception all become a failed Result, which ends up as an empty
                        // list below.
                        !response.isSuccessful -> Result.failure(HttpException(response))
                        !response.body()!!.isSuccessful -> Result.failure(RpcException(response.body()!!))
                        else -> Result.success(response.body()!!.result!!)
                    }
                },
                onFailure = { Result.failure(it) }
            )
            onUI {
                hasFailure = result.isFailure
                allEvents = result.getOrElse { listOf() }
                if (requiredEventType == ALL_EVENTS) {
                    mutableEvents.value = allEvents
                }
            }
        }
    }

    private fun fetchMyEvents() {
        myEvents = listOf()
        val params = EmptyMigzRpc("getMyEvents")

        onDefault {
            val apiService = getApiService()
            val responseCall = apiService.getMyEvents(params.hash, params.rpc)
            // canRefresh is true here, so this call may refresh the token and retry once.
            loadMyEvents(responseCall, true)
        }
    }

    /**
     * Maps the call outcome to a Result the same way fetchAllEvents does. It then either retries
     * after a token refresh or publishes through setMyEvents.
     */
    private suspend fun loadMyEvents(call: Call<RpcResponse<List<Event>>>, canRefresh: Boolean) {
        val result: Result<List<Event>> = runCatching {
            call.execute()
        }.fold(
            onSuccess = { response ->
                when {
                    !response.isSuccessful -> Result.failure(HttpException(response))
                    !response.body()!!.isSuccessful -> Result.failure(RpcException(response.body()!!))
                    else -> Result.success(response.body()!!.result!!)
                }
            },
            onFailure = { Result.failure(it) }
        )
        val throwable = result.exceptionOrNull()
        // Only these two RPC codes trigger a refresh, and only on the first attempt. Any other
        // failure falls through to an empty list.
        if (canRefresh && throwable is RpcException && throwable.code in listOf(-32013, -32004)) {
            // expired token: refresh it, then retry the request once
            val refreshParams = RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: "")
            val refreshCall = Executor.getAuthService().refreshToken(refreshParams)
            val refreshResult: Result<BearerAuthData?> = runCatching {
                refreshCall.execute()
            }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) Result.success(response.body())
                    else Result.failure(HttpException(response))
                },
                onFailure = { Result.failure(it) }
            )
            refreshResult.onSuccess { data ->
                onUI {
                    saveRefreshedToken(data)
                }
                // A Retrofit Call can be executed only once, so the retry uses a clone. Passing
                // false prevents a second refresh even if the retry fails the same way.
                loadMyEvents(call.clone(), false)
            }.onFailure {
                setMyEvents(listOf())
            }
            // The retry or the failure branch has already published a result, so the normal
            // handling below is skipped.
            return
        }

        // On success, only events whose status is "ACCEPT" are kept.
        result.onFailure {
            setMyEvents(listOf())
        }.onSuccess { list ->
            setMyEvents(list.filter { it.status == "ACCEPT" })
        }
    }

    /**
     * Stores the list even when the other type is selected, so switching later shows it without a
     * new fetch.
     */
    private suspend fun setMyEvents(list: List<Event>) = onUI {
        myEvents = list
        if (requiredEventType == MY_EVENTS) {
            mutableEvents.value = list
        }
    }

    companion object {
        private const val ALL_EVENTS = 0
        private const val MY_EVENTS = 1
    }

    /**
     * Limits requiredEventType to the two constants above for lint checks.
     */
    @IntDef(ALL_EVENTS, MY_EVENTS)
    @Retention
    private annotation class EventType

    fun getEventById(id: Long, listener: (Result<Event>) -> Unit) {
        val params = GetByUserIdParams(id)
        val request = params.migz()
        // When migz() returns null, no request is made and the listener gets a failure.
        if (request != null) onDefault {
            getEventByIdCall(request, params, listener)
        } else listener(Result.failure(IllegalStateException()))
    }

    /**
     * Passes nothing from the event on; it calls refreshAll, which refetches the selected list and
     * drops the other cached one.
     */
    fun notifyEventChanged(event: Event) {
        refreshAll()
    }
}
