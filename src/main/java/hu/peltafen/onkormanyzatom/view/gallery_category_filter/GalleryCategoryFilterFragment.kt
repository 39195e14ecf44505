/*
 * Presents the gallery categories as a pickable list and writes the choice into a
 * GalleriesViewModel scoped to the host activity, so other users of that view model see it. Each
 * categories update is prefixed with Gallery.ALL and submitted to the adapter; swiping reloads it,
 * and picking an entry stores it before onBackPressed is called.
 */
package hu.peltafen.onkormanyzatom.view.gallery_category_filter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleryCategoryFilterBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesViewModel
import java.io.IOException

class GalleryCategoryFilterFragment: BaseFragment<FragmentGalleryCategoryFilterBinding>(),
    OnItemClickListener<Gallery> {

    companion object {
        const val TAG = "GalleryCategoryFilterFragment"

        fun newInstance() = GalleryCategoryFilterFragment()
    }

    /**
     * Built on first access in onViewCreated, so selectedCategory must already hold a value then,
     * otherwise the !! throws.
     */
    private val adapter: GalleryCategoryAdapter by lazy {
        GalleryCategoryAdapter(viewModel.selectedCategory.value!!.id, this)
    }
    private val viewModel: GalleriesViewModel by activityViewModels()


    override fun getLayoutResId(): Int = R.layout.fragment_gallery_category_filter

    /**
     * Only the bottom padding changes, set to the system bottom inset; the other paddings are
     * kept.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        val root = binding.root
        val systemBottom = insets.getSystemBottom()
        root.setPadding(
            root.paddingLeft, root.paddingTop, root.paddingRight, systemBottom
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = SpaceItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp_16))

        setupViews()
        observeData()
    }

    private fun setupViews() {
        // The swipe only starts a fetch; the spinner is turned off by the categories observer once
        // a result arrives.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchCategories()
        }
    }

    private fun observeData() {
        viewModel.categories.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            // The "all" entry always leads the list
            val list = mutableListOf<Gallery>(
                Gallery.ALL
            )
            // A null result still submits a one-item list holding just Gallery.ALL.
            list.addAll(it.result ?: emptyList())

            adapter.submitList(list)

            // Only an IOException brings a toast; other errors just show the list built above.
            if (it.error is IOException) {
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The adapter calls this before moving its own highlight, so the view model is updated first.
     */
    override fun onItemClick(item: Gallery) {
        viewModel.setSelectedCategory(item)
        onBackPressed()
    }
}
