/*
 * Robolectric tests of the content modules reached from a guest's dashboard, checked through
 * screen texts, WebView shadows and the intents the app starts. Page addresses are compared
 * against Portal.server.baseUrl, so the tests depend on the shared test server. The offline test
 * stops that server and restarts it on the same port in finally, so later tests can still reach
 * it. The html helper reads whatever HTML was last handed to a WebView, whichever load method the
 * screen used.
 */
package hu.peltafen.onkormanyzatom.info

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import hu.peltafen.onkormanyzatom.data.database.PublicationsDBHelper
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Portal
import hu.peltafen.onkormanyzatom.start.Screen
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.pdf.PdfActivity
import hu.peltafen.onkormanyzatom.view.web.WebFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Publications, information pages, imprint, the web page module, module 24, Help You and lunch deposit. */
@RunWith(RobolectricTestRunner::class)
class ContentTest : AppTest() {
    /**
     * A getter, so each use asks RuntimeEnvironment for the application anew.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPublicationsPdfIsDownloadedIntoTheAppsFilesShownAndKeptAfterTheListIsRefreshed() {
        val screen = Walk.guest("click Kiadványok", "click Városi Hírlap – 2026. december")

        // The rendered PDF text is matched by substring, because it shows up inside longer text
        // views.
        assertTrue(screen.texts().toString(), screen.texts().any { "Adventi vasar a foteren" in it })
        // The PDF is stored under the publications folder of the app's files directory.
        val file = File(app.filesDir, "publications/hirlap-2026-12.pdf")
        assertTrue(file.exists())
        // the list's refresh stores the server's rows again: the file stays recorded, and on disk
        val dec = Publication(301, "Városi Hírlap – 2026. december", null, 1797000000, "x/hirlap-2026-12.pdf")
        // Storing the same row again must return an empty list.
        assertTrue(PublicationsDBHelper.updatePublications(listOf(dec)).isEmpty())
        // Only the file name is kept as the path: "x/hirlap-2026-12.pdf" is recorded as
        // "hirlap-2026-12.pdf".
        assertEquals("hirlap-2026-12.pdf", PublicationsDBHelper.getPublicationFilePath(301))
        assertTrue(file.exists())
    }

    @Test
    fun offlineThePublicationsListShowsTheStoredRows() {
        // Visiting the list once while the server runs stores its rows before going offline.
        val screen = Walk.guest("click Kiadványok", "back")
        // The port is kept so the server can be restarted on the same address, which the later URL
        // checks build on.
        val port = Portal.server.port
        Portal.server.stop()
        try {
            screen.launch(Intent(app, MainActivity::class.java))
            screen.command("click Kiadványok")
            assertTrue(screen.texts().containsAll(listOf("Városi Hírlap – 2026. december", "Városi Hírlap – 2026. november")))
        } finally {
            Portal.start(port)
        }
    }

    @Test
    fun aPublicationPushOpensItsPdfAndAnUnknownIdShowsTheServersError() {
        val screen = Walk.guest()
        // These extras are the same detailType and detailId pair a push tap delivers, so id 302
        // opens that publication's PDF.
        screen.launch(Intent(app, MainActivity::class.java).putExtra("detailType", "publication").putExtra("detailId", "302"))
        assertTrue(screen.texts().toString(), screen.texts().any { "Uj jatszoter keszul" in it })

        screen.launch(Intent(app, MainActivity::class.java).putExtra("detailType", "publication").putExtra("detailId", "999"))
        // An unknown id brings up the error dialog through button1, and no publication text
        // appears.
        assertTrue(screen.find("button1") != null && screen.texts().none { "Varosi Hirlap" in it })
    }

    @Test
    fun aPdfLinkInAWebPageOpensInThePdfScreen() {
        val screen = Walk.guest("click Partnerregisztráció")
        val web = (screen.top as AppCompatActivity).supportFragmentManager.fragments.last() as WebFragment
        assertEquals("${Portal.server.baseUrl}files/partnerreg.html", shadowOf(screen.find("web_view") as WebView).lastLoadedUrl)

        // Returning true means the WebView does not load the link itself, and after settling
        // PdfActivity is on top with the PDF's text.
        assertTrue(web.shouldOverrideUrlLoading("${Portal.server.baseUrl}files/hirlap-2026-11.pdf"))
        screen.settle()
        assertTrue(screen.top is PdfActivity && screen.texts().any { "Szureti napok kepekben" in it })
    }

    @Test
    fun informationPagesLeadToSubInformationAndTheDetail() {
        val screen = Walk.guest("click Információk", "click Polgármesteri Hivatal")
        assertTrue(screen.texts().containsAll(listOf("Ügyfélfogadás", "Elérhetőségek")))
        // Tapping a link entry starts an activity whose data is the link's address.
        screen.find("Elérhetőségek")!!.performClick()
        assertEquals(Uri.parse("${Portal.server.baseUrl}files/partnerreg.html"), shadowOf(app).nextStartedActivity.data)
        // a link without a scheme opens over http
        screen.find("Városháza honlapja")!!.performClick()
        assertEquals(Uri.parse("http://www.varos.example.hu"), shadowOf(app).nextStartedActivity.data)

        screen.command("click Ügyfélfogadás")
        assertTrue(screen.texts().containsAll(listOf("Ügyfélfogadási rend", "Nyomtatványok")))
        assertTrue("Fő utca 1." in html(screen))
    }

    /**
     * Reads the HTML from loadDataWithBaseURL if it was used, otherwise from loadData, and gives
     * an empty string if neither was called.
     */
    private fun html(screen: Screen) = shadowOf(screen.find("article") as WebView).let { it.lastLoadDataWithBaseURL?.data ?: it.lastLoadData?.data }.orEmpty()

