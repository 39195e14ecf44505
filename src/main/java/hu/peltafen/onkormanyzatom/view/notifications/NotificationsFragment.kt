/*
 * Shows a paged, refreshable list of notifications held by the activity-scoped DashboardViewModel
 * and opens the screen that matches a chosen notification's detail type. List emissions flow from
 * viewModel.notifications into the adapter. Scrolling calls onNextPage and swipe-to-refresh calls
 * reload, and both set the loading state that the observer clears when the next list arrives.
 * Creation arguments can carry a notification or an id, which onViewCreated opens, guarded by
 * isDetailOpened.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.articles.TrafficInfoFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardViewModel
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.notification_detail.NotificationDetailFragment
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.publications.PublicationsFragment
import hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesFragment
import hu.peltafen.onkormanyzatom.view.utility_notifications.UtilityNotificationsFragment

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>(),
    OnItemClickListener<Notification> {
    private val adapter by lazy {
        NotificationsAdapter(this)
    }

    /**
     * Scoped to the activity, so this list and its paging state are shared with other fragments of
     * the same activity.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    /**
     * The listener's isLoading flag is set before each fetch and cleared only in observeData.
     */
    private val pagingListener by lazy {
        PagingScrollListener(10) {
            onNextPage()
        }
    }

    private val notification: Notification? by lazy {
        arguments?.getParcelable("notification")
    }

    /**
     * A fragment field outlives view recreation, so once set it keeps onViewCreated from reopening
     * the argument's detail when the view is rebuilt.
     */
    private var isDetailOpened = false

    private fun setupViews() {
        binding.swipeRefresh.setOnRefreshListener { reload() }
        binding.recyclerView.addOnScrollListener(pagingListener)
    }

    private fun observeData() {
        viewModel.notifications.observe(viewLifecycleOwner) {
            // Every emission, including null or empty, ends the loading state, and null or empty
            // shows the empty text instead of rows.
            pagingListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false
            binding.emptyText.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        }
    }

    internal fun onNextPage() {
        // When the view model reports no further pages, the listener is told to stop; otherwise
        // loading is marked first so further scroll events don't trigger another fetch.
        if (!viewModel.hasMoreItems) {
            pagingListener.noMoreItems()
        } else {
            pagingListener.isLoading = true
            binding.swipeRefresh.isRefreshing = true
            viewModel.fetchNotifications()
        }
    }

    fun reload() {
        // The listener is reset before the view model so paging starts over.
        pagingListener.reset()
        pagingListener.isLoading = true
        binding.swipeRefresh.isRefreshing = true
        viewModel.reset()
    }

    fun openDetail(id: Long) {
        // Searches the already loaded list first, and only if the id is absent asks the view model
        // to fetch it, delivering the result through getDetailResponse.
        val notification = viewModel.notifications.value?.find { it.id == id }
        if (notification != null)
            addDetail(notification)
        else viewModel.getNotificationBy(id, ::getDetailResponse)
    }

    internal fun getDetailResponse(notification: Notification) {
        addDetail(notification)
    }

    private fun addDetail(notification: Notification) {
        // Runs for every type, including unrecognised ones, which then open nothing.
        viewModel.updateNotification(notification.id)
        isDetailOpened = true

        when (notification.detail.type) {
            "publicUtilityAnnouncement" -> replaceFragment(
                UtilityNotificationsFragment.newInstance(notification.detail.id)
            )
            "trafficInfo" -> replaceFragment(
                TrafficInfoFragment.newInstance(notification.detail.id),
                "TrafficFragment"
            )
            "publication" -> replaceFragment(
                PublicationsFragment.newInstance(notification.detail.id),
                "PublicationsFragment"
            )
            "questionnaire" -> if (UserDBHelper.hasUserData)
                // Questionnaire and problem screens open only when UserDBHelper.hasUserData is
                // true; otherwise nothing is shown.
                replaceFragment(
                    QuestionnairesFragment.newInstance(notification.detail.id),
                    "QuestionnaireFragment"
                )
            "article" -> replaceFragment(
                ArticlesFragment.newInstance(notification.detail.id),
                "ArticlesFragment"
            )
            "problem" -> if (UserDBHelper.hasUserData)
                replaceFragment(
                    ProblemsFragment.newInstance(notification.detail.id),
                    "ProblemsFragment"
                )
            // General notifications open their own detail screen after a short delay
            "general" -> activity?.runOnUiThread {
                Handler().postDelayed({
                    replaceFragment(
                        NotificationDetailFragment.newInstance(
                            notification
                        )
                    )
                }, 500)

            }
            "event" -> replaceFragment(
                EventsFragment.newInstance(notification.detail.id),
                "EventsFragment"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        setupViews()
        observeData()
        // The notification argument is handled before DETAIL_ID, and DETAIL_ID before ID.
        notification?.let {
            if (!isDetailOpened)
                addDetail(it)
        }
        if (arguments?.containsKey(DETAIL_ID) == true && !isDetailOpened)
            openDetail(requireArguments().getLong(DETAIL_ID))
        if (arguments?.containsKey(ID) == true && !isDetailOpened)
            openDetail(requireArguments().getLong(ID))
    }

    override fun onItemClick(item: Notification) {
        addDetail(item)
    }

    override fun getLayoutResId() = R.layout.fragment_notifications

    companion object {
        private const val ID = "id"
        private const val DETAIL_ID = "detail_id"
        const val TAG = "NotificationsFragment"
        fun newInstance() = NotificationsFragment()
        fun newInstance(notification: Notification) = NotificationsFragment().apply {
            arguments = bundleOf("notification" to notification)
        }

        /**
         * The second assignment replaces the whole bundle, so only DETAIL_ID ends up in the
         * arguments.
         */
        fun newInstance(id: Long) = NotificationsFragment().apply {
            arguments = bundleOf(ID to id)
            arguments = bundleOf(DETAIL_ID to id)
        }

    }
}
