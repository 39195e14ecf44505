/*
 * Shows a pull-to-refresh list of events that can switch between all events and the signed-in
 * user's own events, and opens an event's detail screen through an activity-result contract. The
 * fragment uses an EventsViewModel scoped to the host activity. onCreate asks it for all events,
 * and observeData draws each list that the view model's events LiveData emits. A changed event
 * returned from the detail screen is passed back to the view model. An event id given in the
 * arguments opens that event's detail once, after the view is created.
 */
package hu.peltafen.onkormanyzatom.view.events

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.databinding.FragmentEventsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.util.getViewLifecycleScope
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.event_detail.EventChangedContract
import hu.peltafen.onkormanyzatom.view.start.StartActivity

class EventsFragment : BaseFragment<FragmentEventsBinding>(), OnItemClickListener<Event> {

    companion object {
        const val TAG = "EventsFragment"
        private const val DETAIL_REQUEST_CODE = 674
        private const val EVENT_ID = "event_id"
        fun newInstance(): EventsFragment = EventsFragment()

        /**
         * The id is stored under EVENT_ID so that onViewCreated opens this event's detail on first
         * display.
         */
        fun newInstance(id: Long): EventsFragment = EventsFragment().apply {
            arguments = bundleOf(EVENT_ID to id)
        }
    }

    private val adapter by lazy { EventsAdapter(this) }
    private val itemDecoration by lazy { SpaceItemDecoration() }
    /**
     * Scoped to the host activity, so the loaded lists and the chosen mode outlive this fragment's
     * view.
     */
    internal val viewModel: EventsViewModel by activityViewModels()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment starts. A null result changes nothing; a returned event is forwarded to
     * the view model in the view lifecycle scope.
     */
    private val eventDetailContract =
        registerForActivityResult(EventChangedContract()) { data -> data?.let { event ->
            getViewLifecycleScope()
                .launchWhenCreated { viewModel.notifyEventChanged(event) }
        } }

    override fun getLayoutResId(): Int =
        R.layout.fragment_events


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating the view reuses the list already loaded
        // instead of requesting it again.
        viewModel.requireAllEvents()
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        with(binding.root) {
            // Keeps the current left, top and right padding and replaces only the bottom with the
            // system bottom inset.
            setPadding(paddingLeft, paddingTop, paddingRight, insets.systemBottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        setupViews()
        observeData()
        // Arguments are null when the fragment comes from newInstance(). The id is removed after
        // use so that a later view recreation does not open the same detail again.
        if (arguments?.containsKey(EVENT_ID) == true) {
            getDetailById(requireArguments().getLong(EVENT_ID))
            requireArguments().remove(EVENT_ID)
        }
    }

    private fun observeData() {
        viewModel.events.observe(viewLifecycleOwner) { events ->
            binding.swipeRefresh.isRefreshing = false
            adapter.submitList(events)
            binding.emptyText.isVisible = events.isEmpty()
            // The failure flag is checked on every emission, so the toast appears alongside
            // whatever list arrived, even an empty one.
            if(viewModel.hasFailure) {
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun setupViews() {
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        // Tapping a label only flips the switch. The switch listener below does the loading, so
        // taps and toggles share one path.
        binding.allEventsContainer.setOnClickListener {
            binding.viewTypeSwitch.isChecked = false
        }
        binding.myEventsContainer.setOnClickListener {
            binding.viewTypeSwitch.isChecked = true
        }
        binding.viewTypeSwitch.setOnCheckedChangeListener {  _, isMyEvents ->
            if (isMyEvents) {
                when {
                    // The switch stays checked while the login dialog is open, and the fonts
                    // already show "my events". A negative answer unchecks it, which runs this
                    // listener again and loads all events.
                    !UserDBHelper.hasUserData -> showShouldBeLoggedInDialog()
                    else -> viewModel.requireMyEvents()
                }
            } else {
                viewModel.requireAllEvents()
            }
            refreshTextFonts(isMyEvents)
        }
    }

    private fun showShouldBeLoggedInDialog() {
        showShouldBeLoggedInDialog(requireContext()) { answer ->
            when (answer) {
                DialogReaction.NEGATIVE -> binding.viewTypeSwitch.isChecked = false
                // A positive answer opens StartActivity without the splash and finishes the host
                // activity.
                DialogReaction.POSITIVE -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java)
                        .putExtra(StartActivity.SKIP_SPLASH, true))
                    activity?.finish()
                }
                else -> return@showShouldBeLoggedInDialog
            }
        }
    }

    private fun refreshTextFonts(isMyEvents: Boolean) {
        val fontBold = ResourcesCompat.getFont(requireContext(), R.font.raleway_bold)
        val fontMedium = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
        binding.apply {
            if (isMyEvents) {
                allEvents.typeface = fontMedium
                myEvents.typeface = fontBold
                allEventsIcon.setImageResource(R.drawable.ic_list)
                myEventsIcon.setImageResource(R.drawable.ic_star_filled)
            } else {
                allEvents.typeface = fontBold
                myEvents.typeface = fontMedium
                allEventsIcon.setImageResource(R.drawable.ic_list_bold)
                myEventsIcon.setImageResource(R.drawable.ic_star_outline)
            }
        }
    }

    /**
     * The refresh spinner serves as the loading indicator. A failure goes to resolveNetworkError,
     * and a success opens the detail screen.
     */
    fun getDetailById(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.getEventById(id) {
            binding.swipeRefresh.isRefreshing = false
            it.exceptionOrNull()?.let { e -> resolveNetworkError(e) }
            it.onSuccess { event ->  openDetail(event) }
        }
    }

    override fun onItemClick(item: Event) {
        openDetail(item)
    }

    private fun openDetail(event: Event) {
        // The result of this launch comes back to the callback registered in eventDetailContract.
        eventDetailContract.launch(event)
    }
}
