/*
 * Walks the public utility screens. The tests cover the provider directory and a provider's sites
 * or single page, the announcement list ordered newest first, the "affected" filter for the user's
 * notification place, the detail screen, and announcements opened by id from a push intent. Each
 * test drives the UI through Walk commands and checks texts, RecyclerView row counts or the top
 * activity. One test calls UtilityNotificationsViewModel directly to refresh the list, to check
 * that the selected filter survives the refresh.
 */
package hu.peltafen.onkormanyzatom.citycard

import android.content.Intent
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.start.Walk.rows
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.utility_notification_detail.UtilityNotificationDetailActivity
import hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Public utilities: the directory and a provider's sites; the announcements, all and mine, by id from a push, the detail. */
@RunWith(RobolectricTestRunner::class)
class UtilityTest : AppTest() {

    @Test
    fun directoryOpensAProvidersSitesOrItsOnlyPage() {
        // The directory needs no login, so a guest session is enough.
        val screen = Walk.guest()
        screen.command("click Közművek")
        // Two provider rows are expected.
        assertEquals(2, screen.rows("recycler_view"))
        screen.command("click Vízművek")
        assertTrue(screen.texts().containsAll(listOf("Hibabejelentés", "Ügyfélszolgálat")))
        screen.command("back")
        // a provider with one page opens it in the web view
        screen.command("click Áramszolgáltató")
        // The provider that has a single page skips the site list and shows web_view with that
        // page's title.
        assertTrue(screen.find("web_view") != null && screen.texts().contains("Áramszünetek"))
    }

    @Test
    fun announcementsNewestFirstMineFilteredAndDetail() {
        // The "affected" filter depends on the logged-in user's notification place, so this test
        // needs a user.
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123")
        screen.command("click Közmű-értesítések")
        val texts = screen.texts()
        // The range check also fails when the first text is missing (index -1) or comes after the
        // second, so it proves both that the text is present and the newest-first order.
        assertTrue(texts.toString(), texts.indexOf("Hálózatfejlesztés miatt áramszünet lesz.") in 0 until texts.indexOf("Csőcsere miatt 8 és 14 óra között nem lesz víz."))
        // mine: the user's notification place is on Fő utca
        screen.command("click affected")
        // Only the one announcement on the user's street remains.
        assertEquals(1, screen.rows("recycler_view"))
        screen.command("click Csőcsere miatt 8 és 14 óra között nem lesz víz.")
        assertTrue(screen.top is UtilityNotificationDetailActivity)
        assertTrue(screen.texts().containsAll(listOf("Vízművek", "Karbantartás")))
        // a pull to refresh keeps the selected list
        screen.command("back")
        // Gets the activity-scoped ViewModel, which the list also uses, and refreshes it directly.
        // settle then waits for the result.
        androidx.lifecycle.ViewModelProvider(screen.top as MainActivity)[UtilityNotificationsViewModel::class.java].fetchUtilityNotifications()
        screen.settle()
        assertEquals(1, screen.rows("recycler_view"))
    }

    @Test
    fun aPushOpensTheAnnouncementByIdAndAnUnknownIdEndsInAnError() {
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123")
        val app = RuntimeEnvironment.getApplication()
        // The extras a push carries: the detail type and the announcement id as a string.
        fun push(id: String) = Intent(app, MainActivity::class.java).putExtra("detailType", "publicUtilityAnnouncement").putExtra("detailId", id)
        screen.launch(push("902"))
        assertTrue(screen.top is UtilityNotificationDetailActivity)
        // The street text keeps its trailing newline, so the match is exact.
        assertTrue(screen.texts().containsAll(listOf("Áramszolgáltató", "Rákóczi utca\n")))
        screen.command("back")

        // No announcement has this id, so the fetch fails.
        screen.launch(push("999"))
        val refresh = screen.find("swipe_refresh") as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        assertTrue(screen.top is MainActivity && !refresh.isRefreshing)
        // On failure the app stays on MainActivity, the refresh spinner has stopped, and an error
        // dialog (button1) is shown.
        assertTrue(screen.texts().toString(), screen.find("button1") != null)
    }
}
