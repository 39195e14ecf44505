/*
 * Robolectric tests that build each scanner's intent from its ActivityResultContract, launch it on
 * a bare Screen, and read the finished activity's result back through the same contract's
 * parseResult. The tests show that the club card scanner and the generic scanner return the
 * scanned text as a one-element array. They also show that backing out gives RESULT_CANCELED,
 * which parseResult turns into null.
 */
package hu.peltafen.onkormanyzatom.explorer

import android.app.Activity
import android.os.Bundle
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Screen
import hu.peltafen.onkormanyzatom.view.qr_scanning.ClubCardQRScanningContract
import hu.peltafen.onkormanyzatom.view.qr_scanning.QRScanningActivity
import hu.peltafen.onkormanyzatom.view.qr_scanning.QRScanningContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The QR scanner screens, opened through their contracts as their callers do: each hands the scanned text back. */
@RunWith(RobolectricTestRunner::class)
class QrScanningTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the screen, allows the camera, holds the code up; returns the contract's reading of the result. */
    private fun Screen.scanWith(parse: (Int, android.content.Intent?) -> Array<String>?, code: String): Array<String>? {
        // The scanner activity is captured before scanning because it finishes on a successful
        // scan. Its shadow still holds the result code and intent afterwards.
        val scanner = top!!
        command("allow")
        command("scan $code")
        // The scanner must be finishing, so it closed by itself after reading the code.
        assertTrue(scanner.isFinishing)
        return parse(shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    @Test
    fun clubCardScannerReturnsTheScannedCode() {
        val contract = ClubCardQRScanningContract()
        // An empty Bundle is enough for the club card contract to build its intent.
        val screen = Screen().apply { launch(contract.createIntent(app, Bundle())) }

        assertEquals(listOf("BOLT-ZOLDSEGES-7"), screen.scanWith(contract::parseResult, "BOLT-ZOLDSEGES-7")?.toList())
    }

    @Test
    fun genericScannerShowsTheGivenTitleAloneAndReturnsTheCode() {
        val contract = QRScanningContract()
        val screen = Screen().apply { launch(contract.createIntent(app, Bundle().apply { putString(QRScanningActivity.TITLE, "Olvassa be a kódot") })) }
        // When only TITLE is given, the title text shows and the message view is absent.
        assertTrue("Olvassa be a kódot" in screen.texts() && screen.find("message") == null)

        assertEquals(listOf("KOD-42"), screen.scanWith(contract::parseResult, "KOD-42")?.toList())
    }

    @Test
    fun backingOutOfAScannerGivesNoResult() {
        val contract = QRScanningContract()
        val screen = Screen().apply { launch(contract.createIntent(app, Bundle().apply { putString(QRScanningActivity.MESSAGE, "Tartsa a kamerát a kódra") })) }
        val scanner = screen.top!!
        screen.command("allow")
        screen.command("click back")

        // Going back yields RESULT_CANCELED, and parseResult maps that to null instead of an
        // array.
        assertEquals(null, contract.parseResult(shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
    }
}
