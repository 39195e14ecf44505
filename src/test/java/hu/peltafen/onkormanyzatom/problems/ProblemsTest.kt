/*
 * Walks the problem-report module as logged-in users at chosen coordinates. It checks the lists, a
 * report opened from a push notification, joining another user's report, the four-step new report,
 * the limits on the marked point, refusal of a report from outside the town, and a send that
 * fails. problems logs in, sets the device location, opens the module and grants location.
 * newReport then goes on from the list to step 1/4. The test that stops the server restarts it on
 * the same port in a finally block, so later tests can still reach it.
 */
package hu.peltafen.onkormanyzatom.problems

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Portal
import hu.peltafen.onkormanyzatom.start.Screen
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.problem_detail.ProblemDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Problem reports: the lists, a report opened from a push, "me too", the nearby reports and the four-step report. */
@RunWith(RobolectricTestRunner::class)
class ProblemsTest : AppTest() {

    /** Logs in, stands at the point and opens the problems module, allowing the location prompt. */
    private fun problems(email: String, password: String, lat: Double = 47.5318, lng: Double = 19.3992) =
        Walk.user(email, password, "location $lat $lng", "click Hibabejelentések", "allow", "wait")

    /** From the problems list through the nearby reports and the one-time local-only note to step 1/4. */
    private fun Screen.newReport() = listOf("click add", "click new_problem", "click button1").forEach(::command)

    /**
     * True only when every given text is among the screen's texts; the screen is read once per
     * call, not once per text.
     */
    private fun Screen.has(vararg texts: String) = texts().let { all -> texts.all { it in all } }

    @Test
    fun ownAndSolvedReportsAreListed() {
        val screen = problems("kovacs.anna@example.hu", "Titok123")
        // At the default location, the open report's title, address and status show, and the
        // solved report does not.
        assertTrue(screen.texts().toString(), screen.has("Kátyú", "2117 Isaszeg, Fő utca 12.", "Folyamatban"))
        assertFalse(screen.has("Illegális hulladék"))

        // The solved tab swaps the list: the solved report appears and the open one goes.
        screen.command("click Megoldott bejelentések")

        assertTrue(screen.texts().toString(), screen.has("Illegális hulladék", "Megoldva"))
        assertFalse(screen.has("Kátyú"))
    }

    @Test
    fun aPushOpensTheReportByIdWithItsMarkerAddressAndStatusLog() {
        val screen = problems("kovacs.anna@example.hu", "Titok123")
        // Hands the service a message as delivery would; detailType and detailId select report 301
        // to open.
        Robolectric.setupService(FirebaseMessagingService::class.java).deliver(RemoteMessage(
            mapOf("type" to "problem", "detailType" to "problem", "detailId" to "301"),
            RemoteMessage.Notification("Hibabejelentés", "A bejelentésed állapota változott.")))
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        // Launches the intent saved in the last notification's PendingIntent, as a tap on the
        // notification would.
        screen.launch(shadowOf(notifications.last().contentIntent).savedIntent)
        // Lets the report load before the screen is read.
        screen.command("wait")

        assertTrue(screen.top is ProblemDetailActivity)
        val texts = screen.texts()
        // The map marker is checked through its text, at the report's coordinates to five
        // decimals.
        assertTrue(texts.toString(), screen.has("Mély kátyú a Fő utca 12. előtt.", "2117 Isaszeg, Fő utca 12.", "at 47.53200, 19.39950"))
        // the status log, newest first
        val log = texts.filter { " – " in it }
        // Exactly these two entries in this order, so an extra or reordered entry fails.
        assertEquals(listOf("2026. December 2. – A javítást megrendeltük.", "2026. November 30. – A bejelentés beérkezett."), log)
        // her own report: no "me too"
        assertTrue(screen.find("connect") == null)
    }

    @Test
    fun meTooJoinsAnotherUsersNearbyReportOnce() {
        val screen = problems("kovacs.anna@example.hu", "Titok123")
        screen.command("click add")
        // Tapping add first lists nearby reports; both must be offered.
        assertTrue(screen.texts().toString(), screen.has("Közeli bejelentések", "Kátyú", "Közvilágítás"))
        screen.command("click Közvilágítás")
        // Another user's report opens with its join count at 0.
        assertTrue(screen.top is ProblemDetailActivity && (screen.find("connected_count") as android.widget.TextView).text == "0")

        // Joining closes the detail and returns to the main activity.
        screen.command("click connect")

        assertTrue(screen.top is MainActivity)
        screen.command("click Közvilágítás")
        // Reopened, the join button is gone and the count is 1, so the same user cannot join
        // twice.
        assertTrue(screen.find("connect") == null && (screen.find("connected_count") as android.widget.TextView).text == "1")
    }

