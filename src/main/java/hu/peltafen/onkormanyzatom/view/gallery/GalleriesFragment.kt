/*
 * Shows the gallery images as a paged list with swipe-to-refresh, a fullscreen viewer and a
 * category filter entry, all backed by the activity-scoped GalleriesViewModel. Each galleries
 * emission fills the adapter, updates the empty text and ends loading. PagingScrollListener calls
 * onNextPage, which fetches more while the view model reports more items. The fragment registers
 * as the view model's category listener in onViewCreated and unregisters in onDestroy.
 */
package hu.peltafen.onkormanyzatom.view.gallery

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.data.model.Images
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleriesBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryFilterFragment
import hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.gallery_fullscreen.GalleryImageFullscreenContract

import java.io.IOException

class GalleriesFragment : BaseFragment<FragmentGalleriesBinding>(),
    OnItemPositionClickListener<Image>, ToolbarExtraProvider,
    GalleriesViewModel.CategoryListener {

    companion object {
        const val TAG = "GalleriesFragment"

        fun newInstance(): GalleriesFragment = GalleriesFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_galleries

    private val adapter by lazy { GalleriesAdapter(this) }
    private val itemSpace by lazy { GalleryItemDecoration() }
    private val viewModel by activityViewModels<GalleriesViewModel>()
    private val pagingListener by lazy { PagingScrollListener(5, ::onNextPage) }
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. A null result is ignored and a position goes to
     * onPositionSelected.
     */
    private val fullscreenContract: ActivityResultLauncher<Intent> = registerForActivityResult(GalleryImageFullscreenContract()) {
        when (it) {
            null -> Unit
            else -> onPositionSelected(it)
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        with(binding.swipeRefresh) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Pushes the refresh layout above the system bars by their bottom inset.
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemSpace = itemSpace

        setupViews()
        observeData()

        // The view model outlives this fragment, so registering here lets it call onCategorySelect
        // on the current instance.
        viewModel.listener = this

    }

    override fun onDestroy() {
        // Cleared only if it still points at this instance, so a newer fragment that registered in
        // the meantime keeps its registration.
        if (viewModel.listener === this) viewModel.listener = null
        super.onDestroy()
    }

    private fun setupViews() {
        binding.recyclerView.setItemViewCacheSize(10)
        binding.recyclerView.addOnScrollListener(pagingListener)
        binding.swipeRefresh.setOnRefreshListener {
            pagingListener.reset()
            // Marking the listener as loading stops scroll paging while the reset reload runs; the
            // next galleries emission clears the flag.
            pagingListener.isLoading = true
            viewModel.reset()
        }
    }

    private fun observeData() = with(viewModel) {
        galleries.observe(viewLifecycleOwner) {
            adapter.submitList(it.result)
            // The empty text shows for a null or empty result.
            binding.emptyText.isGone = !it.result.isNullOrEmpty()
            pagingListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false
            // An IOException shows the generic no-connection text and an RpcException shows its
            // own message. Any other error, or none, shows nothing.
            when (val error = it.error) {
                is IOException -> Toast.makeText(
                    requireContext(),
                    R.string.error_no_connection,
                    Toast.LENGTH_LONG
                ).show()
                is RpcException -> Toast.makeText(
                    requireContext(),
                    error.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun onPositionSelected(position: Int) {
        when (position) {
            -1 -> return
            else -> binding.recyclerView.smoothScrollToPosition(position)
        }
    }

    internal fun onNextPage(): Unit = with(viewModel) {
        when {
            // With no more items the listener is told to stop paging. Otherwise it is marked
            // loading and the refresh spinner is shown until observeData sees the next emission.
            hasMoreItems.not() -> pagingListener.noMoreItems()
            else -> {
                pagingListener.isLoading = true
                binding.swipeRefresh.isRefreshing = true
                fetchGalleries()
            }
        }
    }

    override fun onItemClick(position: Int, item: Image) {
        // The viewer gets the whole current result list and the tapped position, not only the
        // item. If no result is loaded, nothing opens.
        viewModel.galleries.value?.result?.let {
            val intent = Intent(requireContext(), GalleryImageFullscreenActivity::class.java)
                .putExtra("items", Images(it, false))
                .putExtra("selected_position", position)
            fullscreenContract.launch(intent)
        }
    }

    override val extraIcon: Drawable? get() = ContextCompat.getDrawable(
        requireContext(), when {
            // Identity comparison: only the Gallery.ALL instance itself selects the inactive icon,
            // and any other category gets the active filter icon.
            viewModel.selectedCategory.value === Gallery.ALL -> R.drawable.ic_ic_filter_inactive
            else -> R.drawable.ic_filter
        }
    )

    override fun onExtraClick() {
        val fragment = GalleryCategoryFilterFragment.newInstance()
        replaceFragment(fragment, "GalleryCategoryFilterFragment")
    }

    override fun onCategorySelect() {
        // Called by the view model when the category changes. It resets paging and holds it in the
        // loading state until the next galleries emission sets isLoading to false.
        pagingListener.reset()
        pagingListener.isLoading = true
    }
}
