/*
 * Covers the events list for guests and users, the "mine" view, accepting an event with a
 * reminder, rejecting one, and opening an event from a push. The titles helper reads row titles
 * before and after scrolling to the last row, so rows the RecyclerView had not bound yet are
 * counted too. It then scrolls back to the top for the commands that follow. Server-side effects
 * are checked through Walk.stored("events").
 */
package hu.peltafen.onkormanyzatom.content

import android.content.Intent
import com.shawnlin.numberpicker.NumberPicker
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.event_detail.EventDetailActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventsTest : AppTest() {

    /** The titles of the list's rows, read as the list is scrolled from its first row to its last. */
    private fun titles(screen: hu.peltafen.onkormanyzatom.start.Screen): List<String> {
        // Only titles of visible, bound rows are read, which is why the list is scrolled below.
        fun shown() = screen.views("title").map { (it as android.widget.TextView).text.toString() }
        // The RecyclerView is taken from the direct children of swipe_refresh, not searched for
        // deeper down.
        val list = (screen.find("swipe_refresh") as android.view.ViewGroup).let { g -> (0 until g.childCount).map(g::getChildAt) }
            .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        val first = shown()
        // Jumps to the last adapter position so the rows at the end get bound and become visible.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        screen.settle()
        // distinct drops titles seen before and after the scroll, keeping first-seen order.
        // Scrolling back to 0 leaves the list as the next command expects it.
        return (first + shown()).distinct().also { list.scrollToPosition(0); screen.settle() }
    }

    @Test
    fun guestSeesAllEventsAndMineAsksForALogin() {
        val screen = Walk.guest()
        screen.command("click Események")
        // The guest sees all three events in this order.
        assertEquals(listOf("Adventi vásár", "Újévi koncert", "Futóverseny"), titles(screen))

        screen.command("click view_type_switch")
        // "Mine" needs an account, so for a guest the switch only opens a dialog.
        assertTrue(screen.find("button1") != null)
    }

    @Test
    fun acceptingWithAReminderReturnsTheEventAndItJoinsMine() {
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123")
        screen.command("click Események")
        screen.command("click view_type_switch")
        // The concert is not among the user's events before accepting.
        assertTrue("Újévi koncert" !in titles(screen))
        // Goes back to the full list, where the concert can be opened.
        screen.command("click all_events_container")

        screen.command("click Újévi koncert")
        screen.command("click will_go")
        (screen.find("number_picker") as NumberPicker).value = 2
        screen.command("click notify_me")
        // After accepting, the screen offers wont_go instead of will_go.
        assertTrue(screen.find("wont_go") != null)
        screen.command("back")
        screen.command("click view_type_switch")

        assertTrue("Újévi koncert" in titles(screen))
        val rsvp = Walk.stored("events").first { it["id"].asLong == 702L }.getAsJsonArray("rsvps").map { it.asJsonObject }.first { it["userId"].asInt == 1 }
        // The server stores the reply as ACCEPT with a reminder of 10800 seconds for picker value
        // 2.
        assertEquals("ACCEPT" to 10800L, rsvp["status"].asString to rsvp["reminder"].asLong)
    }

    @Test
    fun rejectingAnEventOfMineDropsItFromMine() {
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123")
        screen.command("click Események")
        screen.command("click view_type_switch")
        screen.command("click Adventi vásár")
        screen.command("click wont_go")
        screen.command("back")

        // Rejecting an event from the "mine" view removes it from that view.
        assertTrue("Adventi vásár" !in titles(screen))
    }

    @Test
    fun aPushOpensTheEventByIdAndAGuestIsAskedToLogInToGo() {
        val screen = Walk.guest()
        // Opens the event by the id from the push extras.
        screen.launch(Intent(screen.top, MainActivity::class.java).putExtra("detailType", "event").putExtra("detailId", "703"))
        assertTrue(screen.top is EventDetailActivity && "Futóverseny" in screen.texts())

        screen.command("click will_go")
        // A guest pressing will_go gets a login dialog, and the reminder control never appears.
        assertTrue(screen.find("button1") != null && screen.find("notify_me") == null)
    }
}