    @Test
    fun imprintShowsTheConfigsImprint() {
        val screen = Walk.guest("click Impresszum")
        assertTrue(screen.texts().contains("Impresszum") && "Kiadja az önkormányzat." in html(screen))
    }

    @Test
    fun module24ShowsTheConfigsArticle() {
        val screen = Walk.guest("click Peltafen")
        assertTrue(screen.texts().containsAll(listOf("Rólunk", "Az alkalmazásról")) && "Városi alkalmazás." in html(screen))
    }

    @Test
    fun helpYouDialsLinksAndSendsTheFormOnlyWhenItIsFilledIn() {
        val screen = Walk.guest("click Segítünk")
        assertTrue(screen.texts().containsAll(listOf("Polgárőrség", "Családsegítő", "Mentők", "Segélykérő oldal")))
        screen.find("Családsegítő")!!.performClick()
        // Tapping a help entry starts a dial intent with a tel: URI carrying its number.
        assertEquals(Uri.parse("tel:+36 28 555 0202"), shadowOf(app).nextStartedActivity.data)

        // An e-mail address without the @ part is rejected with the invalid e-mail message, and
        // nothing is sent.
        listOf("type name Tóth Béla", "type email toth.bela", "type message Elromlott a lift.", "click send").forEach { screen.command(it) }
        assertTrue(screen.texts().contains("Hibás e-mail-cím."))
        // After the dialog is dismissed and a full address is given, the send succeeds and the
        // message field is emptied.
        listOf("click button1", "type email toth.bela@example.hu", "click send").forEach { screen.command(it) }
        assertTrue(screen.texts().contains("Köszönjük!"))
        assertEquals("", (screen.find("message") as android.widget.EditText).text.toString())
    }

    @Test
    fun lunchDepositOpensTheChosenPaymentSite() {
        val screen = Walk.guest("click Ebédbefizetés")
        assertTrue(screen.texts().containsAll(listOf("Központi konyha", "Petőfi Iskola menza")))
        screen.command("click Petőfi Iskola menza")
        // Picking a canteen loads its payment page from the test server in the WebView.
        assertEquals("${Portal.server.baseUrl}files/menza.html", shadowOf(screen.find("web_view") as WebView).lastLoadedUrl)
    }
}
