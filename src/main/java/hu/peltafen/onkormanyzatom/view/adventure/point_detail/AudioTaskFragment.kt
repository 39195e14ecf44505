/*
 * Plays a task's audio clip behind a play/pause button and a seek bar. The task and the adventure
 * and point ids come from the fragment arguments. A MediaPlayer is pointed at a locally stored
 * copy when one exists, otherwise at the task's resource, and is prepared asynchronously. Once
 * preparation finishes, the seek bar range is set and a handler runnable refreshes its progress
 * every second. Playing before then only shows a toast, and onDestroy cancels the runnable and
 * stops and releases the player.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureAudioTaskBinding
import hu.peltafen.onkormanyzatom.util.getAdventureResource
import hu.peltafen.onkormanyzatom.util.setOnSeekBarChangeListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

import java.io.IOException

class AudioTaskFragment : BaseFragment<FragmentAdventureAudioTaskBinding>() {

    /**
     * Falls back to -1 when the argument is absent, as with newInstance(task), and that value
     * still goes into the local file lookup.
     */
    private val adventureId by lazy { requireArguments().getLong(ADVENTURE_ID, -1L) }
    private val pointId by lazy { requireArguments().getLong(ADVENTURE_POINT_ID, -1L) }
    /**
     * The !! throws when the TASK argument is missing, so an instance from the no-argument
     * newInstance() fails in onViewCreated.
     */
    val task by lazy { requireArguments().getParcelable<Task>(TASK)!! }

    var mediaPlayer: MediaPlayer? = null
    private lateinit var runnable: Runnable
    private val handler = Handler()
    var duration = 0
    var isPlayerReady = false

    @Deprecated("")
    private var currentTask: Task? = null

    //Misc
    var currentPos: Int = 0
    var updateInterval = duration / 100

    override fun getLayoutResId(): Int = R.layout.fragment_adventure_audio_task

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.task = task

        setupViews()

        //init player
        initPlayer()
    }

    private fun setupViews() {
        binding.play.setOnClickListener { handleAudio() }
        // Stays disabled until playAudio first starts playback.
        binding.audioSeekBar.isEnabled = false
        // Only user drags seek, so the runnable's programmatic progress updates are not fed back
        // into the player.
        binding.audioSeekBar.setOnSeekBarChangeListener { _, progress, fromUser ->
            if (mediaPlayer != null && fromUser) {
                mediaPlayer?.seekTo(progress)
            }
        }
    }

    private fun handleAudio() {
        if (mediaPlayer?.isPlaying == true) {
            pauseAudio()
        } else {
            playAudio()
        }
    }

    private fun initializeSeekBar() {
        // Set only from the prepared listener; playAudio refuses to start until it is true.
        isPlayerReady = true

        // Set Max Value
        binding.audioSeekBar.max = mediaPlayer!!.duration
        binding.audioSeekBar.progress = 0

        // Reposts itself every 1000 ms, even while paused, until onDestroy removes it.
        runnable = Runnable {
            binding.audioSeekBar.progress = mediaPlayer!!.currentPosition

            handler.postDelayed(runnable, 1000L)
        }
        handler.postDelayed(runnable, 1000L)
    }

    private fun initPlayer() {
        // prefer the locally stored file, otherwise fall back to the task's resource
        val filePath = getAdventureResource(
                requireContext(),
                adventureId,
                pointId,
                task.id,
                task.resource!!.substringAfterLast("/")
        )

        val mediaSource = if (filePath.exists()) {
            filePath.absolutePath
        } else {
            task.resource
        }

        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                    AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
            )
        }

        mediaPlayer?.setOnPreparedListener {
            initializeSeekBar()
        }

        // Resets the icon to play; the isPlaying check in pauseAudio skips pause() because
        // playback has already ended.
        mediaPlayer?.setOnCompletionListener {
            pauseAudio()
        }

        // If setting the local path throws, the task's resource is tried; the second result is
        // ignored, so if it also fails, isPlayerReady stays false.
        if (!tryPrepare(mediaSource)) {
            tryPrepare(task.resource)
        }
    }

    /**
     * True only means preparation was started; readiness arrives later through the prepared
     * listener.
     */
    private fun tryPrepare(content: String?): Boolean = try {
        mediaPlayer?.setDataSource(content)
        mediaPlayer?.prepareAsync()
        true
    } catch (e: Exception) {
        false
    }

    private fun playAudio() {
        if (isPlayerReady) {
            try {
                binding.audioSeekBar.isEnabled = true
                binding.play.setImageResource(R.drawable.ic_icon_pause)
                mediaPlayer?.start()
            } catch (e: IOException) {
                binding.play.setImageResource(R.drawable.ic_icon_play)
                e.printStackTrace()
            }
        } else {
            // The player not being ready yet is reported to the user as a connection error.
            Toast.makeText(requireContext(), getString(R.string.error_no_connection), Toast.LENGTH_SHORT).show()
        }
    }

    private fun pauseAudio() {
        binding.play.setImageResource(R.drawable.ic_icon_play)
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
    }

    override fun onDestroy() {
        // The runnable only exists after preparation, so without this check an early destroy would
        // throw on the lateinit access.
        if (this::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        mediaPlayer?.apply {
            stop()
            release()
        }
        super.onDestroy()
    }

    companion object {

        const val TAG = "AudioTaskFragment"
        const val TASK = "task"
        const val ADVENTURE_ID = "adventure_id"
        const val ADVENTURE_POINT_ID = "adventure_point_id"

        fun newInstance() = AudioTaskFragment()

        fun newInstance(task: Task) = AudioTaskFragment().apply {
            arguments = bundleOf(
                    AudioTaskFragment.TASK to task
            )
        }

        fun newInstance(task: Task, adventureId: Long, pointId: Long) = AudioTaskFragment().apply {
            arguments = bundleOf(
                    AudioTaskFragment.TASK to task,
                    AudioTaskFragment.ADVENTURE_ID to adventureId,
                    AudioTaskFragment.ADVENTURE_POINT_ID to pointId
            )
        }


    }

}
