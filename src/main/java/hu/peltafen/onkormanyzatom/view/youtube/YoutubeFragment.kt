/*
 * Shows a paged list of YouTube videos for a channel or id read from the config database, with the
 * data held in an activity-scoped view model. Scrolling calls onNext, which either asks the view
 * model for the next page or tells the scroll listener that paging has ended. Swipe-to-refresh
 * resets both the listener and the view model. Each list emission clears the loading state,
 * updates the adapter and toggles the empty text. Tapping a video opens a fullscreen player or
 * shows an error dialog.
 */
package hu.peltafen.onkormanyzatom.view.youtube

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.youtube.SnippetWithId
import hu.peltafen.onkormanyzatom.data.model.youtube.VideoState
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.applyFasterImageLoading
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.video_fullscreen.YoutubeFullscreenActivity

class YoutubeFragment : BaseFragment<FragmentYoutubeBinding>(), OnItemClickListener<SnippetWithId> {

    companion object {
        const val TAG = "YoutubeFragment"

        fun newInstance() =
            YoutubeFragment()
    }

    val isChannel: Boolean by lazy { ConfigDBHelper.getYoutubeIsChannel() }
    /**
     * The !! throws if no id is stored.
     */
    val youtubeId: String by lazy { ConfigDBHelper.getYoutubeId()!! }
    /**
     * Activity-scoped, so the factory and the lazy config values above are used only when the
     * activity has no instance yet.
     */
    private val viewModel: YoutubeViewModel by activityViewModels {
        YoutubeViewModel.Factory(isChannel, youtubeId, getString(R.string.google_credential_key))
    }

    override fun getLayoutResId(): Int = R.layout.fragment_youtube

    private val adapter by lazy { YoutubeAdapter(this) }
    private val scrollListener: PagingScrollListener by lazy { PagingScrollListener { onNext() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.applyFasterImageLoading(10)
        binding.adapter = adapter
        binding.itemDecoration = SpaceItemDecoration()
        binding.recyclerView.addOnScrollListener(scrollListener)

        // Loading is set to true before reset so the listener counts as busy until the observer
        // clears it.
        binding.swipeRefresh.setOnRefreshListener {
            scrollListener.reset()
            scrollListener.isLoading = true
            viewModel.reset()
        }

        observeData()
    }

    private fun observeData() {
        // Every emission, including one from a reset, ends both the paging and the refresh
        // indicators; a null or empty list shows the empty text.
        viewModel.getVideos().observe(viewLifecycleOwner, { items ->
            scrollListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false
            adapter.submitList(items)
            binding.emptyText.isVisible = items.isNullOrEmpty()
        })
    }

    internal fun onNext() {
        // With no more pages, no fetch is made and the listener is told to stop paging.
        if (!viewModel.hasMoreItems) {
            scrollListener.noMoreItems()
        } else {
            scrollListener.isLoading = true
            binding.swipeRefresh.isRefreshing = true
            viewModel.fetchVideos()
        }
    }

    override fun onItemClick(item: SnippetWithId) {
        // Videos without an id cannot be played, so only a message dialog is shown.
        if (item.videoId.isNullOrEmpty()) {
            showMessageDialog(requireContext(), messageResId = R.string.youtube_cannot_play_video)
        } else {
            startActivity(
                Intent(requireContext(), YoutubeFullscreenActivity::class.java).putExtra(
                    "video_state",
                    VideoState(item.videoId!!)
                )
            )
        }
    }
}
