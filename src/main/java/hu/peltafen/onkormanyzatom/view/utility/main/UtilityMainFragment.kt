/*
 * Lists UtilityMain entries from an activity-scoped view model and opens the one that is tapped.
 * The list is observed for as long as the view exists, and swipe-to-refresh starts a new fetch.
 * Each result replaces the adapter's list. A tap opens a single page directly in a web view, and
 * otherwise opens a site list for the entry.
 */
package hu.peltafen.onkormanyzatom.view.utility.main

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.UtilityMain
import hu.peltafen.onkormanyzatom.databinding.FragmentUtilityMainBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.utility.sites.UtilitySiteFragment
import hu.peltafen.onkormanyzatom.view.web.WebFragment

class UtilityMainFragment : BaseFragment<FragmentUtilityMainBinding>(), OnItemClickListener<UtilityMain> {

    // region VM

    private val viewModel by activityViewModels<UtilityMainViewModel>()

    // endregion

    // region binding

    val adapter by lazy { UtilityMainAdapter(this) }
    val itemDecoration by lazy { SpaceItemDecoration() }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = itemDecoration

        binding.swipeRefresh.apply {
            setOnRefreshListener { viewModel.fetchUtilities() }
        }

        observeData()
    }

    private fun observeData() {
        // The first access to this LiveData starts the initial fetch. The observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        viewModel.getUtilities().observe(
            viewLifecycleOwner,
            {
                it.onFailure { t -> resolveNetworkError(t) }

                // On failure getOrNull returns null, so the list is cleared to empty.
                adapter.submitList(it.getOrNull() ?: listOf())
                // Runs for both outcomes, so the spinner stops after any refresh.
                binding.swipeRefresh.isRefreshing = false
            }
        )
    }

    override fun onItemClick(item: UtilityMain) {
        // Only exactly one page goes straight to WebFragment; null, empty, or two or more pages
        // open UtilitySiteFragment.
        if (item.pages?.isNotEmpty() == true && item.pages?.size == 1) {
            replaceFragment(
                WebFragment.newInstance(
                    title = item.pages!![0].title,
                    url = item.pages!![0].url,
                ),
            )
        } else {
            replaceFragment(UtilitySiteFragment.newInstance(item))
        }
    }

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_utility_main

    companion object {
        const val TAG: String = "UtilityMainFragment"

        fun newInstance(): UtilityMainFragment {
            return UtilityMainFragment()
        }
    }
}
