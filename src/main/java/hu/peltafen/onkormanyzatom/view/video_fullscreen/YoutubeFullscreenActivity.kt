/*
 * Shows a YouTube video full screen, starting from a VideoState and handing the latest state back
 * as the result. onCreate takes the start state from the saved instance state, then from the
 * intent, and only then sets up the player view, which cues the video at the saved position. A
 * tracker listens to the player so that its state can be saved on recreation and returned in
 * finish. Leaving full screen in the player ends the activity.
 */
package hu.peltafen.onkormanyzatom.view.video_fullscreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.VideoState
import hu.peltafen.onkormanyzatom.data.model.youtube.videoState
import hu.peltafen.onkormanyzatom.util.getYouTubePlayerWhenReady
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

class YoutubeFullscreenActivity: AppCompatActivity(), YouTubePlayerFullScreenListener {

    val youtubeTracker by lazy { YouTubePlayerTracker() }
    lateinit var youtubePlayer: YouTubePlayer
    lateinit var startState: VideoState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        setContentView(R.layout.activity_youtube_fullscreen)

        // The saved state wins over the intent, so a recreated activity resumes where it was, not
        // where it was first launched.
        startState = if (savedInstanceState != null && savedInstanceState.containsKey(VideoStateContract.VIDEO_STATE)) {
            savedInstanceState.getParcelable<VideoState>(VideoStateContract.VIDEO_STATE)!!
        } else if (intent != null && intent.hasExtra(VideoStateContract.VIDEO_STATE)){
            intent.getParcelableExtra<VideoState>(VideoStateContract.VIDEO_STATE)!!
        } else {
            // With no state, setup is skipped and startState stays unset; closing the dialog
            // finishes the activity.
            showMessageDialog(
                context = this,
                messageResId = R.string.youtube_cannot_play_video,
            ) {
                finish()
            }

            return
        }

        setupViews()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies immersive mode each time the window regains focus, such as after a dialog
        // closes.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * Hides the system bars in sticky immersive mode.
     *
     */
    private fun hideSystemUI() {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Shows the system bars by removing all the flags
     * except for the ones that make the content appear under the system bars.
     *
     */
    private fun showSystemUI() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the tracker's current state under the same key that onCreate checks first.
        outState.putParcelable(VideoStateContract.VIDEO_STATE, youtubeTracker.videoState)
    }

    private fun setupViews() {
        findViewById<YouTubePlayerView>(R.id.player)!!.apply {
            enterFullScreen()
            addFullScreenListener(this@YoutubeFullscreenActivity)
            // The view observes the activity lifecycle, so the library can pause and release the
            // player along with it.
            lifecycle.addObserver(this)
            getYouTubePlayerWhenReady {
                youtubePlayer = it
                youtubePlayer.addListener(youtubeTracker)
                // cueVideo loads the video at the start position without playing it; play follows
                // only when the saved state was playing.
                youtubePlayer.cueVideo(startState.url, startState.currentPosition.toFloat())

                if (startState.isPlaying) youtubePlayer.play()
            }
        }
    }

    override fun onYouTubePlayerEnterFullScreen() {}

    override fun onYouTubePlayerExitFullScreen() {
        finish()
    }

    override fun finish() {
        // A result is set only once the tracker has seen a video; otherwise the caller gets no
        // data and the contract yields null.
        if (youtubeTracker.videoId != null) {
            setResult(RESULT_OK, Intent().putExtra(VideoStateContract.VIDEO_STATE, youtubeTracker.videoState))
        }

        super.finish()
    }
}
