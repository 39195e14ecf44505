/*
 * Robolectric tests that open the trail module from a guest's dashboard, answer the camera
 * permission with allow or deny, and feed codes through the scan command. A known code must open
 * the detail activity. An unknown code must show the server's error and let scanning continue. Two
 * denials must lead through the rationale to the settings offer.
 */
package hu.peltafen.onkormanyzatom.explorer

import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Screen
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.explorer.ExplorerFragment
import hu.peltafen.onkormanyzatom.view.explorer_detail.ExplorerDetailActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The educational-trail explorer (modules 22 and 32): a scanned trail QR opens the trail, a wrong one shows the error. */
@RunWith(RobolectricTestRunner::class)
class ExplorerTest : AppTest() {

    /** The guest's dashboard, then the module by its title. */
    private fun open(module: String) = Walk.guest("click $module")

    /**
     * True only while MainActivity is on top and the fragment tagged ExplorerFragment is resumed,
     * so a fragment still held but covered or stopped does not count.
     */
    private fun Screen.explorerShown() =
        (top as? MainActivity)?.supportFragmentManager?.findFragmentByTag("ExplorerFragment")?.isResumed == true

    @Test
    fun scanningATrailQrOpensTheTrailDetail() {
        val screen = open("Tanösvény")
        screen.command("allow")
        screen.command("scan TANOSVENY-1")

        assertTrue(screen.top is ExplorerDetailActivity)
        assertTrue(screen.texts().toString(), listOf("Tölgyes", "Erdei tanösvény, 1. állomás", "1").all { it in screen.texts() })
    }

    @Test
    fun aWrongQrShowsTheErrorAndScanningGoesOnAfterOk() {
        val screen = open("explorer")
        screen.command("allow")
        screen.command("scan ISMERETLEN-KOD")
        // The dialog shows the server's error code inside the message, and button1, the dialog's
        // positive button, dismisses it.
        assertTrue(screen.texts().toString(), "A kérés nem teljesíthető (40001)." in screen.texts())

        screen.command("click button1")
        screen.command("scan TANOSVENY-3")

        assertTrue(screen.top is ExplorerDetailActivity && "Nádas" in screen.texts())
    }

    @Test
    fun aDeniedCameraGivesTheRationaleThenTheSettingsOfferAndDecliningLeaves() {
        val screen = open("Tanösvény")
        // The first denial shows the rationale over the still-resumed explorer. Denying again
        // after OK brings up the settings offer.
        screen.command("deny")
        assertTrue(screen.explorerShown() && "A QR-kód beolvasásához engedélyezze a kamerát." in screen.texts())

        screen.command("click button1")
        screen.command("deny")
        assertTrue(screen.texts().toString(), listOf("Kamerahozzáférés", "Engedélyezés", "Mégse").all { it in screen.texts() })

        screen.command("click Mégse")
        // Declining the settings offer leaves the explorer and shows the dashboard tile again.
        assertTrue(!screen.explorerShown() && "Tanösvény" in screen.texts())
    }
}
