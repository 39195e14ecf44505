/*
 * Shows one task and, when its resource yields a YouTube id, cues that video in an embedded
 * player. The view is bound first, and the player is set up 200 ms later through the root view.
 * The tracker records playback as it happens. Entering full screen hands the tracked state to the
 * full-screen contract. The contract's result then seeks the embedded player and plays or pauses
 * it, which needs the player to have reported ready first.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.data.model.youtube.videoState
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureVideoTaskBinding
import hu.peltafen.onkormanyzatom.util.getIdFromYoutubeUrl
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getYouTubePlayerWhenReady
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.video_fullscreen.VideoStateContract

class VideoTaskFragment : BaseFragment<FragmentAdventureVideoTaskBinding>(),
        OnItemClickListener<CompletableTask>,
        YouTubePlayerFullScreenListener {

    @Deprecated("")
    private var currentTask: Task? = null
    lateinit var youtubePlayer: YouTubePlayer

    /**
     * Read from the arguments under TASK on first access; the !! throws if no such parcelable
     * exists, and only the newInstance(task) factory puts one there.
     */
    val task: Task by lazy { requireArguments().getParcelable(TASK)!! }
    val youtubeTracker by lazy { YouTubePlayerTracker() }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created. A null result leaves the embedded player as it was.
     */
    private val youtubeFullScreenContract = registerForActivityResult(VideoStateContract()) {
        if (it != null) {
            youtubePlayer.seekTo(it.currentPosition.toFloat())
            if (it.isPlaying) youtubePlayer.play() else youtubePlayer.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.task = task
        // The delay is posted on the root view, so setupVideo runs after this method has returned
        // and binding.task is already set.
        binding.root.postDelayed({ setupVideo() }, 200)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_adventure_video_task

    override fun onItemClick(item: CompletableTask) {}

    private fun setupVideo() {
        val youtubeId = getIdFromYoutubeUrl(task.resource)
        // With no id, the container is not made visible and no player is attached or observed.
        if (youtubeId != null) {
            binding.youtubeContainer.visibility = View.VISIBLE
            // Observing the fragment lifecycle lets the player view react to lifecycle events.
            lifecycle.addObserver(binding.youtubePlayer)
            binding.youtubePlayer.addFullScreenListener(this)
            binding.youtubePlayer.getYouTubePlayerWhenReady {
                // This is the only assignment of the lateinit player, so code that reads it
                // earlier throws.
                youtubePlayer = it
                it.addListener(youtubeTracker)
                // Cues from 0 seconds, which loads the video without starting playback.
                it.cueVideo(youtubeId, 0f)
            }
        }
    }

    override fun onYouTubePlayerEnterFullScreen() {
        // The embedded full screen is left at once, and the tracked state goes to the separate
        // full-screen screen.
        binding.youtubePlayer.exitFullScreen()
        youtubeFullScreenContract.launch(youtubeTracker.videoState)
    }

    override fun onYouTubePlayerExitFullScreen() {
    }

    companion object {
        const val TAG = "VideoTaskFragment"
        const val TASK = "task"
        const val ADVENTURE_ID = "adventure_id"
        const val ADVENTURE_POINT_ID = "adventure_point_id"

        fun newInstance() = VideoTaskFragment()

        fun newInstance(task: Task) = VideoTaskFragment().apply { arguments = bundleOf(TASK to task) }

        fun newInstance(adventureId: Long, pointId: Long) = VideoTaskFragment().apply {
            arguments = bundleOf(ADVENTURE_ID to adventureId, ADVENTURE_POINT_ID to pointId)
        }
    }
}
