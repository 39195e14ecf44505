/*
 * Shows a paged, pull-to-refresh list of videos held by an activity-scoped view model, and opens a
 * tapped video in a fullscreen activity. The premium switch, swipe refresh and first view creation
 * each call the view model's reset with a flag. Scrolling near the end calls fetchVideos through
 * the paging listener. Each emission of videoList clears the loading and refreshing state that
 * these paths set, so every load has to publish a list before the spinner and paging can resume.
 */
package hu.peltafen.onkormanyzatom.view.youtube_dodor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.billing.IabHelper
import hu.peltafen.onkormanyzatom.data.model.youtube.VideoState
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeVideoDodorBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.applyFasterImageLoading
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.video_fullscreen.YoutubeFullscreenActivity
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoAdapter

class YoutubeVideoDodorFragment : BaseFragment<FragmentYoutubeVideoDodorBinding>(), OnItemClickListener<YoutubeVideo> {
    /**
     * Scoped to the host activity, so the loaded list outlives this fragment's view and can be
     * shared with other fragments of that activity.
     */
    private val viewModel: YoutubeVideoDodorViewModel by activityViewModels()
    private val adapter: YoutubeVideoAdapter by lazy { YoutubeVideoAdapter(this) }
    private val scrollListener: PagingScrollListener by lazy {
        PagingScrollListener {
            onNext()
        }
    }

    companion object {
        const val TAG = "YoutubeVideoDodorFragment"

        fun newInstance(): YoutubeVideoDodorFragment {
            return YoutubeVideoDodorFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_youtube_video_dodor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.applyFasterImageLoading(10)
        binding.adapter = adapter
        binding.itemDecoration = SpaceItemDecoration(lastSpace = 7)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.swipeRefresh.setOnRefreshListener {
            scrollListener.reset()
            // Marking the listener busy before reset keeps scrolling from triggering onNext while
            // the refreshed list loads; the videoList observer clears the flag again.
            scrollListener.isLoading = true
            viewModel.reset(DashboardPreferences.getSubscription(requireContext()))
        }

        observeData()

        // The switch is on when no subscription is stored, so its checked state is the inverse of
        // the flag later passed to reset.
        binding.premiumSwitch.isChecked = !DashboardPreferences.getSubscription(requireContext())
        binding.premiumSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.reset(false)
            } else {
                // Without a subscription, revert the switch and start the purchase flow
                if (!DashboardPreferences.getSubscription(requireContext())) {
                    // Setting the switch back to checked changes its state, so this listener runs
                    // again with isChecked true and calls reset(false).
                    binding.premiumSwitch.isChecked = true
                    IabHelper.queryPurchases(requireActivity())
                } else {
                    viewModel.reset(true)
                }
            }
        }


        // The switch was just set from the stored subscription, so this first load passes the same
        // flag as swipe refresh.
        viewModel.reset(!binding.premiumSwitch.isChecked)
    }

    private fun observeData() {
        viewModel.videoList.observe(viewLifecycleOwner) {
            // Every emission ends loading and refreshing, including an empty one; a null or empty
            // list also shows the empty text.
            scrollListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false
            adapter.submitList(it)
            binding.emptyText.isVisible = it.isNullOrEmpty()
        }
    }

    private fun onNext() {
        // When the view model reports no more pages, the listener is told to stop calling onNext
        // instead of a fetch being started.
        if (viewModel.hasMoreItems.not()) {
            scrollListener.noMoreItems()
            return
        }

        scrollListener.isLoading = true
        binding.swipeRefresh.isRefreshing = true
        viewModel.fetchVideos()
    }

    override fun onItemClick(item: YoutubeVideo) {
        // A video without an id cannot be played, so a message dialog is shown instead of
        // navigating.
        if (item.videoId.isNullOrEmpty()) {
            showMessageDialog(
                requireContext(),
                messageRes = R.string.youtube_cannot_play_video
            )
            return
        }

        // The fullscreen activity gets the video id wrapped in a VideoState under the
        // "video_state" key.
        startActivity(
            Intent(requireContext(), YoutubeFullscreenActivity::class.java)
                .putExtra("video_state", VideoState(item.videoId))
        )

    }
}
