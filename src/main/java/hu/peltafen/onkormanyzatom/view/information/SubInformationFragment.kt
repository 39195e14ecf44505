/*
 * Shows the child items of one Information as a list and routes each tap according to what the
 * tapped item carries. The item arrives in the arguments bundle built by newInstance and is read
 * lazily. onViewCreated attaches the adapter and the spacing decoration to the binding, then
 * submits subInfoItems. A tap opens the detail screen, pushes a nested copy of this fragment, or
 * opens the item's url, in that order of preference.
 */
package hu.peltafen.onkormanyzatom.view.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Information
import hu.peltafen.onkormanyzatom.databinding.FragmentSubInformationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.information_detail.InformationDetailActivity

class SubInformationFragment :
    BaseFragment<FragmentSubInformationBinding>(),
    OnItemClickListener<Information> {

    /**
     * The !! throws when the fragment was created without newInstance or the bundle lacks the
     * parcelable, so it must be built through newInstance.
     */
    val information by lazy { requireArguments().getParcelable<Information>(INFORMATION)!! }
    val title by lazy { information.title }

    val adapter: InformationDataAdapter<Information> by lazy { InformationDataAdapter(this) }
    val itemDecoration by lazy { SpaceItemDecoration() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = itemDecoration

        addAdapterItems()
    }

    private fun addAdapterItems() {
        adapter.submitList(information.subInfoItems)
    }

    override fun onItemClick(item: Information) {
        val detail = item.detail
        if (detail != null) {
            startActivity(
                Intent(requireContext(), InformationDetailActivity::class.java)
                    .putExtra(InformationDetailActivity.INFORMATION_DETAIL, detail)
            )
        } else {
            // Only reached when detail is null, so detail takes precedence over sub items, and sub
            // items take precedence over url; an item with none of the three does nothing on tap.
            if (!item.subInfoItems.isNullOrEmpty()) {
                replaceFragment(
                    fragment = newInstance(item),
                    tag = TAG
                )
            } else {
                if (item.url.isNullOrEmpty().not()) {
                    var webpage: Uri = Uri.parse(item.url)
                    if (webpage.scheme == null) {
                        webpage = Uri.parse("http://${item.url}")
                    }
                    startActivity(Intent(Intent.ACTION_VIEW, webpage))
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_sub_information

    companion object {

        const val TAG = "SubInformationFragment"

        private const val INFORMATION = "information"

        /**
         * The argument goes into the bundle rather than a field, so it can be recovered when the
         * system recreates the fragment.
         */
        fun newInstance(information: Information): SubInformationFragment =
            SubInformationFragment().apply {
                arguments = bundleOf(INFORMATION to information)
            }

    }

}
