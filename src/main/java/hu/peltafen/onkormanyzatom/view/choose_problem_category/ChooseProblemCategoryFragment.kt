/*
 * Shows the problem categories and records the user's pick in the add-problem flow. The view model
 * is scoped to the host activity, so the category list it exposes and the selection written back
 * are shared with that activity's other screens. This fragment only feeds the LiveData into the
 * adapter and forwards each row click to setSelectedCategory.
 */
package hu.peltafen.onkormanyzatom.view.choose_problem_category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.databinding.FragmentChooseProblemCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

class ChooseProblemCategoryFragment :
        BaseFragment<FragmentChooseProblemCategoryBinding>(),
        OnItemClickListener<ProblemCategory>
{

    companion object {
        const val TAG = "ChooseProblemCategoryFragment"

        fun newInstance(): ChooseProblemCategoryFragment {
            return ChooseProblemCategoryFragment()
        }
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_choose_problem_category

    private val viewModel : AddProblemViewModel by activityViewModels()

    val adapter
        by lazy { ProblemCategoryAdapter(this) }

    val itemSpace
        by lazy { SpaceItemDecoration() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemSpace = itemSpace

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself lives on. Each emission replaces the whole list, and the adapter diffs
        // it against the previous one.
        viewModel.categories.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onItemClick(item: ProblemCategory) {
        viewModel.setSelectedCategory(item)
    }
}
