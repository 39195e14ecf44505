package hu.peltafen.onkormanyzatom.view.mark_problem

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentIdentifyProblemLocationBinding
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.PolicyDetailFragment

/**
 * Step 4/4 of a problem report: the address of the problem, filled in from the marked point and
 * editable, the policy to accept, and the way to mark the point on a map.
 */
class IdentifyProblemLocationFragment : BaseFragment<FragmentIdentifyProblemLocationBinding>() {

    companion object {
        const val TAG = "IdentifyProblemLocationFragment"

        fun newInstance(): IdentifyProblemLocationFragment {
            return IdentifyProblemLocationFragment()
        }
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_identify_problem_location

    private val viewModel: AddProblemViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // The city is preset to the municipality's name; the geocoded address may replace it.
        if (viewModel.city.get().isNullOrEmpty()) viewModel.city.set(getString(R.string.app_name))

        // Each newly marked point fills the address fields again.
        viewModel.markedCoordinates.observe(viewLifecycleOwner) {
            viewModel.getAddressFromLocation(Geocoder(requireContext()))
        }

        binding.acceptCb.isChecked = viewModel.isEulaAccepted
        binding.acceptCb.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isEulaAccepted = isChecked
            (activity as? AddProblemActivity)?.setNextBtn(isChecked)
        }
        binding.acceptTv.setOnClickListener {
            replaceFragment(PolicyDetailFragment.newInstance(), PolicyDetailFragment.TAG)
        }
        binding.markLocationBtn.setOnClickListener {
            (activity as? AddProblemActivity)?.addMarkLocationFragment()
        }
    }
}
