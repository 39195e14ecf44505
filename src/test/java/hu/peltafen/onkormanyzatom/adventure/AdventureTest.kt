/*
 * Tests the adventures in two ways. AdventuresDBHelper and AdventureProgressionDBHelper are called
 * directly to check how they store data, and the UI is walked through the list, an offline
 * package, the points on the list and the map, a QR task, the quiz, completion and the progress
 * sync. The first test checks that storing a newer adventure keeps the completion of other
 * adventures' points. It also checks that a point only counts as full once addPoints has given it
 * details. The last test reads the server back through Executor.adventuresService to confirm what
 * the sync sent.
 */
package hu.peltafen.onkormanyzatom.adventure

import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureDetailActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adventures: the list, an offline package, the points with their map and tasks, the quiz, completion and the progress sync. */
@RunWith(RobolectricTestRunner::class)
class AdventureTest : AppTest() {

    /**
     * Logs in, opens the city adventures tile and presses start, ending on the adventure list.
     */
    private fun adventures() = Walk.user("kovacs.anna@example.hu", "Titok123", "click Városi kalandok", "click start")

    @Test
    fun aNewerAdventureFromTheSyncIsStoredAndAPointCountsAsFullOnlyWithItsDetails() {
        // The login sets up the database and session that the direct helper calls below rely on.
        Walk.user("kovacs.anna@example.hu", "Titok123")
        // All detail fields are null, matching a point as the adventure list delivers it, before
        // its details are fetched.
        val point = Point(id = 9901, name = "Kút", sequence = 1, latitude = 47.58, longitude = 19.37, lead = null,
            headlineImage = null, description = null, images = null, tasks = null, quiz = null)
        val adventure = Adventure(id = 9900, name = "Régi név", modified = 100, lead = null, description = null, thumbnail = null,
            headlineImage = null, images = null, points = listOf(point), gpx = "", offlineZipUrl = null, offlineZipSize = null, offlineZipHash = null)
        // a second adventure, whose progress an update of the first keeps
        val otherPoint = Point(id = 9911, name = "Híd", sequence = 1, latitude = 47.59, longitude = 19.38, lead = null,
            headlineImage = null, description = null, images = null, tasks = null, quiz = null)
        // The copy keeps modified = 100 but changes the id and gives the copy its own point, so
        // the two adventures share no point ids.
        val other = adventure.copy(id = 9910, name = "Másik", points = listOf(otherPoint))
        AdventuresDBHelper.addAdventures(listOf(adventure, other))
        AdventureProgressionDBHelper.setPointCompleted(otherPoint.id)
        // stored by the list alone, the point has nothing to show yet
        assertFalse(AdventuresDBHelper.isPointFull(point.id))

        // modified rises from 100 to 200, which makes this a newer version of adventure 9900 under
        // a new name.
        val newer = adventure.copy(name = "Új név", modified = 200)
        AdventuresDBHelper.addAdventures(listOf(newer, other))
        assertTrue(AdventureProgressionDBHelper.getPointCompleted(otherPoint.id))
        // The same point id arrives again, now with a non-null lead, which gives the point its
        // details.
        AdventuresDBHelper.addPoints(adventure.id, listOf(Point(id = 9901, name = "Kút", sequence = 1, latitude = 47.58,
            longitude = 19.37, lead = "A régi kút", headlineImage = null, description = null, images = null, tasks = null, quiz = null)))
        // Re-adding the same version (modified 200) must not wipe the details that addPoints
        // stored just before.
        AdventuresDBHelper.addAdventures(listOf(newer, other))
        assertEquals("Új név", AdventuresDBHelper.getAdventure(adventure.id)!!.name)
        assertTrue(AdventuresDBHelper.isPointFull(point.id))
    }

    @Test
    fun anOfflinePackageIsDownloadedAndDeleted() {
        val screen = adventures()
        assertTrue(screen.texts().containsAll(listOf("Csata-emlékhelyek túra", "Tavak körül")))

        screen.command("click download")
        // The confirmation dialog has to state the package size before anything is downloaded.
        assertTrue(screen.texts().contains("A kaland letöltése 1.2 kB adatot használ. Letölti?"))
        screen.command("click button1")
        assertTrue(screen.find("delete") != null)

        screen.command("click delete")
        screen.command("click button1")
        assertTrue(screen.find("delete") == null)
    }

    @Test
    fun theLastPointsTasksAndQuizCompleteTheAdventureAndTheSyncSendsTheTasks() {
        val screen = adventures()
        screen.command("click Csata-emlékhelyek túra")
        screen.command("click explore_points")
        screen.command("click switch_map")
        // the points on the map, and the GPX route
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Honvédszobor", "Szoborpark")) &&
            screen.texts().any { it.startsWith("polyline") })
        screen.command("click switch_list")
        screen.command("click Szoborpark")
        screen.command("click btn6")
        // btn6 opens the quiz, which stays locked until the point's tasks are done.
        assertTrue(screen.texts().contains("A kvíz még zárva van"))

        screen.command("click btn2")
        screen.command("click btn4")
        // "allow" grants the camera permission that the QR scanner asks for.
        screen.command("allow")
        // A code that does not belong to the point is rejected with the invalid QR code message.
        screen.command("scan ROSSZ-KOD")
        assertTrue(screen.texts().contains("Érvénytelen QR-kód."))
        screen.command("click button1")
        screen.command("scan SZOBORPARK")
        assertTrue(screen.texts().contains("Megtalálta az állomást."))
        screen.command("click button1")

        screen.command("click btn6")
        screen.command("click 5")
        screen.command("click next")
        assertTrue(screen.texts().contains("Rossz válasz"))
        screen.command("click button1")
        screen.command("click 12")
        screen.command("click next")
        assertTrue(screen.texts().contains("Teljesítette a kalandot."))
        screen.command("click button1")
        assertTrue(screen.top is MainActivity)

        // the list's sync sends the completed tasks; the point and the adventure went at once
        screen.command("click toolbar_extra")
        // toolbar_extra on the list starts the sync, and "wait" lets its requests finish before
        // the server is queried.
        screen.command("wait")
        // Reads the server's own state, not the local database, so the assertions show what the
        // sync actually sent.
        val adventure = Executor.adventuresService.getAdventures().execute().body()!!.first { it.id == 1001L }
        val point = Executor.adventuresService.getAdventurePoints(1001).execute().body()!!.first { it.id == 1102L }
        assertTrue(adventure.completed && point.completed)
        // Both the QR and the AR task of point 1102 have to be marked completed on the server.
        assertEquals(listOf(true, true), listOf(point.tasks!!.qr!!.completed, point.tasks!!.ar!!.completed))
    }
}
