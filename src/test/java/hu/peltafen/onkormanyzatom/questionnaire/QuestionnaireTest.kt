/*
 * Checks the questionnaire screens and their view model against the portal server. It covers the
 * list, a questionnaire opened from a push, a user answering every answer type and sending, the
 * results of a closed questionnaire, how the service's answers are read, and a guest's refused
 * send. page picks the ViewPager2 page on show, and the View helpers read, tap and collect
 * CheckView states and texts inside it. waitFor drives the main looper until a background callback
 * has set the value a test waits on.
 */
package hu.peltafen.onkormanyzatom.questionnaire

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.start.AppTest
import hu.peltafen.onkormanyzatom.start.Screen
import hu.peltafen.onkormanyzatom.start.Walk
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireActivity
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Questionnaires: the list and one opened by a push, filling one in and sending it, the results of a closed one. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest : AppTest() {

    /** The questionnaire page on show (the pager keeps its neighbours too). */
    private fun Screen.page(): View {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        val pager = find("view_pager") as ViewPager2
        // The view holder at the current position is the visible page, since neighbouring pages
        // are bound as well; the !! fails if it is not laid out.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /**
     * Checked state of each CheckView in the container, in layout order; other children are
     * skipped, so indexes count CheckViews only.
     */
    private fun View.checks(id: Int) = findViewById<ViewGroup>(id)!!.children.filterIsInstance<CheckView>().map { it.checked }.toList()

    /**
     * Clicks the container's n-th child whatever its type, counting every child, unlike checks.
     */
    private fun View.tap(id: Int, n: Int) = findViewById<ViewGroup>(id)!!.getChildAt(n).performClick()

    /**
     * Throws if the page has no TextView with this id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Every TextView's text under this view, depth first in child order; a view that is neither
     * TextView nor ViewGroup adds nothing.
     */
    private fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
        else (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()

    @Test
    fun listShowsTheQuestionnairesAndAPushOpensOneById() {
        val screen = Walk.guest()
        screen.command("click Kérdőívek")
        // Both titles from the server's list must show.
        assertTrue(screen.texts().containsAll(listOf("Játszótér-felújítás", "Közvilágítás")))

        // Delivers a data message naming questionnaire 602, as the messaging service would receive
        // it.
        Robolectric.setupService(FirebaseMessagingService::class.java).deliver(RemoteMessage(
            mapOf("type" to "questionnaire", "detailType" to "questionnaire", "detailId" to "602"),
            RemoteMessage.Notification("Kérdőív", "Megjelentek az eredmények")))
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        // A tap on the notification is played by launching the intent saved in it.
        screen.launch(shadowOf(notifications.last().contentIntent).savedIntent)

        assertTrue(screen.top is QuestionnaireActivity)
        // The opened questionnaire shows its title and first question.
        assertTrue(screen.texts().containsAll(listOf("Közvilágítás", "Elégedett a közvilágítással?")))
    }

    @Test
    fun userFillsInEveryAnswerTypeAndTheServerKeepsTheAnswers() {
        // Logs in and waits for the login to finish before the module is opened.
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123", "wait")
        screen.command("click Kérdőívek")
        screen.command("click Játszótér-felújítás")
        screen.command("click next")
        screen.command("click next")
        // a mandatory question with nothing checked keeps the page
        screen.command("click next")
        // The indicator still reads 1 (1/2), so the page did not move.
        assertEquals("1 (1/2)", (screen.find("page_indicator") as TextView).text.toString())
        screen.command("click Hinta")
        screen.command("click Mászóka")
        screen.command("click next")
        screen.command("click A főtéren")
        screen.command("click A parkban")
        // Radio answers exclude each other: clicking the second clears the first, giving false,
        // true.
        assertEquals(listOf(false, true), screen.page().checks(R.id.radio_button_container))
        screen.command("click next")
        screen.command("click next")
        // the untouched slider shows the value it would send (the midpoint)
        assertEquals("5", screen.page().text(R.id.value))
        // After the slide command with 9 the value reads 10, and that is the value later stored
        // and shown again.
        screen.command("slide slider 9")
        assertEquals("10", screen.page().text(R.id.value))
        screen.command("click next")
        screen.command("click next")
        // The indicator has moved on to 2 (2/2).
        assertEquals("2 (2/2)", (screen.find("page_indicator") as TextView).text.toString())
        screen.command("type answer Legyen ivókút is.")
        screen.command("click next")
        screen.command("click next")
        // Pair answers are tapped by child index in the left and right containers, not by text.
        screen.page().tap(R.id.right_container, 0)
        screen.command("click next")
        screen.page().tap(R.id.right_container, 0)
        screen.page().tap(R.id.left_container, 0)
        // Left states come first, then right, as one list.
        assertEquals(listOf(true, false), screen.page().checks(R.id.left_container) + screen.page().checks(R.id.right_container))
        // turned while the answers are on their way: the server's reply waits for the main thread
        // until the screen is made again, and the new screen closes with it
        screen.find("next")!!.performClick()
        // Gives the send time to reach the server while the old screen still stands.
        Thread.sleep(1000)
        // Rotating remakes the activity; the waiting reply then closes the new one, leaving the
        // main activity on top.
        screen.command("rotate")

        assertTrue(screen.top is MainActivity)
        // opened again, it shows what the server keeps: the user's answers and the shares of both respondents
        screen.command("click Játszótér-felújítás")
        screen.command("click next")
        screen.command("click next")
        // The stored checkbox answers come back as sent, with the two respondents' shares beside
        // them.
        assertEquals(listOf(true, false, true), screen.page().checks(R.id.check_box_container))
        assertTrue(screen.page().texts().containsAll(listOf("100%", "50%")))
        screen.command("click next")
        assertEquals(listOf(false, true), screen.page().checks(R.id.radio_button_container))
        screen.command("click next")
        screen.command("click next")
        // With this user's 10, an average of 8.5 means the other respondent gave 7: (10 + 7) / 2 =
        // 8.5.
        assertEquals(listOf("10", "10", "8.5"), listOf(R.id.value, R.id.display_value, R.id.display_average_value).map { screen.page().text(it) })
        screen.command("click next")
        assertEquals("Legyen ivókút is.", screen.page().text(R.id.answer))
        screen.command("click next")
        screen.command("click next")
        // The stored pair answers come back in the same order: left states, then right.
        assertEquals(listOf(false, false, true), screen.page().checks(R.id.left_container) + screen.page().checks(R.id.right_container))
        screen.command("click next")
        assertEquals(listOf(true, false), screen.page().checks(R.id.left_container) + screen.page().checks(R.id.right_container))
    }

    @Test
    fun closedQuestionnaireShowsTheMarkedAnswersSharesAndAverage() {
        val screen = Walk.user("kovacs.anna@example.hu", "Titok123", "wait")
        screen.command("click Kérdőívek")
        screen.command("click Közvilágítás")
        screen.command("click next")
        screen.command("click next")
        // On a closed questionnaire the user's earlier radio answer shows checked.
        assertEquals(listOf(true, false), screen.page().checks(R.id.radio_button_container))
        // Each option's text is followed by its share, in layout order.
        assertEquals(listOf("Igen", "50%", "Nem", "50%"), screen.page().findViewById<View>(R.id.radio_button_container)!!.texts())
        screen.command("click next")
        // The user's 4 beside an average of 3.0.
        assertEquals(listOf("4", "4", "3.0"), listOf(R.id.value, R.id.display_value, R.id.display_average_value).map { screen.page().text(it) })
        // The closed questionnaire's slider is disabled, so the answer cannot be changed.
        assertFalse(screen.page().findViewById<View>(R.id.slider)!!.isEnabled)
        screen.command("click next")
        assertEquals(listOf(true, false, true), screen.page().checks(R.id.check_box_container))
        // Shares do not add up to 100% across checkboxes, since a respondent may mark several.
        assertEquals(listOf("Fő utca", "50%", "Templom tér", "0%", "Vasútállomás", "100%"), screen.page().findViewById<View>(R.id.check_box_container)!!.texts())
        // the last page closes the results, nothing is sent
        screen.command("click next")
        assertTrue(screen.top is MainActivity)
    }

    @Test
    fun eachAnswerTypeIsReadWithItsViewTypeAndTheSliderRange() {
        // Calls the service synchronously with execute on the test thread, with no screen
        // involved.
        val questionnaire = Executor.questionnaireService.getQuestionnaireBy(601).execute().body()!!
        val questions = questionnaire.questionGroups!!.flatMap { it.questions }
        // Questions from all groups, in order, carry view types 1 to 6.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), questions.map { it.viewType })
        val slider = questions[2].answers!!.single()
        // The slider question holds a single answer carrying the range 1 to 10 and the average 5.
        assertEquals(listOf(1, 10, 5), listOf(slider.minValue, slider.maxValue, slider.avg))
        // The fifth question's answers keep their ids as longs.
        assertEquals(listOf(8L, 9L, 10L), questions[4].answers!!.map { it.id })
    }

    @Test
    fun aGuestsAnswersAreRefusedAndTheSendReportsFailure() {
        // No login has happened, so the model acts as a guest.
        val model = QuestionnaireViewModel()
        model.fetchQuestions(601)
        // The questions arrive later through LiveData, so the main looper is pumped until they are
        // set.
        waitFor { model.questions.value != null }
        var sent: Boolean? = null
        // A failed Result leaves sent null, so waitFor runs out its 15 s and the assertion then
        // fails on null.
        model.sendAnswers(601) { sent = it.getOrNull() }
        waitFor { sent != null }
        assertEquals(false, sent)
    }

    /**
     * Polls for up to 15 s, idling the main looper and then sleeping 50 ms each round. It returns
     * at the deadline without failing, leaving the caller's assertion to report the timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
