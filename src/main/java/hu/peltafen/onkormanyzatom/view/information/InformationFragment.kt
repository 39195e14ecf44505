/*
 * Shows the top-level information list, which is held in the activity-scoped InformationViewModel,
 * so other fragments of the same activity see the same data. Once the view exists, the fragment
 * puts the adapter and spacing into the layout binding and lets swipe-to-refresh start a new
 * fetch. It then observes the result for the lifetime of the view. Row clicks come back here
 * because this fragment is the adapter's listener. Depending on the item, a click either drills
 * into a SubInformationFragment or opens a single entry as a detail screen, a nested list or an
 * external link.
 */
package hu.peltafen.onkormanyzatom.view.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Information
import hu.peltafen.onkormanyzatom.databinding.FragmentInformationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.information_detail.InformationDetailActivity

class InformationFragment : BaseFragment<FragmentInformationBinding>(),
    OnItemClickListener<Information> {

    companion object {
        const val TAG = "InformationFragment"

        fun newInstance() = InformationFragment()
    }

    /**
     * Lazy, so the adapter is built once per fragment instance and is reused when the view is
     * re-created; this fragment receives its clicks.
     */
    val adapter by lazy { InformationDataAdapter(this) }
    val itemDecoration by lazy { SpaceItemDecoration() }
    private val viewModel: InformationViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_information

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchInformation() }
        observeData()
    }

    private fun observeData() {

        // Each emission replaces the whole list. A failure is passed to resolveNetworkError and
        // leaves an empty list, and the refresh spinner is stopped in both cases.
        viewModel.information_2.observe(viewLifecycleOwner) { result ->

            result.exceptionOrNull()?.let { error ->
                resolveNetworkError(error)
            }

            adapter.submitList(result.getOrNull() ?: listOf())
            binding.swipeRefresh.isRefreshing = false

        }

    }

    override fun onItemClick(item: Information) {
        // Tapping an item with null sub-items does nothing. With exactly one sub-item, that entry
        // is opened directly instead of showing a one-row list. With zero or several sub-items, a
        // SubInformationFragment opens for this item.
        item.subInfoItems?.let { subInfoItems ->
            if (subInfoItems.size == 1) {
                openDetail(subInfoItems[0])
            } else {
                replaceFragment(
                    SubInformationFragment.newInstance(item),
                    "SubInformationFragment"
                )
            }
        }
    }

    fun openDetail(item: Information) {
        // The first matching branch wins: a detail object first, then non-empty sub-items, then a
        // URL. An item with none of these does nothing.
        when {
            item.detail != null -> {
                startActivity(
                    Intent(requireContext(), InformationDetailActivity::class.java)
                        .putExtra(
                            "information_detail",
                            item.detail as Parcelable
                        )
                )
            }
            item.subInfoItems.isNullOrEmpty().not() -> {
                replaceFragment(
                    SubInformationFragment.newInstance(item),
                    "SubInformationFragment"
                )
            }
            !item.url.isNullOrEmpty() -> {
                // The fallback to "" only satisfies the type, because the branch condition already
                // guarantees a non-empty url. A value such as host/path parses with a null scheme
                // and is rebuilt below.
                var data = Uri.parse(item.url ?: "")
                if (data.scheme == null) {
                    // Links without a scheme are opened over http
                    data = Uri.parse("http://${item.url}")
                }
                startActivity(Intent(Intent.ACTION_VIEW, data))
            }
        }
    }


}
