/*
 * Loads notifications page by page and exposes them as LiveData of ResultInfo. Each fetch runs
 * inside onDefault. It picks the user or guest endpoint from UserDBHelper.isLoggedIn, executes the
 * Retrofit call synchronously and passes the outcome to postResult. pagingConfig is keyed on each
 * notification's sent value and supplies key and limit for every request. It advances after each
 * successful page, and reset clears it so the next page replaces the list.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWith
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getNotificationService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException

class NotificationsViewModel : ViewModel() {
  private val pagingConfig = DatePagingConfig<Notification> { sent }

  /**
   * Built on first read, which also starts the first fetch. Until a page arrives the value is
   * null, so continueWith and continueWithError receive a null previous value.
   */
  private val notifications: MutableLiveData<ResultInfo<List<Notification>>> by lazy {
    MutableLiveData<ResultInfo<List<Notification>>>().also {
      fetchNotifications()
    }
  }

  val hasMoreItems
    get() = pagingConfig.hasMoreItems

  fun getNotifications(): LiveData<ResultInfo<List<Notification>>> = notifications

  fun reset() {
    pagingConfig.reset()
    fetchNotifications(true)
  }

  /**
   * Only reset() passes true here, so every other call appends its page.
   */
  fun fetchNotifications(reset: Boolean = false) {
    onDefault {
      // Failures thrown while handling the result are swallowed.
      runCatching {
        if (UserDBHelper.isLoggedIn) {
          val call =
              getNotificationService().getNotifications(pagingConfig.key, pagingConfig.limit, null)
          handleCall(call, reset, true)
        } else {
          val call =
              getNotificationService().getGuestNotifications(pagingConfig.key, pagingConfig.limit, null)
          // Guest failures are posted unchanged, with no token refresh.
          handleCall(call, reset, false)
        }
      }
    }
  }

  private suspend fun handleCall(
    call: Call<List<Notification>>,
    reset: Boolean,
    refreshOnAuthError: Boolean,
  ) {
    val result = handleResponse(call)
    if (!refreshOnAuthError) {
      postResult(result, reset)
      return
    }
    // This is null for failures that are not an HttpException, such as network errors, and those
    // are posted unchanged.
    val serviceError = (result.exceptionOrNull() as? HttpException)?.getError()
    if (serviceError == null) {
      postResult(result, reset)
      return
    }
    // Only codes 20006 and 401 count as token errors. Any other service error is posted as that
    // error rather than the raw HttpException.
    if (serviceError.code != 20006 && serviceError.code != 401) {
      postResult(Result.failure(serviceError), reset)
      return
    }
    // Expired or invalid token: refresh it, then retry the request once.
    if (refreshToken().isFailure) {
      postResult(Result.failure(serviceError), reset)
    } else {
      // A Retrofit Call can run only once, so the retry executes a clone.
      postResult(handleResponse(call.clone()), reset)
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T> handleResponse(call: Call<T>): Result<T> {
    // execute blocks the current thread, and thrown exceptions become a failure.
    val executed = runCatching { call.execute() }
    val response = executed.getOrElse { return Result.failure(it) }
    return if (response.isSuccessful) {
      Result.success(response.body() as T)
    } else {
      // Non-2xx responses are wrapped in HttpException so handleCall can read the service error.
      Result.failure(HttpException(response))
    }
  }

  private suspend fun refreshToken(): Result<BearerAuthData> {
    // With no stored refresh token, an empty string is sent.
    val params = RefreshTokenParams(getDeviceId(), UserDBHelper.refreshToken ?: "")
    val refresh = handleResponse(Executor.authService.refreshToken(params))
    if (refresh.isSuccess) {
      onUI {
        refresh.getOrNull()?.let { UserDBHelper.onTokenRefreshed(it) }
      }
    }
    return refresh
  }

  private fun postResult(
    result: Result<List<Notification>>,
    reset: Boolean,
  ) {
    result.exceptionOrNull()?.also {
      // On failure, continueWithError is applied to the current list value.
      notifications.postValue(notifications.value.continueWithError(it))
    }
    if (result.isSuccess) {
      val receivedNotifications = result.getOrThrow()
      pagingConfig.onUpdate(receivedNotifications)
      // A reset page replaces the list and is sorted newest first by sent. Later pages are
      // appended in the order received.
      if (reset) {
        notifications.postValue(ResultInfo.success(receivedNotifications.sortedByDescending { it.sent }))
      } else {
        notifications.postValue(
          notifications.value.continueWith { it.orEmpty() + receivedNotifications },
        )
      }
    }
  }
}
