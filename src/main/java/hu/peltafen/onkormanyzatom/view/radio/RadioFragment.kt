/*
 * Shows the configured radio's image and message and controls playback through the host activity's
 * RadioHandler. RadioHandler.RadioCallbacks report connection and playback changes into the
 * connected and playing flags. Those flags decide the play/pause icon, whether taps do anything,
 * and whether the retry row is shown. The fragment registers for callbacks at the end of
 * onViewCreated and unregisters in onDestroyView, before the view goes away.
 */
package hu.peltafen.onkormanyzatom.view.radio

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.core.view.isVisible
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.radio.RadioHandler
import hu.peltafen.onkormanyzatom.data.radio.RadioOwner
import hu.peltafen.onkormanyzatom.databinding.FragmentRadioBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.load

/**
 * The radio screen: the configured stream's image and message, and a play/pause control that
 * drives RadioService through the host's RadioHandler.
 */
class RadioFragment : BaseFragment<FragmentRadioBinding>(), RadioHandler.RadioCallbacks {

    companion object {
        const val TAG = "RadioFragment"

        fun newInstance() = RadioFragment()
    }

    /**
     * Returns null when the host is not a RadioOwner or the fragment is detached. Every use is a
     * safe call, so nothing happens then.
     */
    private val radioHandler: RadioHandler?
        get() = (activity as? RadioOwner)?.radioHandler

    /**
     * Set only by the connection callbacks. While false, togglePlayback ignores taps.
     */
    private var connected = false
    /**
     * Decides the icon in showControl: ic_pause while true, ic_play otherwise.
     */
    private var playing = false

    override fun getLayoutResId(): Int = R.layout.fragment_radio

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The radio config may be null, which loads a null image and leaves the message text null.
        val radio = ConfigDBHelper.getConfigData().radio
        binding.image.load(radio?.imageUrl)
        binding.infoText.text = radio?.message
        showNoConnection(false)
        // playing starts false, so the play icon is shown until a playback state arrives.
        showControl()

        binding.controlIcon.setOnClickListener { togglePlayback() }
        binding.retry.setOnClickListener {
            showNoConnection(false)
            // When already connected, retry only restarts playback. Otherwise the connection is
            // rebuilt.
            if (connected) radioHandler?.startPlayback()
            // A failed connection is reset, and the registration then connects again.
            else radioHandler?.run { stopRadioConnection(); registerCallback(this@RadioFragment) }
        }
        // Registration comes after the views and listeners are set up, because callbacks update
        // the binding.
        radioHandler?.registerCallback(this)
    }

    override fun onDestroyView() {
        // Unregistering happens before super.onDestroyView, so no callback arrives while the
        // binding is being torn down.
        radioHandler?.unregisterCallback(this)
        super.onDestroyView()
    }

    private fun togglePlayback() {
        if (!connected) return
        if (playing) radioHandler?.pausePlayback() else radioHandler?.startPlayback()
    }

    private fun showControl() {
        binding.controlIcon.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }

    private fun showNoConnection(show: Boolean) {
        binding.noConnectionText.isVisible = show
        binding.retry.isVisible = show
    }

    override fun onConnected() {
        connected = true
        showNoConnection(false)
    }

    override fun onConnectionSuspended() {
        connected = false
        playing = false
        showControl()
    }

    override fun onConnectionFailed() {
        connected = false
        playing = false
        showControl()
        showNoConnection(true)
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        if (view == null) return
        // Any state other than STATE_PLAYING, including buffering or a null state, shows the play
        // icon.
        playing = state?.state == PlaybackStateCompat.STATE_PLAYING
        showControl()
        // Only STATE_ERROR brings up the retry row. A null state hides it.
        showNoConnection(state?.state == PlaybackStateCompat.STATE_ERROR)
    }
}
