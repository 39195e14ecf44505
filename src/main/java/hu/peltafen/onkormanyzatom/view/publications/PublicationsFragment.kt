/*
 * Shows the paged publications list from the activity-scoped PublicationsViewModel.
 * PagingScrollListener calls onNextPage, which asks the view model for the next page; each
 * emission of getPublications clears the loading flags and replaces the adapter's list. Pull to
 * refresh resets both the listener and the view model. Opening a publication, by tap or by the id
 * argument, sends a detail stat and replaces this fragment with PublicationFragment.
 */
package hu.peltafen.onkormanyzatom.view.publications

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.publicationsDirectory
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.publication.PublicationFragment
import java.io.IOException

/**
 * The publications list, paged by date, with pull to refresh. A tapped publication opens its PDF
 * in PublicationFragment.
 */
class PublicationsFragment : BaseFragment<FragmentPublicationsBinding>(), OnItemClickListener<Publication> {

    companion object {
        const val TAG = "PublicationsFragment"
        private const val PUBLICATION_ID = "publication_id"

        fun newInstance() = PublicationsFragment()

        /**
         * The publication with this id is opened once the view is created.
         */
        fun newInstance(id: Long) = PublicationsFragment().apply {
            arguments = bundleOf(PUBLICATION_ID to id)
        }
    }

    private val adapter by lazy { PublicationsAdapter(this) }
    private val itemDecoration by lazy { SpaceItemDecoration() }
    /**
     * The listener calls onNextPage; this fragment drives its isLoading flag and stops it with
     * noMoreItems until reset.
     */
    private val pagingListener by lazy { PagingScrollListener(5, ::onNextPage) }

    /**
     * Activity scope keeps the loaded pages across recreations of this fragment's view.
     */
    private val viewModel: PublicationsViewModel by activityViewModels {
        PublicationsViewModel.Factory(publicationsDirectory(requireContext()))
    }

    override fun getLayoutResId(): Int = R.layout.fragment_publications

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // The bottom system-bar inset becomes padding, so the last rows are not hidden behind the
        // navigation bar.
        binding.root.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        binding.recyclerView.addOnScrollListener(pagingListener)
        binding.swipeRefresh.setOnRefreshListener {
            // The listener is reset first so that paging stopped by noMoreItems, for example after
            // a network error, can run again.
            pagingListener.reset()
            viewModel.reset()
        }
        observeData()

        // newInstance() without an id sets no arguments, hence the null-safe check.
        if (arguments?.containsKey(PUBLICATION_ID) == true) {
            getDetailById(requireArguments().getLong(PUBLICATION_ID))
            // Removed once handled, so recreating the view doesn't open the same publication again.
            requireArguments().remove(PUBLICATION_ID)
        }
    }

    private fun observeData() {
        // Each emission ends any pending load or refresh; a null or empty result shows emptyText.
        viewModel.getPublications().observe(viewLifecycleOwner) { info ->
            pagingListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false
            adapter.submitList(info.result)
            binding.emptyText.visibility = if (info.result.isNullOrEmpty()) View.VISIBLE else View.GONE

            // After a network failure paging stops; a refresh resets the listener.
            if (info.error is IOException) {
                pagingListener.noMoreItems()
                // A network failure gets only a Toast here; every other error goes to
                // resolveNetworkError.
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
            } else info.error?.let { resolveNetworkError(it) }
        }
    }

    private fun onNextPage() {
        if (!viewModel.hasMoreItems) {
            pagingListener.noMoreItems()
            return
        }
        // isLoading and the spinner stay set until the observer in observeData receives the page.
        pagingListener.isLoading = true
        binding.swipeRefresh.isRefreshing = true
        viewModel.fetchPublications()
    }

    override fun onItemClick(item: Publication) {
        openDetail(item)
    }

    private fun openDetail(item: Publication) {
        // Called while detached, this sends no stat and does no navigation.
        if (context == null) return
        viewModel.sendDetailStat(item.id)
        replaceFragment(PublicationFragment.newInstance(item), PublicationFragment.TAG)
    }

    /**
     * Opens the publication with this id once the view model has loaded it. The spinner shows in
     * the meantime; a result arriving after the view is gone is ignored, an error goes to
     * resolveNetworkError, and a loaded publication opens as if tapped.
     */
    fun getDetailById(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.getPublicationById(id) { result ->
            if (view == null) return@getPublicationById
            binding.swipeRefresh.isRefreshing = false
            result.exceptionOrNull()?.let { resolveNetworkError(it) }
            result.getOrNull()?.let { openDetail(it) }
        }
    }
}
