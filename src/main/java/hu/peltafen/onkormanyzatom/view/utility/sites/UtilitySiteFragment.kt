/*
 * Shows the pages of a UtilityMain as a list and opens the tapped page in a WebFragment.
 * newInstance stores the UtilityMain in the arguments under UTILITY_DATA, and utilityMain reads it
 * back lazily on first use. onViewCreated gives the adapter and item decoration to the data-bound
 * layout and submits utilityMain.pages. The adapter then reports taps back through onItemClick,
 * which replaces this fragment with a WebFragment built from the item's title and url.
 */
package hu.peltafen.onkormanyzatom.view.utility.sites

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.UtilityMain
import hu.peltafen.onkormanyzatom.data.model.UtilitySites
import hu.peltafen.onkormanyzatom.databinding.FragmentUtilitySitesBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.web.WebFragment

class UtilitySiteFragment : BaseFragment<FragmentUtilitySitesBinding>(), OnItemClickListener<UtilitySites> {

    /**
     * The lazy read throws on first access if the arguments hold no UtilityMain under
     * UTILITY_DATA, so create the fragment through newInstance.
     */
    val utilityMain by lazy { requireArguments().getParcelable<UtilityMain>(UTILITY_DATA)!! }

    val adapter: UtilitySitesAdapter by lazy {
        UtilitySitesAdapter(this)
    }

    val itemDecoration: SpaceItemDecoration by lazy {
        SpaceItemDecoration()
    }

    companion object {
        const val UTILITY_DATA = "data"

        fun newInstance(data: UtilityMain): UtilitySiteFragment {
            val fragment = UtilitySiteFragment()
            val arguments = bundleOf(UTILITY_DATA to data)
            fragment.arguments = arguments
            return fragment
        }
        const val TAG = "UtilitySiteFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_utility_sites
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout binding receives the adapter and decoration, so the layout attaches them to
        // its list.
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        // utilityMain is first read here, so a missing argument fails when the view is created
        // rather than at construction.
        adapter.submitList(utilityMain.pages)
    }

    override fun onItemClick(item: UtilitySites) {
        replaceFragment(WebFragment.newInstance(item.title, item.url))
    }
}
