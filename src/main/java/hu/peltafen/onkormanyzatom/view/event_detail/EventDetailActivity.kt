/*
 * Shows one event and lets the user go or not go. The event and the changed flag are the screen's
 * state: both come back from the saved state after recreation, and updateEvent is the only place
 * that changes them, after a successful accept or reject, each followed by a fresh showEvent.
 * Going needs a logged-in user and opens the reminder sheet, whose picker position the view model
 * turns into seconds; notify me then sends the acceptance. Back closes an open sheet first.
 */
package hu.peltafen.onkormanyzatom.view.event_detail

import android.content.Intent
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.databinding.ActivityEventDetailBinding
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleLinkBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.util.shake
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import java.util.Locale

/**
 * One event: its details, going or not going, and the reminder picked in the bottom sheet. Going
 * back returns the event through EventChangedContract when its status changed here.
 */
class EventDetailActivity : BaseActivity<ActivityEventDetailBinding>() {

    private val viewModel: EventDetailViewModel by viewModels()

    private lateinit var event: Event
    /**
     * Set only by updateEvent and kept across recreation; back returns the event only while it is
     * true.
     */
    private var changed = false

    override fun getLayoutResId(): Int = R.layout.activity_event_detail

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.scrollContent.updatePadding(bottom = bars.bottom)
        binding.bottomContent.updatePadding(bottom = bars.bottom)
        // The back button's top margin follows the status bar only when a top inset is reported;
        // otherwise the layout's own margin stays.
        if (bars.top != 0) {
            binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top + dp16 }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved copy wins over the intent extra, so a status changed here survives recreation;
        // with neither present the !! throws.
        event = savedInstanceState?.getParcelable(EVENT) ?: intent.getParcelableExtra(EVENT)!!
        changed = savedInstanceState?.getBoolean(CHANGED) ?: false
        binding.progress = false
        setupViews()
        showEvent()
        // Only on first creation, so a rotation sends no second stat.
        if (savedInstanceState == null) viewModel.sendStat(event.id)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EVENT, event)
        outState.putBoolean(CHANGED, changed)
    }

    @Deprecated("use OnBackPressedDispatcher")
    override fun onBackPressed() {
        if (binding.notifyMeContainer.isVisible) {
            showReminderSheet(false)
            return
        }
        // The list refetches only for a RESULT_OK that carries the event.
        if (changed) setResult(RESULT_OK, Intent().putExtra(EVENT, event))
        super.onBackPressed()
    }

    private fun setupViews() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.navigation.setOnClickListener { openNavigation() }
        binding.willGo.setOnClickListener { onWillGo() }
        binding.wontGo.setOnClickListener { onWontGo() }
        binding.closeBottomSheet.setOnClickListener { showReminderSheet(false) }
        binding.contentOverlay.setOnClickListener { showReminderSheet(false) }
        binding.notifyMe.setOnClickListener { acceptEvent() }

        with(binding.numberPicker) {
            minValue = 0
            maxValue = REMINDER_COUNT - 1
            // Picker values are positions 0 to 7, and each label is the view model's reminder for
            // that position; a position whose reminder is 3600 seconds reads as one hour. Without
            // wrapping, the wheel stops at both ends.
            displayedValues = (0 until REMINDER_COUNT).map { reminderLabel(viewModel.reminderOfPosition(it)) }.toTypedArray()
            wrapSelectorWheel = false
        }
        showReminderSheet(false)
        setupLinks()
    }

    private fun showEvent() {
        binding.event = event
        binding.navigationContainer.isVisible = event.lat != null && event.lng != null
        binding.poster.isVisible = event.poster != null
        binding.privacyContainer.isVisible = !event.gdprTxt.isNullOrEmpty()
        binding.acceptTv.text = event.gdprTxt
        binding.wontGo.isVisible = event.status == Event.ACCEPT
    }

    private fun setupLinks() {
        // Documents without a URL are dropped; when none remain, or the event has none, the link
        // block stays hidden. A nameless document shows its URL, and the !! below relies on this
        // filter.
        val documents = event.documents?.filter { !it.url.isNullOrEmpty() }
        binding.linksContainer.isVisible = !documents.isNullOrEmpty()
        documents?.forEachIndexed { index, document ->
            val itemBinding = ListItemArticleLinkBinding.inflate(
                binding.linksItemContainer.inflater, binding.linksItemContainer, true
            )
            itemBinding.articleLink = Article.Link(index.toLong(), document.name ?: document.url!!, document.url, "")
            itemBinding.root.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(document.url))) }
        }
    }

    private fun showReminderSheet(show: Boolean) {
        binding.notifyMeContainer.isVisible = show
        binding.contentOverlay.isVisible = show
        if (show) {
            // An event not accepted yet starts from one day before.
            binding.numberPicker.value = viewModel.positionOfReminder(event.reminder) ?: DEFAULT_POSITION
        }
    }

    private fun onWillGo() {
        // Without user data the reminder sheet never opens; choosing to log in starts
        // StartActivity past its splash and finishes every activity in the task.
        if (!UserDBHelper.hasUserData) {
            showShouldBeLoggedInDialog(this) { answer ->
                if (answer == DialogReaction.POSITIVE) {
                    startActivity(Intent(this, StartActivity::class.java).putExtra(StartActivity.SKIP_SPLASH, true))
                    finishAffinity()
                }
            }
            return
        }
        showReminderSheet(true)
    }

    private fun acceptEvent() {
        // The consent box is required only while the privacy text is shown; an unchecked box
        // shakes and no request goes out.
        if (binding.privacyContainer.isVisible && !binding.acceptCb.isChecked) {
            binding.acceptCb.shake()
            return
        }
        val reminder = viewModel.reminderOfPosition(binding.numberPicker.value)
        binding.progress = true
        viewModel.acceptEvent(event.id, reminder) { result ->
            binding.progress = false
            result.onSuccess {
                // On success the local copy is updated with the chosen reminder instead of being
                // fetched again.
                updateEvent(event.copy(status = Event.ACCEPT, reminder = reminder))
                showReminderSheet(false)
            }.onFailure { resolveNetworkError(it) }
        }
    }

    private fun onWontGo() {
        // The reject request carries a reminder too: the event's own, or the one at
        // DEFAULT_POSITION when the event has none.
        val reminder = event.reminder ?: viewModel.reminderOfPosition(DEFAULT_POSITION)
        binding.progress = true
        viewModel.rejectEvent(event.id, reminder) { result ->
            binding.progress = false
            result.onSuccess {
                // With status REJECT, showEvent hides the won't-go button, which is visible only
                // for ACCEPT.
                updateEvent(event.copy(status = REJECT))
            }.onFailure { resolveNetworkError(it) }
        }
    }

    private fun updateEvent(updated: Event) {
        event = updated
        changed = true
        showEvent()
    }

    private fun openNavigation() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${event.lat},${event.lng}"))
        // The chooser opens only when some app handles the navigation URI; otherwise the tap does
        // nothing. The button is visible only when both coordinates are set.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * "30 minutes", "1 hour", "2 days" and so on, in the device's language.
     */
    private fun reminderLabel(seconds: Long): String {
        // Takes the largest unit that divides evenly: 172800 gives 2 days, 7200 gives 2 hours,
        // 1800 gives 30 minutes; seconds that are not whole minutes are cut down to minutes.
        val measure = when {
            seconds % 86400L == 0L -> Measure(seconds / 86400L, MeasureUnit.DAY)
            seconds % 3600L == 0L -> Measure(seconds / 3600L, MeasureUnit.HOUR)
            else -> Measure(seconds / 60L, MeasureUnit.MINUTE)
        }
        return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE).format(measure)
    }

    companion object {
        /**
         * The key for the intent extra, the saved state and the returned result alike.
         */
        const val EVENT = "event"
        private const val CHANGED = "changed"
        private const val REJECT = "REJECT"
        private const val DEFAULT_POSITION = 5
        // Positions 0 to 7 of EventDetailViewModel.reminderOfPosition
        private const val REMINDER_COUNT = 8
    }
}
