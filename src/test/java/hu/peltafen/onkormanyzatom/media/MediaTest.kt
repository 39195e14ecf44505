/*
 * Drives the media screens through Walk and Screen commands against the portal server and checks
 * what they show or play. It covers the video list opening the fullscreen player, the YouTube
 * channel and premium lists, the municipality TV warning and stream, and the radio service with
 * its notification. Each test starts as a guest. Some host a fragment directly instead of walking
 * the menu, and some change stored config or preferences before acting.
 */
package hu.peltafen.onkormanyzatom.media

import android.app.NotificationManager
import android.media.MediaPlayer
import androidx.appcompat.app.AppCompatActivity
import hu.peltafen.onkormanyzatom.data.radio.RadioService
import hu.peltafen.onkormanyzatom.data.database.Database
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Portal
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.start.Walk.host
import hu.peltafen.onkormanyzatom.view.municipality_tv.MunicipalityTvFragment
import hu.peltafen.onkormanyzatom.view.radio.RadioFragment
import hu.peltafen.onkormanyzatom.view.video_fullscreen.YoutubeFullscreenActivity
import hu.peltafen.onkormanyzatom.view.youtube.YoutubeFragment
import hu.peltafen.onkormanyzatom.view.youtube_dodor.YoutubeVideoDodorFragment
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Videos (server list, YouTube channel, premium list, player), municipality TV and radio. */
@RunWith(RobolectricTestRunner::class)
class MediaTest : AppTest() {
    /**
     * A getter, so each use gets the current test's Application, since a new one is made for every
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theServersVideosOpenInTheFullscreenPlayer() {
        // All three titles must be listed before one of them is clicked.
        val screen = Walk.guest("click Videók")
        assertTrue(screen.texts().containsAll(listOf("Testületi ülés – december", "Főtér átadó ünnepség", "Szüreti felvonulás")))
        screen.command("click Főtér átadó ünnepség")
        assertTrue(screen.top is YoutubeFullscreenActivity)
        // The fullscreen activity's start state must carry the video id of the clicked entry.
        assertEquals("M7lc1UVf-VE", (screen.top as YoutubeFullscreenActivity).startState.url)
    }

    @Test
    fun theYoutubeChannelListComesFromTheDataApi() {
        val screen = Walk.guest()
        // Hosts the fragment on the current screen instead of reaching it through a menu, so only
        // the fragment's own loading is exercised.
        screen.host(YoutubeFragment.newInstance())
        // The screen's texts are the failure message, so a missing title shows what was there
        // instead.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Testületi ülés – december", "Szüreti felvonulás")))
    }

    @Test
    fun thePremiumListStaysPublicWhileThePurchaseCheckAnswersUnpaid() {
        val screen = Walk.guest()
        screen.host(YoutubeVideoDodorFragment.newInstance())
        // Before the switch is touched, the public list shows and the premium-only title does not.
        assertTrue(screen.texts().contains("Testületi ülés – december") && !screen.texts().contains("Közmeghallgatás"))
        // With the purchase check answering unpaid, the switch still turns on but the premium
        // title stays hidden.
        screen.command("click premium_switch")
        assertTrue((screen.find("premium_switch") as android.widget.CompoundButton).isChecked)
        assertFalse(screen.texts().contains("Közmeghallgatás"))

        // commit writes synchronously, so the next click already sees the flag; mode 0 is
        // Context.MODE_PRIVATE.
        app.getSharedPreferences("dashboard_preferences", 0).edit().putBoolean("subscription_active", true).commit()
        // The second click has the fragment check again, now finding the subscription active, so
        // the premium title must appear.
        screen.command("click premium_switch")
        assertTrue(screen.texts().toString(), screen.texts().contains("Közmeghallgatás"))
    }

    @Test
    fun municipalityTvWarnsFirstThenPlaysTheConfiguredStream() {
        val screen = Walk.guest("click Városi TV")
        // The warning's positive button (button1) must be up and no player made yet, so nothing
        // plays before the user agrees.
        assertTrue(screen.find("button1") != null && screen.find("player") == null)
        screen.command("click button1")
        val player = (screen.find("player") as PlayerView).player!!
        // The item's URI is the server base URL followed directly by files/tv.m3u8, so the base
        // URL must end in a slash.
        assertEquals("${Portal.server.baseUrl}files/tv.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun municipalityTvWithoutAStreamGoesBack() {
        val screen = Walk.guest()
        // Empties the configured TV stream before the fragment is hosted.
        Database.getInstance().writableDatabase.execSQL("UPDATE config_data SET stream_tv = ''")
        screen.host(MunicipalityTvFragment.newInstance())
        // With no stream, the fragment takes itself off: no fragment of the top activity may still
        // be a MunicipalityTvFragment.
        assertTrue((screen.top as AppCompatActivity).supportFragmentManager.fragments.none { it is MunicipalityTvFragment })
    }

    @Test
    fun radioButtonPlaysAndPausesTheConfiguredStreamAndItsNotificationReopensTheRadioScreen() {
        // Opens the radio screen and taps the control once, which starts the radio service.
        val screen = Walk.guest("click Rádió", "click control_icon")
        assertTrue(screen.texts().contains("Városi rádió"))
        // Exactly one service must be running; single throws otherwise.
        val radio = screen.services.single() as RadioService
        // The service holds its player in a lazy delegate; reading the delegate's value gives the
        // MediaPlayer it made.
        val player = ReflectionHelpers.getField<Any>(radio, "player\$delegate").let { (it as Lazy<*>).value as MediaPlayer }
        assertTrue(player.isPlaying)
        // The shadow keeps the data source as an object whose dataSource field holds the URL: base
        // URL plus files/radio.mp3.
        assertEquals("${Portal.server.baseUrl}files/radio.mp3", shadowOf(player).dataSource.let { ReflectionHelpers.getField<String>(it, "dataSource") })
        // Playing posts exactly one notification, which is the one tapped below.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        screen.command("click control_icon")
        assertFalse(player.isPlaying)

        // The radio screen is left first, so reopening it can only come from the notification.
        screen.command("back")
        screen.command("notification")
        assertTrue((screen.top as AppCompatActivity).supportFragmentManager.fragments.any { it is RadioFragment })
    }
}
