/*
 * Lists the nearby problems held in an activity-scoped ProblemsViewModel and lets the user open
 * one or start a new report. Both actions launch activities through contracts that are registered
 * when the fragment is constructed. When either activity reports success, the fragment refetches
 * problems for the current location. The problems observer then resubmits nearbyProblems, or
 * leaves the screen once the list is empty. The new-problem button's bottom margin follows the
 * system window insets.
 */
package hu.peltafen.onkormanyzatom.view.problems

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentNearProblemsBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getViewLifecycleScope
import hu.peltafen.onkormanyzatom.util.latLng
import hu.peltafen.onkormanyzatom.util.viewLifecycleScope
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.NearbyProblemsDialog
import hu.peltafen.onkormanyzatom.view.dialog.showReportOnlyLocalDialog

class NearbyProblemsFragment :
    BaseFragment<FragmentNearProblemsBinding>(),
    NearbyProblemsDialog.NearbyProblemsListener,
    ActivityResultCallback<Boolean> {

    companion object {
        const val TAG = "NearbyProblemsFragment"

        fun newInstance() = NearbyProblemsFragment()

        private const val LOCATION = "location"
        fun newInstance(id: Long) =
            NearbyProblemsFragment().apply {
                arguments = bundleOf(LOCATION to id)
            }
    }

    override fun getLayoutResId() = R.layout.fragment_near_problems

    val adapter by lazy { ProblemsAdapter(this) }
    val itemDecoration by lazy { SpaceItemDecoration() }
    /**
     * Registration happens during construction because launchers must be registered before the
     * fragment is created. Both launchers report to the same onActivityResult, so the result alone
     * does not say which activity finished.
     */
    private val addProblemContract = registerForActivityResult(AddProblemContract(), this)
    private val connectProblemContract = registerForActivityResult(ConnectProblemContract(), this)

    /**
     * Shared with the host activity, so the problems, categories and location seen here are the
     * same ones the activity holds.
     */
    private val viewModel: ProblemsViewModel by activityViewModels()

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        val newProblem = binding.newProblem
        (newProblem.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = insets.getSystemBottom() + getDp16()
            newProblem.layoutParams = params
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemSpace = itemDecoration

        // Shows the list already held in the view model right away, before the observer below
        // fires.
        adapter.submitList(viewModel.nearbyProblems)

        setupViews()
        observeData()
    }

    private fun setupViews() {
        binding.newProblem.setOnClickListener { onNewProblemClick() }
    }

    private fun observeData() {
        viewModel.problems.observe(viewLifecycleOwner) {
            // When an update leaves no nearby problems, the fragment backs out rather than showing
            // an empty list.
            if (viewModel.nearbyProblems.isNullOrEmpty()) {
                onBackPressed()
            } else {
                adapter.submitList(viewModel.nearbyProblems)
            }
        }
    }

    override fun onItemClick(item: Problem) {
        connectProblemContract.launch(bundleOf("problem" to item))
    }

    override fun onNewProblemClicked() {
        addProblem()
    }

    private fun onNewProblemClick() {
        // The local-only dialog appears only while the tutorial flag is set and the loaded config
        // requires local reports. The !! throws if problemReport is not loaded. If currentLocation
        // is null, neither the dialog nor the add screen opens.
        if (NotificationPreferences.shouldShowProblemsTutorial(requireContext()) && ConfigDBHelper.problemReport!!.localReportOnly) {
            viewModel.currentLocation?.let { location ->
                showReportOnlyLocalDialog(requireContext(), location.latitude, location.longitude) {
                    // The flag is cleared inside the dialog callback, so it switches off only when
                    // that callback runs.
                    NotificationPreferences.setShouldShowProblemsTutorial(requireContext(), false)
                    addProblem()
                }
            }
        } else {
            addProblem()
        }
    }

    private fun addProblem() {
        with(viewModel) {
            // Both !! assertions throw if categories have not loaded or no location is known. The
            // categories are copied into an ArrayList to give the bundle a concrete list type.
            addProblemContract.launch(
                bundleOf(
                    "problem_categories" to ArrayList(problemCategories.value!!),
                    "problem_location" to currentLocation!!
                )
            )
        }
    }

    fun openDetail(id: Long) {
        // nothing to do here as of now
    }

    override fun onActivityResult(result: Boolean) {
        // A false result leaves the list untouched. On success, a refetch starts once the view
        // lifecycle reaches CREATED, but only if a location is known.
        if (result == true) {
            viewModel.currentLocation?.let {
                viewLifecycleScope.launchWhenCreated {
                    viewModel.fetchProblems(it.latLng)
                }
            }
        }
    }
}
