/*
 * Covers the gallery grid, the album filter (including when the server cannot be reached), the
 * fullscreen image viewer and opening a video in the fullscreen player. Tests start as guests and
 * check RecyclerView row counts, the ViewPager2 position, visible texts and the latest toast. The
 * offline test stops the shared Portal server and restarts it on the same port in a finally block,
 * so later tests still reach it.
 */
package hu.peltafen.onkormanyzatom.content

import androidx.viewpager2.widget.ViewPager2
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Portal
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.start.Walk.rows
import hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.video_fullscreen.YoutubeFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GalleryTest : AppTest() {


    @Test
    fun gridPagesThroughAllImagesAndFullscreenOpensAtTheTappedOne() {
        val screen = Walk.guest()
        screen.command("click Galériák")
        // 12 rows means the grid paged through every image.
        assertEquals(12, screen.rows("recycler_view"))

        // Taps the grid item at adapter position 2.
        screen.command("tap recycler_view 2")
        assertTrue(screen.top is GalleryImageFullscreenActivity)
        // The fullscreen pager has to open on the tapped item, position 2.
        assertEquals(2, (screen.find("pager") as ViewPager2).currentItem)
        assertTrue("Városi Fotóklub" in screen.texts())
        screen.command("back")
        assertTrue(screen.top is MainActivity)
    }

    @Test
    fun albumFilterShowsOnlyThatAlbum() {
        val screen = Walk.guest()
        screen.command("click Galériák")
        screen.command("click toolbar_extra")
        assertTrue(listOf("Összes", "Főtér átadás", "Szüreti napok").all { it in screen.texts() })
        screen.command("click Szüreti napok")

        // The filtered album has 5 images.
        assertEquals(5, screen.rows("recycler_view"))
    }

    @Test
    fun albumFilterWhileTheServerIsDownOffersAllAndSaysSo() {
        val screen = Walk.guest()
        screen.command("click Galériák")
        // The port is saved so the server can come back on the same address that the app's client
        // already uses.
        val port = Portal.server.port
        Portal.server.stop()
        try {
            screen.command("click toolbar_extra")
        } finally {
            // Restarts even if the command throws, so a failure here cannot break the following
            // tests.
            Portal.start(port)
        }
        assertTrue("Összes" in screen.texts())
        // Without a server the filter still offers "all" and shows a toast saying there is no
        // internet connection.
        assertEquals("Nincs internetkapcsolat.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVideoOpensInTheFullscreenPlayer() {
        val screen = Walk.guest()
        screen.command("click Videók")
        // Tapping a video row by its title has to open YoutubeFullscreenActivity.
        screen.command("click Testületi ülés – december")

        assertTrue(screen.top is YoutubeFullscreenActivity)
    }
}
