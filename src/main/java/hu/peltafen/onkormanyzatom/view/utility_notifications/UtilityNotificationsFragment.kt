/*
 * Lists utility notifications from an activity-scoped view model, with pull-to-refresh and a
 * switch between all items and affected items. Each result of the view model's LiveData is
 * submitted to the adapter, and each failure goes to resolveNetworkError. A row tap and a fragment
 * built with an id both end in openDetail, which starts the detail activity with the item as an
 * extra. The id path runs once per arguments bundle, because the key is removed after use.
 */
package hu.peltafen.onkormanyzatom.view.utility_notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.UtilityNotification
import hu.peltafen.onkormanyzatom.databinding.FragmentUtilityNotificationsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.utility_notification_detail.UtilityNotificationDetailActivity

class UtilityNotificationsFragment : BaseFragment<FragmentUtilityNotificationsBinding>(), OnItemClickListener<UtilityNotification>{

    /**
     * Scoped to the host activity, so other fragments of that activity share this view model and
     * its list.
     */
    private val viewModel: UtilityNotificationsViewModel by activityViewModels()
    val adapter: UtilityNotificationsAdapter by lazy {
        UtilityNotificationsAdapter(this)
    }
    val itemDecoration: SpaceItemDecoration by lazy {
        SpaceItemDecoration()
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_utility_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            this.adapter = this@UtilityNotificationsFragment.adapter
            this.itemDecoration = this@UtilityNotificationsFragment.itemDecoration
        }

        setUpViews()
        observeData()
        handlePushDetail()
    }

    override fun onItemClick(item: UtilityNotification) {
        openDetail(item)
    }

    private fun setUpViews() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchUtilityNotifications()
        }

        // Tapping a label only moves the switch, and the switch listener does the filtering. That
        // listener fires only when the checked state actually changes, so tapping the label
        // already selected does nothing.
        binding.all.setOnClickListener {
            binding.viewTypeSwitch.isChecked = false
        }

        binding.affected.setOnClickListener {
            binding.viewTypeSwitch.isChecked = true
        }

        binding.viewTypeSwitch.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> viewModel.requireAffected()
                else -> viewModel.requireAll()
            }
            refreshTextFonts(isChecked)
        }
    }

    private fun observeData() {
        // Az összes Utility lista
        viewModel.getUtilities().observe(viewLifecycleOwner) { result ->
            result.onFailure { exception ->
                resolveNetworkError(exception)
            }

            // A legutolsó lekérdezés eredménye
            val utilities = result.getOrNull()

            // Új adatokkal feltöltés, hiba esetén üres lista
            adapter.submitList(utilities ?: emptyList())

            // Stops the refresh indicator after every result, success or failure, including
            // results that a swipe did not start.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /** A Szűrők között fontot vált a TextView-kon **/
    private fun refreshTextFonts(oldSelected: Boolean) {

        val ralewayBold = ResourcesCompat.getFont(requireContext(), R.font.raleway_bold)
        val ralewayMedium = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)

        // True (affected selected) makes the affected label bold and the all label medium; false
        // does the reverse.
        if (oldSelected) {
            binding.all.typeface = ralewayMedium
            binding.affected.typeface = ralewayBold
        } else {
            binding.all.typeface = ralewayBold
            binding.affected.typeface = ralewayMedium
        }
    }

    private fun handlePushDetail() {
        // The key is removed after the fetch starts. Arguments outlive the view, so without this a
        // recreated view would open the same detail again.
        if (arguments?.containsKey(DETAIL_ID) == true) {
            getDetailById(requireArguments().getLong(DETAIL_ID))
            // A részleteket ne nyissa meg ismét
            requireArguments().remove(DETAIL_ID)
        }
    }

    fun getDetailById(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        // The callback hides the spinner first. Then it either reports the failure or opens the
        // fetched item through the same path a row tap uses.
        viewModel.getPublicUtilityById(id) {
            binding.swipeRefresh.isRefreshing = false

            it.onFailure { exception ->
                resolveNetworkError(exception)
            }

            if (it.isSuccess) {
                // getOrThrow cannot throw here, because isSuccess was checked just above.
                onItemClick(it.getOrThrow())
            }
        }
    }

    private fun openDetail(item: UtilityNotification) {
        // The item is put under the key utility_notification_detail, which requires
        // UtilityNotification to be Parcelable or Serializable.
        startActivity(
            Intent(requireContext(), UtilityNotificationDetailActivity::class.java)
                .putExtra("utility_notification_detail", item)
        )
    }

    companion object {
        fun newInstance(): UtilityNotificationsFragment {
            return UtilityNotificationsFragment()
        }

        fun newInstance(id: Long): UtilityNotificationsFragment {
            return UtilityNotificationsFragment()
                .apply {
                    // handlePushDetail reads the id under DETAIL_ID once the view is created.
                    arguments = bundleOf(DETAIL_ID to id)
                }
        }

        const val DETAIL_ID = "detail"
        const val TAG = "UtilityNotificationsFragment"
    }
}
