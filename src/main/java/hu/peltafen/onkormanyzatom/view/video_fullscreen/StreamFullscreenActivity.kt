/*
 * Plays a stream URL passed in the intent full screen with ExoPlayer, as a progressive media
 * source. The player is built lazily and wired up in onCreate, and it starts playing as soon as it
 * is prepared. onResume and onPause resume and pause it, and onDestroy releases it. Window insets
 * keep the content and the back button clear of the system bars. The back button and system UI
 * follow the player controller's visibility, and a playback error swaps the player view for an
 * error view.
 */
package hu.peltafen.onkormanyzatom.view.video_fullscreen

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityStreamFullscreenBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

class StreamFullscreenActivity : BaseActivity<ActivityStreamFullscreenBinding>(), Player.Listener {

    /**
     * The launching intent must carry a string under URL; if it is missing, the first access
     * throws.
     */
    private val url: String by lazy { intent.getStringExtra(URL)!! }

    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this)
            .setUseLazyPreparation(true)
            .build()
    }

    /**
     * Created on first use in setupVideoView; the data source uses the app name as its user agent.
     */
    private val mediaSource: ProgressiveMediaSource by lazy {
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(this, getString(R.string.app_name))

        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        // Pads only the bottom, by the system bottom inset, so the player content stays above the
        // navigation bar.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            insets.getSystemBottom(),
        )

        binding.back.layoutParams = (binding.back.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = insets.getSystemTop() + this@StreamFullscreenActivity.getDp16()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener { finish() }

        setupVideoView()
    }

    private fun setupVideoView() {
        player.addListener(this)
        // The source is set to start at position 0 milliseconds.
        player.setMediaSource(mediaSource, 0)
        binding.player.player = player

        // playWhenReady is set before prepare so playback begins as soon as enough media is
        // buffered.
        player.playWhenReady = true
        player.prepare()

        // The back button shares the controller's visibility, and the system bars are shown with
        // the controls and hidden with them.
        binding.player.setControllerVisibilityListener { visibility ->
            binding.back.setVisibility(visibility)

            if (visibility == View.VISIBLE) showSystemUI()
            else hideSystemUI()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        binding.player.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        binding.player.onResume()
        player.playWhenReady = true
    }

    override fun onPause() {
        player.pause()
        binding.player.onPause()

        super.onPause()
    }

    override fun onDestroy() {
        player.release()

        super.onDestroy()
    }

    override fun getLayoutResId() = R.layout.activity_stream_fullscreen

    companion object {
        const val URL = "stream_url"
    }
}
