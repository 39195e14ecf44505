package hu.peltafen.onkormanyzatom.view.add_problem_description

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentAddProblemDescriptionBinding
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * Step 2/4 of a problem report: the description of the problem in the chosen category. The text
 * is bound both ways to the view model's description.
 */
class AddProblemDescriptionFragment : BaseFragment<FragmentAddProblemDescriptionBinding>() {

    companion object {
        const val TAG = "AddProblemDescriptionFragment"

        fun newInstance(): AddProblemDescriptionFragment {
            return AddProblemDescriptionFragment()
        }
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_add_problem_description

    private val viewModel: AddProblemViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            binding.problemCategory = it
        }
    }
}
