/*
 * Signs in against the Portal server through the app's auth service, then calls a signed-in
 * endpoint through executeUserRequest with an access token the server has never issued. In the
 * first test the stored refresh token is real, so the call can recover. In the second the refresh
 * token is unknown too, and the test expects the session error 20006 as the result.
 */
package hu.peltafen.onkormanyzatom.util

import android.os.Looper
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.BadgeVisibilities
import hu.peltafen.onkormanyzatom.data.service.EmailSigninParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.start.AppTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The session rules every signed-in call rests on: bearer token, refresh on 20006, one retry. */
@RunWith(RobolectricTestRunner::class)
class RequestUtilsTest : AppTest() {

    private val viewModel = object : ViewModel() {}

    /**
     * Runs the block on an IO thread and pumps Robolectric's main looper until the block is done.
     * Work the block posts to the main thread, such as a result callback, would not run otherwise,
     * and the loop would never end.
     */
    private fun <T> onBackground(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return job.getCompleted()
    }

    private fun signIn(password: String = "Titok123") = onBackground {
        Executor.authService.emailSignin(EmailSigninParams(getDeviceId(), "kovacs.anna@example.hu", password)).execute()
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetriedOnce() {
        // A real sign-in first, so that a valid refresh token is stored; only the access token is
        // then replaced by one the server rejects.
        UserDBHelper.onLoggedIn(signIn().body()!!)
        val stored = UserDBHelper.refreshToken!!
        UserDBHelper.saveBearerAuthData(BearerAuthData("expired", stored, 3600))

        var result: Result<BadgeVisibilities>? = null
        onBackground { viewModel.executeUserRequest(Executor.apiServiceV2.getModuleBadges()) { result = it } }

        // The badges arrive only if the call was retried with the refreshed access token.
        assertEquals(listOf("articles" to true, "events" to false), result!!.getOrThrow().badgeVisibilities.map { it.type to it.value })
        // A refresh issues a new refresh token alongside the new access token.
        assertNotEquals("the refreshed tokens are stored", stored, UserDBHelper.refreshToken)
    }

    @Test
    fun failedRefreshHandsOnTheSessionErrorAndWrongPasswordIsRefused() {
        // signIn returns the Retrofit Response itself. It is wrapped in HttpException so that the
        // app's error reading yields the server's code for a wrong password.
        assertEquals(20001, HttpException(signIn("rossz")).error!!.code)

        // Neither token is known to the server, so the refresh fails as well.
        UserDBHelper.saveBearerAuthData(BearerAuthData("expired", "unknown", 3600))
        var result: Result<BadgeVisibilities>? = null
        onBackground { viewModel.executeUserRequest(Executor.apiServiceV2.getModuleBadges()) { result = it } }

        assertTrue(result!!.isFailure)
        assertEquals(20006, (result!!.exceptionOrNull() as hu.peltafen.onkormanyzatom.data.service.ServiceError).code)
    }
}
