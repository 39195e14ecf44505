/*
 * Robolectric tests that drive the dashboard as a guest or as a logged-in user through Walk, send
 * text commands to the resulting Screen, and check the visible texts and the top fragment. A
 * guest's card deletion is checked only on the list. A user's deletions and reads are checked
 * afterwards by querying the notification service through Executor. One test calls
 * DashboardFragment.openModule for every visible module in turn and resets the back stack, dialogs
 * and toasts between them, so each module's outcome is judged on its own. The last two tests cover
 * a relaunch through Walk.launcher and the benchmark on a fresh Screen.
 */
package hu.peltafen.onkormanyzatom.dashboard

import org.robolectric.RuntimeEnvironment
import androidx.work.WorkManager
import hu.peltafen.onkormanyzatom.start.Walk.fragment
import hu.peltafen.onkormanyzatom.start.Walk.rows
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.service.AdventureProgressSyncWorker
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.custom.ModuleView
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.notification_detail.NotificationDetailFragment
import hu.peltafen.onkormanyzatom.view.select_module.SelectModuleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The dashboard: modules and weather from the server, notification cards, the module launcher and pinning. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {

    @Test
    fun guestCardsOpenAndDeleteLocally() {
        val screen = Walk.guest()
        assertTrue(listOf("Hírek", "Galériák", "14°C", "Adventi vásár").all { it in screen.texts() })
        // The guest's menu list starts with four rows, so removing one card must leave exactly
        // three.
        assertEquals(4, screen.rows("menu"))

        screen.command("click Törlés")
        assertEquals(3, screen.rows("menu"))
        assertFalse("Adventi vásár" in screen.texts())

        // Opening a card replaces the dashboard with the detail fragment, and the detail's body
        // text is checked next.
        screen.command("click Lomtalanítás")
        assertTrue(screen.fragment() is NotificationDetailFragment)
        assertTrue("Jövő héten lomtalanítás lesz a belvárosban." in screen.texts())
    }

    @Test
    fun userCardsAreMarkedReadAndDeletedOnTheServer() {
        val screen = Walk.user()
        // The user's list has five rows, one more than the guest's four.
        assertEquals(5, screen.rows("menu"))

        screen.command("click Törlés")
        screen.command("click Lomtalanítás")

        assertTrue(screen.fragment() is NotificationDetailFragment)
        // The first argument is the current epoch second plus 86400 × 365 = 31,536,000, which is
        // one year ahead. It is passed with 20 and a null third argument.
        val history = Executor.notificationService.getNotifications(System.currentTimeMillis() / 1000 + 86400 * 365, 20, null).execute().body()!!
        // The deleted notification 15 must be gone from the server's list. Notification 11 must be
        // viewed after it was opened, and 12 must still be unviewed, so opening one card marks
        // only that card.
        assertTrue(history.none { it.id == 15L })
        assertTrue(history.single { it.id == 11L }.viewed)
        assertFalse(history.single { it.id == 12L }.viewed)
    }

    @Test
    fun everyModuleOpensItsScreenOrAsksForLogin() {
        val screen = Walk.guest()
        val main = screen.top as MainActivity
        // the radio screen is left out: its media browser needs a bound service the host doesn't bind yet
        for (module in ConfigDBHelper.visibleModules.filter { it.id != MenuModule.RADIO.id }) {
            // Popping the whole back stack inclusively returns MainActivity to the dashboard, so
            // the previous module's screen cannot count as this module's result.
            main.supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Leftover dialogs are closed and the toast record is cleared here, so the asked flag
            // below reflects only the module now being opened.
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            ShadowToast.reset()
            val dashboard = screen.fragment() as DashboardFragment
            // Calling openModule directly reaches modules that are not placed in any dashboard
            // slot.
            dashboard.openModule(module)
            screen.settle()
            // A module counts as opened if another activity is now on top or the top fragment is
            // no longer the dashboard.
            val opened = screen.top !== main || screen.fragment() !is DashboardFragment
            // Any dialog still showing, or any toast at all, counts as the app asking the guest to
            // log in.
            val asked = ShadowDialog.getShownDialogs().any { it.isShowing } || ShadowToast.getTextOfLatestToast() != null
            assertTrue("module ${module.id} ${module.name}", opened || asked)
            // These four modules need an account: a guest must get the prompt and must not get in.
            if (module.id in listOf(MenuModule.PROBLEMS.id, MenuModule.CITY_CARD.id, MenuModule.CITY_ADVENTURER.id, MenuModule.PUBLIC_UTILITY_REPORTS.id)) {
                assertTrue("login asked for ${module.name}", !opened && asked)
            }
            // Activities started by the module are finished one at a time, settling after each,
            // until MainActivity is on top again.
            while (screen.top !== main) { screen.top!!.finish(); screen.settle() }
        }
    }

    @Test
    fun aModuleIsPinnedToTheLongPressedSlot() {
        val screen = Walk.guest()
        // Long-pressing a tile opens its menu, and the choose-function entry leads to the module
        // picker.
        screen.command("longclick Hírek")
        screen.command("click Funkció kiválasztása")
        assertTrue(screen.fragment() is SelectModuleFragment)

        screen.command("click Események")

        val context = RuntimeEnvironment.getApplication()
        // The picked module is stored for slot 2, the slot of the long-pressed tile.
        assertEquals(MenuModule.EVENTS, DashboardPreferences.getPinnedModule(context, 2))
        assertTrue(screen.fragment() is DashboardFragment)
        screen.command("longclick Galériák")
        screen.command("click Funkció kiválasztása")
        // When the picker is reopened from another slot, the module already pinned is drawn at
        // half alpha.
        val events = screen.find("Események")!! as ModuleView
        assertEquals(0.5f, events.alpha)
    }

    @Test
    fun aUserGetsOneAdventureSyncThenBadgesAndTheAppOpenStatOnTheNextLaunch() {
        val screen = Walk.user()
        // Exactly one sync request may be queued under the worker's class name as its tag, even
        // after the login steps.
        val work = WorkManager.getInstance(screen.top!!).getWorkInfosByTag(AdventureProgressSyncWorker::class.java.name).get()
        assertEquals(1, work.size)
        // This is the baseline count of appOpen stat rows for user 12, taken before the relaunch.
        val stats = Walk.stored("stats").count { it["event"]?.asString == "appOpen" && it["userId"]?.asInt == 12 }

        screen.launch(Walk.launcher)
        screen.command("wait")

        assertTrue(screen.top is MainActivity && screen.fragment() is DashboardFragment)
        // After the relaunch, the articles module carries a badge and the events module does not.
        assertTrue(ConfigDBHelper.modules.single { it.id == MenuModule.ARTICLES.id }.badge)
        assertFalse(ConfigDBHelper.modules.single { it.id == MenuModule.EVENTS.id }.badge)
        // The relaunch must add exactly one appOpen row.
        assertEquals(stats + 1, Walk.stored("stats").count { it["event"]?.asString == "appOpen" && it["userId"]?.asInt == 12 })
    }

    @Test
    fun theBenchmarkOnTheFirstLaunchSetsThePremiumFlag() {
        // A bare Screen with nothing launched before it makes this the app's first launch.
        val screen = hu.peltafen.onkormanyzatom.start.Screen()
        screen.launch(Walk.launcher)
        val context = RuntimeEnvironment.getApplication()
        // While the benchmark animation shows, the premium flag is still unset (null).
        assertTrue(screen.find("benchmark_animation") != null && DashboardPreferences.getIsPremiumEnabled(context) == null)

        screen.command("wait")
        screen.command("click next")

        // Once the benchmark finishes, the flag holds some value and the login choice replaces the
        // animation.
        assertTrue(DashboardPreferences.getIsPremiumEnabled(context) != null)
        assertTrue(screen.find("benchmark_animation") == null && screen.find("login_anonymous") != null)
    }
}
