/*
 * Robolectric tests that deliver pushes with the Screen's push command, read the posted
 * notifications from the shadow NotificationManager, and tap them with the notification command.
 * They check the channel each push lands in, the screen a tap opens and the viewed flag on the
 * server. They also check how guest entry and the notification settings decide whether anything is
 * posted. Several tests finish every activity above MainActivity, settling after each, before they
 * inspect its fragments, because detail activities can sit on top of it.
 */
package hu.peltafen.onkormanyzatom.dashboard

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import hu.peltafen.onkormanyzatom.start.Walk.fragment
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.articles.TrafficInfoFragment
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.notification_detail.NotificationDetailFragment
import hu.peltafen.onkormanyzatom.view.notifications.NotificationsFragment
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Receiving a push: its notification, the screen a tap opens, the topics and the push token. */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {
    /**
     * Returns every notification posted so far, as recorded by Robolectric's shadow of the system
     * NotificationManager.
     */
    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushShowsInItsChannelAndTheTapOpensItsItemAndMarksItRead() {
        val screen = Walk.user()
        // User 12's stored push token must begin with "push-", which shows the token reached the
        // server after login.
        assertTrue(Walk.stored("users").single { it["id"].asInt == 12 }["pushToken"]?.asString?.startsWith("push-") == true)

        // The trailing number is the notification id whose viewed flag is checked at the end.
        screen.command("push article 102 14")

        // An article push posts exactly one notification, and it goes in the news channel.
        assertEquals("news", notifications().single().channelId)
        screen.command("notification")
        // the article is fetched by id before its screen opens: on a busy machine that takes a while
        if (screen.top is MainActivity) screen.command("wait")
        assertEquals("ArticleDetailActivity", screen.top!!.javaClass.simpleName)
        // This query uses the same window as elsewhere: the current epoch second plus 365 days.
        val history = Executor.notificationService.getNotifications(System.currentTimeMillis() / 1000 + 86400 * 365, 20, null).execute().body()!!
        assertTrue(history.single { it.id == 14L }.viewed)
    }

    @Test
    fun aSecondPushInTheSameSecondOpensItsOwnItem() {
        val screen = Walk.user()
        // the notification id is the second of arrival: both pushes land in one second
        Thread.sleep(1000 - System.currentTimeMillis() % 1000)
        screen.command("push article 101")
        screen.command("push event 701")
        screen.command("notification")
        while (screen.top !is MainActivity) { screen.top!!.finish(); screen.settle() }
        // Finding the events fragment shows that the tap opened the second push's own item rather
        // than the first push's article.
        assertTrue((screen.top as MainActivity).supportFragmentManager.fragments.any { it is EventsFragment })
    }

    @Test
    fun eachDetailTypeRoutesToItsScreen() {
        val screen = Walk.user()
        // a list screen opened with an id opens its item; the publication list hands over to the reader.
        // "radio" is left out: the radio screen's media browser needs a bound service the host doesn't bind yet
        val routes = listOf(
            "event 701" to EventsFragment::class, "problem 301" to ProblemsFragment::class,
            "questionnaire 601" to QuestionnairesFragment::class, "publication 301" to hu.peltafen.onkormanyzatom.view.publication.PublicationFragment::class,
            "trafficInfo 201" to TrafficInfoFragment::class, "publicUtilityAnnouncement 901" to UtilityNotificationsFragment::class,
            "general 11" to NotificationsFragment::class, "article 101" to ArticlesFragment::class,
        )
        for ((push, screenClass) in routes) {
            // Each round starts with MainActivity on top, so the previous route's detail screen
            // cannot be mistaken for this one.
            while (screen.top !is MainActivity) { screen.top!!.finish(); screen.settle() }
            screen.command("push $push")
            screen.command("notification")
            while (screen.top !is MainActivity) { screen.top!!.finish(); screen.settle() }
            val shown = (screen.top as MainActivity).supportFragmentManager.fragments.map { it::class }
            // A general push may open the notifications list or go straight to the notification
            // detail, and either is accepted.
            assertTrue("$push opened $shown", screenClass in shown || (push.startsWith("general") && NotificationDetailFragment::class in shown))
        }
    }

    @Test
    fun withTheAppClosedTheTapGoesThroughTheLauncher() {
        val screen = Walk.user()
        // Going back from the dashboard closes the app, so no activity is left on top.
        screen.command("back")
        assertTrue(screen.top == null)

        screen.command("push event 702")
        // With no activity running, the push falls into the fcm fallback channel instead of its
        // own channel.
        assertEquals("fcm_fallback_notification_channel", notifications().single().channelId)
        screen.command("notification")

        while (screen.top !is MainActivity) { screen.top!!.finish(); screen.settle() }
        val main = screen.top as MainActivity
        // The tap goes through the launcher, which hands MainActivity the splash flag and the
        // detail id 702.
        assertTrue(main.intent.getBooleanExtra(MainActivity.START_SPLASH, false) && main.intent.getStringExtra("detailId") == "702")
        assertTrue(main.supportFragmentManager.fragments.any { it is EventsFragment })
    }

    @Test
    fun theGuestEntryUnsubscribesTheTopics() {
        val screen = Walk.guest()
        screen.command("push article 101")
        screen.command("push general 11")
        // After the guest entry, neither the article push nor the general push posts a
        // notification.
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun topicsFollowTheNotificationSettings() {
        val screen = Walk.user()
        // These steps open the notification settings from the toolbar and untick the articles
        // option.
        screen.command("click toolbar_extra")
        screen.command("click notifications")
        screen.command("click articles_cb")
        screen.command("push article 101")
        screen.command("push event 701")

        // Only the event push is shown, so unticking articles stopped its topic and left events
        // subscribed.
        assertEquals(listOf("events"), notifications().map { it.channelId })
    }
}
