/*
 * Covers the news and traffic info lists, category filtering, the article detail with its images,
 * video, stream and sponsor parts, the "newsOpen" statistic, the unread dot and the server-side
 * viewed mark, pushes by id, and storing articles in ArticlesDbHelper. The top-level Screen.views
 * helper walks the top activity's view tree. It returns the visible views whose resource entry
 * name matches, which EventsTest uses too. Server state is checked through Walk.stored.
 */
package hu.peltafen.onkormanyzatom.content

import android.view.View
import android.view.ViewGroup
import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Screen
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.start.Walk.rows
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleDetailActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.video_fullscreen.StreamFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The visible views of the top screen with this id name. */
internal fun Screen.views(id: String): List<View> {
    // A view that is not VISIBLE is skipped together with its whole subtree, so children of a
    // hidden parent never count.
    fun all(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    // Views whose id has no resource entry name make getResourceEntryName throw. runCatching turns
    // that into null, so they are skipped.
    return all(top!!.window.decorView).filter { it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == id }
}

@RunWith(RobolectricTestRunner::class)
class NewsTest : AppTest() {

    @Test
    fun newsListShowsEachArticleOnceAndTheFilterNarrowsItToOneCategory() {
        val screen = Walk.guest()
        screen.command("click Hírek")
        // Five rows, and the headline counted below appears only once, so no article is listed
        // twice.
        assertEquals(5, screen.rows("recycler_view"))
        assertEquals(1, screen.texts().count { it == "Megújult a főtér" })

        screen.command("click toolbar_extra")
        assertTrue(listOf("Összes", "Közélet", "Kultúra", "Sport").all { it in screen.texts() })
        screen.command("click Sport")

        // After choosing Sport, only the one sports article is left visible.
        assertEquals(listOf("Bajnok lett az ifjúsági csapat"), screen.views("title").map { (it as android.widget.TextView).text.toString() })
    }

    @Test
    fun articleDetailShowsItsPartsOpensImagesAndStreamAndSendsTheStat() {
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123")
        screen.command("click Hírek")
        screen.command("click Adventi koncert a templomban")
        assertTrue(screen.top is ArticleDetailActivity)
        assertTrue(listOf("Kultúra", "2026. December 10.", "A kórus honlapja").all { it in screen.texts() })
        // The article has to show each of these sections exactly once. The id is passed as the
        // failure message.
        listOf("images_container", "youtube_container", "stream_container", "sponsor_card").forEach { assertEquals(it, 1, screen.views(it).size) }
        // Opening the detail sends a newsOpen stat for article 102, which the server stores.
        assertTrue(Walk.stored("stats").any { it["event"].asString == "newsOpen" && it["itemId"].asLong == 102L })

        screen.command("click image")
        assertTrue(screen.top is ImageFullscreenActivity)
        screen.command("back")
        // Taps the second image in the strip (position 1), which opens the multi-image viewer.
        screen.command("tap images 1")
        assertTrue(screen.top is MultiImageFullscreenActivity)
        screen.command("back")
        screen.command("click fake_stream_view")
        assertTrue(screen.top is StreamFullscreenActivity)
    }

    @Test
    fun openingAnArticleMarksItViewedOnTheServer() {
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123")
        screen.command("click Hírek")
        // Scrolls so the article's row is bound before its dot is read.
        screen.command("scroll recycler_view")
        assertTrue(screen.unread("Könyvtári olvasóest"))
        screen.command("click Könyvtári olvasóest")
        screen.command("back")
        // Two backs leave the detail and the list. Reopening loads the list again with the viewed
        // state.
        screen.command("back")
        screen.command("click Hírek")
        screen.command("scroll recycler_view")

        assertTrue(!screen.unread("Könyvtári olvasóest") && screen.unread("Bajnok lett az ifjúsági csapat"))
        // The server records user id 1 in the article's viewedBy list.
        assertTrue(1 in Walk.stored("articles").first { it["id"].asLong == 105L }.getAsJsonArray("viewedBy").map { it.asInt })
    }

    /** Whether the news row with this title shows the unread dot. */
    private fun Screen.unread(title: String): Boolean =
        views("container").first { row -> row.findViewById<android.widget.TextView>(hu.peltafen.onkormanyzatom.R.id.title)?.text == title }
            .findViewById<View>(hu.peltafen.onkormanyzatom.R.id.indicator)!!.visibility == View.VISIBLE

    @Test
    fun aPushOpensTheArticleAndTheTrafficInfoByTheirIds() {
        // Logs in with Walk.user's default account.
        val screen = Walk.user()
        // each list is seen once before its push: the pushed item opens all the same
        for ((list, push, title) in listOf(Triple("Hírek", "article 104", "Változik a hulladékszállítás rendje"),
                Triple("Közlekedési hírek", "trafficInfo 202", "Menetrendváltozás"))) {
            // Each list is opened once and left, then the push is sent and its notification
            // tapped.
            listOf("click $list", "back", "push $push", "notification").forEach(screen::command)
            // the item is fetched by id before its screen opens: on a busy machine that takes a while
            if (screen.top is MainActivity) screen.command("wait")
            // The push string is the failure message, so a failure names the item that did not
            // open.
            assertTrue(push, screen.top is ArticleDetailActivity && title in screen.texts())
            listOf("back", "back").forEach(screen::command)
        }
    }

    @Test
    fun trafficInfoListShowsEachItemOnceAndOpensOne() {
        val screen = Walk.guest()
        screen.command("click Közlekedési hírek")
        // Exactly these two titles, in this order.
        assertEquals(listOf("Útlezárás a Fő utcán", "Menetrendváltozás"), screen.views("title").map { (it as android.widget.TextView).text.toString() })

        screen.command("click Útlezárás a Fő utcán")
        // A traffic item opens in the same ArticleDetailActivity as news.
        assertTrue(screen.top is ArticleDetailActivity && "Csatornafelújítás miatt félpályás lezárás." in screen.texts())
    }

    @Test
    fun storedArticlesKeepTheirSecondsAndImageUrls() {
        Walk.guest()
        val category = Article.Category(2, "Kultúra", "#000000", "#F2C14E")
        // The constructor is positional: 1796900000 is the created value, and the URL list is
        // images.
        val article = Article(9102, "Tárolt hír", null, null, null, null, 1796900000, "NEWS", null, null, null, null, null, null,
            listOf("https://example.hu/a.png", "https://example.hu/b.png"), 2, category, false, false, null)
        ArticlesDbHelper.updateArticles(listOf(article))

        val stored = ArticlesDbHelper.getArticles(2).first { it.id == 9102L }
        // created comes back as the same number of seconds, without any unit conversion.
        assertEquals(1796900000L, stored.created)
        assertEquals(article.images, stored.images)
    }
}
