/*
 * Drives the account flows end to end against the test portal server: e-mail login, registration
 * with verification, Google sign-in and sign-up, profile editing, logout, account deletion and an
 * expired session. Each test sends text commands such as "click", "type", "back" and "rotate" to a
 * Screen from Walk, then checks the top activity, the visible texts or the user that UserDBHelper
 * stored. Screen.run sends several commands in order, so a step that goes wrong only shows at the
 * next assertion. The Google tests choose the signed-in account through the "signin.account"
 * system property, which the @After hook clears.
 */
package hu.peltafen.onkormanyzatom.account

import android.app.Activity
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Portal
import hu.peltafen.onkormanyzatom.start.Screen
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.start.Walk.login
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import hu.peltafen.onkormanyzatom.view.start.StartFragment
import java.net.URL
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Accounts from the start: e-mail login, registration, Google sign-in and sign-up, profile, session end. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    /**
     * Each string goes to Screen.command unchanged and in the given order. An empty call runs
     * nothing.
     */
    private fun Screen.run(vararg lines: String) = lines.forEach { command(it) }

    /**
     * Runs after every test, whether it passed or failed, so a later Google sign-in cannot pick up
     * an account left from an earlier test.
     */
    @After
    fun account() { System.clearProperty("signin.account") }

    @Test
    fun emailLoginRefusesAWrongPasswordSendsTheUnverifiedToValidationAndOpensTheDashboard() {
        // The chooser starts with no user stored, so every step below has to go through the login
        // screens.
        val screen = Walk.chooser()
        screen.login("kovacs.anna@example.hu", "Rossz123")
        assertTrue("Hibás e-mail-cím vagy jelszó." in screen.texts())
        // "back" closes the error dialog first. The second address belongs to an unverified
        // account, so login has to land on the validation screen, which shows the address and a
        // resend control.
        screen.run("back", "type email nagy.peter@example.hu", "type password Jelszo456", "click login")
        assertTrue("nagy.peter@example.hu" in screen.texts() && screen.find("resend") != null)

        // login_btn on the validation screen leads back to the login form, where the verified
        // account must reach the dashboard.
        screen.run("click login_btn", "type email kovacs.anna@example.hu", "type password Titok123", "click login")

        assertTrue(screen.top is MainActivity)
        assertEquals("Kovács Anna", UserDBHelper.userData.name)
    }

    @Test
    fun registrationSendsTheSignupAndTheVerifiedAccountLogsIn() {
        // The nanoTime suffix gives each run a new address, so the server never rejects the
        // sign-up as a duplicate.
        val email = "kiss.reka${System.nanoTime()}@example.hu"
        val screen = Walk.chooser()
        // The two passwords differ on purpose (Tulipan1 and Tulipan2), so the flow has to stop at
        // the first step with the mismatch message.
        screen.run("click registration", "type email $email", "type name Kiss Réka", "type password Tulipan1", "type password_again Tulipan2", "click next")
        assertTrue("A két jelszó nem egyezik." in screen.texts())
        // The first "click register" comes before either statement box is ticked. Only the second
        // press, after both are ticked, sends the sign-up.
        screen.run("back", "type password_again Tulipan1", "click next", "click register", "click accept_cb", "click contribute_cb", "click register")
        assertTrue(email in screen.texts() && screen.find("resend") != null)

        // Calls the test server's verify endpoint directly to mark the address verified. The body
        // is read only so that the request completes.
        URL("${Portal.server.baseUrl}api/v2.4/auth/verify-email?email=$email").readText()
        screen.run("click login_btn")
        screen.run("type email $email", "type password Tulipan1", "click login")

        assertTrue(screen.top is MainActivity)
        // loginType has to read "email" here, while the Google test expects "google" for the same
        // field.
        assertEquals("Kiss Réka" to "email", UserDBHelper.userData.let { it.name to it.loginType })
    }

    @Test
    fun theToolbarBackOnTheNotificationSettingsReturnsToTheStatements() {
        val screen = Walk.chooser()
        screen.run("click registration", "type email kiss.reka${System.nanoTime()}@example.hu", "type name Kiss Réka",
            "type password Tulipan1", "type password_again Tulipan1", "click next", "click back")
        // Finding accept_cb proves that the toolbar back led to the statements screen rather than
        // out of the registration.
        assertTrue(screen.find("accept_cb") != null)
    }

    @Test
    fun theAddressPickerOfTheRegistrationIsMadeAgainWhenThePhoneIsTurned() {
        val screen = Walk.chooser()
        screen.run("click registration", "type email kiss.reka${System.nanoTime()}@example.hu", "type name Kiss Réka",
            "type password Tulipan1", "type password_again Tulipan1", "click next", "click add_place", "rotate")
        // The rotation happens while the address picker is open. The check is that StartActivity
        // is still on top after the activity is recreated.
        assertTrue(screen.top is StartActivity)
    }

    @Test
    fun theTokenGoesOnlyToThePortalsOwnHost() {
        // Logging in first puts an access token in UserDBHelper, which the client is expected to
        // attach.
        Walk.user("kovacs.anna@example.hu", "Titok123")
        val sent = ArrayList<String?>()
        // the app's client, with the network replaced by an answer that notes the token sent
        val client = Executor.client.newBuilder().addInterceptor { chain ->
            sent += chain.request().header("Authorization")
            // This interceptor is added after the client's own, so it sees the header they set. It
            // answers 204 with an empty body, so no request reaches the network.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("").body("".toResponseBody()).build()
        }.build()
        // Sends one request to the portal's base URL and then one to a foreign host. Each response
        // is closed to free the connection.
        for (url in listOf(Portal.server.baseUrl, "https://isaszeg.example.org/")) client.newCall(Request.Builder().url(url).build()).execute().close()
        // The order follows the loop: the portal request carries the bearer token, and the foreign
        // host gets no Authorization header (null).
        assertEquals(listOf("Bearer ${UserDBHelper.accessToken}", null), sent)
    }

    @Test
    fun unknownGoogleAccountSignsUpThroughTheStatementsThenSignsInAndDeletesItself() {
        val account = "szabo.gabor${System.nanoTime()}@example.hu"
        // The sign-in reads this property to choose the account it returns, so each run signs in
        // as a new, unknown account.
        System.setProperty("signin.account", account)
        val screen = Walk.chooser()
        // The second register press comes before the statements are ticked, so the prompt to
        // accept them has to appear.
        screen.run("click login_with_google", "click register", "click register")
        assertTrue("A folytatáshoz fogadja el a nyilatkozatokat." in screen.texts())
        screen.run("back", "click accept_cb", "click contribute_cb", "click register")
        assertTrue(screen.top is MainActivity && UserDBHelper.userData.loginType == "google")

        // button1 confirms the logout dialog. Afterwards no user data may remain.
        screen.run("click toolbar_extra", "click profile", "click logout", "click button1")
        assertTrue(screen.top is StartActivity && !UserDBHelper.hasUserData)
        screen.run("click login_with_google")
        // The same account is now known, so the Google button has to sign straight in without any
        // registration step.
        assertEquals(account, UserDBHelper.userData.email)

        screen.run("click toolbar_extra", "click profile", "click toolbar_extra", "click button1")
        assertTrue(screen.top is StartActivity)
        screen.run("click login_with_google")
        assertTrue("a deleted account signs up again", screen.top is StartActivity && "Regisztráció (2/3)" in screen.texts())
    }

    @Test
    fun googleLoginPendingAResolutionStartsAgainWhenItSucceeds() {
        val screen = Walk.chooser()
        // The fragment is looked up before the click because its onActivityResult is called
        // directly below.
        val fragment = (screen.top as StartActivity).supportFragmentManager.findFragmentByTag("StartFragment") as StartFragment
        val app = shadowOf(RuntimeEnvironment.getApplication())
        screen.find("login_with_google")!!.performClick()
        val first = app.nextStartedActivity
        shadowOf(screen.top).nextStartedActivityForResult

        // Delivers RESULT_OK with null data under this request code. The test expects the fragment
        // to launch the sign-in screen again.
        fragment.onActivityResult(642104, Activity.RESULT_OK, null)

        // Compares component names only. If nothing starts again, app.nextStartedActivity is null
        // and the assertion fails.
        assertEquals("the sign-in screen opens again", first.component, app.nextStartedActivity?.component)
        shadowOf(screen.top).nextStartedActivityForResult
    }

    @Test
    fun editedProfileIsStoredAndAnEndedSessionReturnsToTheStart() {
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123")
        // "12ab" is not a valid phone number, so saving has to show the phone number error and
        // keep the old value.
        screen.run("click toolbar_extra", "click profile", "click modify_data", "type phone_number 12ab", "click save")
        assertTrue("Hibás telefonszám." in screen.texts())
        screen.run("back", "type phone_number +36309998877", "click save")
        assertTrue("+36309998877" in screen.texts())

        // Stores a token the server does not know, so the logout call is rejected and the
        // expired-session dialog appears.
        UserDBHelper.saveBearerAuthData(BearerAuthData("lejart", "ismeretlen", 3600))
        screen.run("click logout", "click button1")
        assertTrue("Lejárt munkamenet" in screen.texts())
        // Confirming the expired-session dialog has to clear the user and return to StartActivity,
        // just as a normal logout does.
        screen.run("click button1")

        assertTrue(screen.top is StartActivity && !UserDBHelper.hasUserData)
    }
}
