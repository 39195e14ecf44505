/*
 * Drives the app's start through a Screen against the shared Portal server and asserts on the
 * views the Screen finds and the texts it reads. The first test goes from the launcher past the
 * next button to the guest login and the dashboard. The second stops the server first, so the
 * splash shows its error dialog, then restarts the server on the same port before retrying.
 */
package hu.peltafen.onkormanyzatom.start

import android.content.Intent
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start chain: launcher, benchmark dialog, splash with the server's config, login chooser, dashboard. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun guestReachesTheDashboardWithTheServersModulesAndWeather() {
        val screen = Screen()
        screen.launch(launcher)
        screen.command("wait")
        screen.command("click next")
        assertTrue(screen.top is StartActivity && screen.find("login_anonymous") != null)

        screen.command("click login_anonymous")

        assertTrue(screen.top is MainActivity)
        val texts = screen.texts()
        assertTrue(texts.toString(), listOf("Hírek", "Események", "Kiadványok", "14°C").all { it in texts })
    }

    @Test
    fun splashShowsTheErrorWhileTheServerIsDownAndRetryGoesOn() {
        val port = Portal.server.port
        Portal.server.stop()
        val screen = Screen()
        try {
            screen.launch(launcher)
            screen.command("click next")
            // button1 is the id name of an AlertDialog's positive button; the login chooser must
            // not be there while the server is down.
            assertTrue(screen.find("login_anonymous") == null && screen.find("button1") != null)
        } finally {
            // This sits in finally so that a failed assertion still leaves the server running for
            // the other tests. It reuses the old port so the app's base URLs still point at the
            // server.
            Portal.start(port)
        }
        screen.command("click button1")

        assertTrue(screen.find("login_anonymous") != null)
    }
}