    @Test
    fun aNewReportGoesThroughTheFourStepsStoresThePhoneNumberAndIsListed() {
        // A user with no reports yet, placed at a point inside the town.
        val screen = problems("szabo.eva@example.hu", "Titok789", 47.5365, 19.4062)
        assertTrue(screen.has("Még nem tett bejelentést."))
        screen.newReport()
        assertTrue(screen.top is AddProblemActivity)

        // next with no category keeps step 1/4 and shows a toast.
        screen.command("click next")
        assertTrue(screen.has("1/4") && ShadowToast.getTextOfLatestToast() == "Válasszon kategóriát.")
        // The second next, with no description typed, stops on step 2/4 with its toast.
        listOf("click Közvilágítás", "click next", "click next").forEach(screen::command)
        assertTrue(screen.has("2/4") && ShadowToast.getTextOfLatestToast() == "Írja le a problémát.")
        listOf("type description Villog a lámpa a Petőfi utcában.", "click next",
            "click chooser_container", "pick image.png", "click photo_container", "click take_photo").forEach(screen::command)
        // Step 3/4 shows a remove control once photos are attached.
        assertTrue(screen.has("3/4") && screen.find("remove") != null)
        screen.command("click next")
        // the address of the marked point, from the geocoder
        assertTrue(screen.texts().toString(), screen.has("4/4", "2117", "Petőfi Sándor utca", "7"))

        // Sending first asks for a phone number in a dialog, whose positive button (button1)
        // submits it.
        screen.command("click next")
        screen.command("type phone_number +36 20 555 7788")
        screen.command("click button1")
        assertTrue(screen.texts().toString(), screen.has("Köszönjük!"))
        // Closes the thank-you dialog, then goes back to the list.
        screen.command("click button1")
        screen.command("back")

        assertTrue(screen.top is MainActivity)
        assertTrue(screen.texts().toString(), screen.has("Közvilágítás", "2117 Isaszeg, Petőfi Sándor utca 7"))
        // The number is stored as typed, spaces included.
        assertEquals("+36 20 555 7788", UserDBHelper.phoneNumber)
    }

    @Test
    fun theMarkedPointStaysWithinTheAcceptedCircle() {
        val screen = problems("kovacs.anna@example.hu", "Titok123", 47.5365, 19.4062)
        screen.newReport()
        listOf("click Kátyú", "click next", "type description Kátyú a járdán.", "click next",
            "click chooser_container", "pick image.png", "click next", "click mark_location_btn").forEach(screen::command)
        // The map describes its shapes as text: one polygon and a 200 m circle centred on the
        // device location.
        assertTrue(screen.texts().toString(), screen.has("polygon 1", "circle 1: 200 m around 47.53650, 19.40620"))

        // A tap far outside the circle leaves the marker where it was.
        screen.command("tapmap 47.5600 19.4500")
        assertTrue(screen.has("at 47.53650, 19.40620"))
        // A tap about 60 m away (0.0005° of latitude is about 56 m, 0.0003° of longitude here
        // about 23 m) lies inside the circle and moves the marker.
        screen.command("tapmap 47.5370 19.4065")
        assertTrue(screen.has("at 47.53700, 19.40650", "47.537"))
    }

    @Test
    fun aReportFromOutsideTheTownIsRefused() {
        // This point lies outside the town, so add answers with the local-only notice.
        val screen = problems("kovacs.anna@example.hu", "Titok123", 47.60, 19.50)

        screen.command("click add")

        assertTrue(screen.texts().toString(), screen.has("Csak helyi bejelentés"))
        // Dismissing the notice returns to the main activity instead of opening the report flow.
        screen.command("click button1")
        assertTrue(screen.top is MainActivity)
    }

    @Test
    fun aReportThatCannotBeSentStaysOpenWithTheNoConnectionDialog() {
        val screen = problems("kovacs.anna@example.hu", "Titok123", 47.5365, 19.4062)
        screen.newReport()
        listOf("click Kátyú", "click next", "type description Kátyú a járdán.", "click next",
            "click chooser_container", "pick image.png", "click next").forEach(screen::command)
        // The port is kept so that the server comes back where the app points.
        val port = Portal.server.port
        Portal.server.stop()
        try {
            // With the server down the send fails; the report activity stays open with the
            // no-connection message.
            screen.command("click next")
            assertTrue(screen.top is AddProblemActivity && screen.has("Nincs internetkapcsolat."))
        } finally {
            // Restarted in finally, so a failed assertion does not leave later tests without a
            // server.
            Portal.start(port)
        }
    }
}
