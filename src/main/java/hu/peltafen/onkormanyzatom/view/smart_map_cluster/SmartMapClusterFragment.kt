/*
 * Shows a list of city cards passed in as fragment arguments and opens a detail screen for the
 * card the user taps. newIntance puts the cards into the arguments bundle as an ArrayList;
 * cityCards reads them back lazily, and onViewCreated hands them to the adapter. The fragment
 * reports its creation and destruction to the activity-scoped SmartMapViewModel, so
 * onClusterOpened and onClusterClosed follow the fragment's lifecycle rather than its view's.
 */
package hu.peltafen.onkormanyzatom.view.smart_map_cluster

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapClusterBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapViewModel
import hu.peltafen.onkormanyzatom.view.smart_map_detail.SmartMapDetailActivity

class SmartMapClusterFragment : BaseFragment<FragmentSmartMapClusterBinding>(),
    OnItemClickListener<CityCard> {

    companion object {

        const val TAG = "SmartMapClusterFragment"
        private const val CARDS = "cards"

        /**
         * Copies the collection into an ArrayList so bundleOf can store it as a list, which
         * getParcelableArrayList later reads back under the same key.
         */
        fun newIntance(cards: Collection<CityCard>): SmartMapClusterFragment {
            return SmartMapClusterFragment().apply {
                arguments = bundleOf(
                    CARDS to ArrayList(cards)
                )
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_smart_map_cluster

    /**
     * Replaces only the bottom padding with the system bottom inset and keeps the padding the
     * layout set on the other three sides.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.root.run {
            val bottomInset = insets.getSystemBottom()
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomInset
            )
        }
    }

    /**
     * Falls back to an empty list when there are no arguments or no stored list, and the adapter
     * then shows nothing.
     */
    val cityCards: List<CityCard> by lazy {
        arguments?.getParcelableArrayList(CARDS) ?: emptyList<CityCard>()
    }

    private val viewModel by activityViewModels<SmartMapViewModel>()

    val adapter: CityCardAdapter by lazy { CityCardAdapter(this) }

    /**
     * Runs in onCreate rather than onViewCreated, so it fires once per fragment instance even when
     * the view is recreated; onDestroy makes the matching close call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.onClusterOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = SpaceItemDecoration(0, 0, 7)
        binding.back.setOnClickListener { activity?.onBackPressed() }

        adapter.submitList(cityCards)
    }

    override fun onItemClick(item: CityCard) {
        // Starts the detail activity directly without waiting for a result, passing the card under
        // "city_card", the same key SmartMapDetailContract uses.
        startActivity(Intent(requireContext(), SmartMapDetailActivity::class.java).putExtra("city_card", item))
    }

    override fun onDestroy() {
        viewModel.onClusterClosed()

        super.onDestroy()
    }
}
