/*
 * Plays the configured TV stream as HLS in a player view and switches between a portrait layout
 * and a full-screen landscape layout. The stream URL comes from the stored config. When the URL is
 * empty the fragment goes back right after its view is created, and onPause and onResume check the
 * URL before touching the player. The player, media source and controller listener are wired
 * together once in setupVideoView; onResume and onPause start and stop playback, and onDestroyView
 * releases the player and locks the activity back to portrait. The system bars and the back button
 * follow controller visibility, and are hidden only in landscape.
 */
package hu.peltafen.onkormanyzatom.view.municipality_tv

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.databinding.FragmentMunicipalityTvBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

class MunicipalityTvFragment : BaseFragment<FragmentMunicipalityTvBinding>(),
    Player.Listener {

    /**
     * Empty when no stream config or URL is stored, and that emptiness is what the fragment checks
     * to skip playback.
     */
    private val url by lazy { ConfigDBHelper.getConfigData().streamTv?.url.orEmpty() }

    /**
     * Built on first access; with lazy preparation the player can wait to prepare its media source
     * until it is needed.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(requireContext())
            .setUseLazyPreparation(true)
            .build()
    }
    /**
     * HLS source for the configured URL, whose data source sends the app name as the user agent.
     */
    private val mediaSource by lazy {
        HlsMediaSource.Factory(
            DefaultDataSourceFactory(
                requireContext(),
                getString(R.string.app_name)
            )
        ).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Bottom padding keeps the player clear of the navigation bar, and the back button sits 16
        // dp below the status bar instead of under it.
        binding.root.updatePadding(bottom = insets.getSystemBottom())
        binding.back.layoutParams = binding.back.layoutParams.apply {
            // Smart cast, so the back button's parent must give it MarginLayoutParams or this
            // throws ClassCastException.
            this as MarginLayoutParams
            topMargin = insets.getSystemTop() + dp16
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Black behind full-screen video in landscape, transparent in portrait.
        binding.root.background =
            ColorDrawable(if (newConfig.orientation == ORIENTATION_LANDSCAPE) Color.BLACK else Color.TRANSPARENT)
        // Landscape with the controls showing keeps the bars and the back button. In every other
        // case the back button is gone. For example, rotating to landscape with the controls
        // hidden hides both the bars and the button, while portrait always shows the bars.
        if (newConfig.orientation == ORIENTATION_LANDSCAPE && binding.player.isControllerVisible) {
            showSystemUI()
            binding.back.visibility = View.VISIBLE
        } else {
            if (newConfig.orientation == ORIENTATION_LANDSCAPE) hideSystemUI() else showSystemUI()
            binding.back.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the sensor rotate the screen while this fragment is shown; onDestroyView restores
        // portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated even with no stream URL, so onViewCreated can go back and the binding exists at
        // teardown.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no URL there is nothing to play, so neither the player nor the back button listener
        // is set up.
        if (url.isEmpty()) {
            // Posted: going back can't run inside the transaction that is adding this fragment.
            view.post { onBackPressed() }
            return
        }
        setupVideoView()
        binding.back.setOnClickListener { onBackPressed() }
    }

    private fun setupVideoView() {
        // The listener is registered before prepare(), so a failure while loading the stream
        // reaches onPlayerError.
        player.addListener(this)
        player.setMediaSource(mediaSource, 0L)
        binding.player.player = player
        player.prepare()
        // In landscape the back button takes the controller's own visibility value. The bars are
        // shown with the controls and hidden without them, though hiding does nothing in portrait.
        binding.player.setControllerVisibilityListener {
            if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                binding.back.visibility = it
            }
            if (it == View.VISIBLE) {
                showSystemUI()
            } else {
                hideSystemUI()
            }
        }
    }

    private fun showSystemUI() {
        parentActivity.showSystemUI()
    }

    private fun hideSystemUI() {
        // In portrait the bars stay visible, so a hidden controller leaves them shown.
        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            parentActivity.hideSystemUI()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Any playback error swaps the player view for the error view.
        binding.player.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
    }

    override fun onPause() {
        // Skipped without a URL, so the lazy player is not built just to be paused.
        if (url.isNotEmpty()) {
            player.playWhenReady = false
            binding.player.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause: the view resumes first, then playback starts.
        if (url.isNotEmpty()) {
            binding.player.onResume()
            player.playWhenReady = true
        }
    }

    override fun onDestroyView() {
        // Undoes the sensor orientation from onCreate and brings back bars that landscape may have
        // hidden.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        showSystemUI()
        player.release()
        super.onDestroyView()
    }

    override fun getLayoutResId() = R.layout.fragment_municipality_tv

    companion object {
        const val TAG = "MunicipalityTvFragment"

        fun newInstance() = MunicipalityTvFragment()
    }
}
