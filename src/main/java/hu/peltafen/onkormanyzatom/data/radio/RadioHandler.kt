/*
 * Connects an activity to RadioService through a MediaBrowserCompat and passes connection and
 * playback events on to registered RadioCallbacks. The first registration while idle starts the
 * connection. Once connected, a MediaControllerCompat is stored on the activity, and its callback
 * relays playback state and metadata to every listener. Listeners that register later are told the
 * current state straight away. The handler observes the activity lifecycle and, on destroy,
 * disconnects and returns to the initial state.
 */
package hu.peltafen.onkormanyzatom.data.radio

import android.content.ComponentName
import android.media.AudioManager
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class RadioHandler(private val activity: AppCompatActivity) : LifecycleObserver {

    companion object {
        /**
         * connectionState holds one of these values, and it is back at INIT after
         * stopRadioConnection, which lets the next registration reconnect.
         */
        const val CONNECTION_STATE_INIT = 0
        const val CONNECTION_STATE_CONNECTING = 1
        const val CONNECTION_STATE_CONNECTED = 2
        const val CONNECTION_STATE_SUSPENDED = 3
        const val CONNECTION_STATE_FAILED = 4
    }

    interface RadioCallbacks {
        fun onConnected()
        fun onConnectionSuspended()
        fun onConnectionFailed()
        fun onPlaybackStateChanged(state: PlaybackStateCompat?)
        fun onMetadataChanged(metadata: MediaMetadataCompat?) {}
    }

    /**
     * A set, so registering the same listener twice has no effect and it is notified only once per
     * event.
     */
    private val radioCallbacks: MutableSet<RadioCallbacks> = mutableSetOf()
    var connectionState = CONNECTION_STATE_INIT
        private set
    private var radio: MediaBrowserCompat? = null
    private val connectCallback by lazy {
        RadioConnectionCallback()
    }

    /**
     * Reads the controller that onConnected stored on the activity, so play, pause and
     * playbackState depend on a connection having completed.
     */
    private val mediaController: MediaControllerCompat
        get() = MediaControllerCompat.getMediaController(activity)

    val playbackState: PlaybackStateCompat?
        get() = mediaController.playbackState

    init {
        activity.lifecycle.addObserver(this)
    }

    fun registerCallback(radioCallbacks: RadioCallbacks){
        this.radioCallbacks += radioCallbacks
        // New listeners catch up on the current state. INIT starts the connection, and settled
        // states are reported at once. CONNECTING needs no action because the pending connection
        // callback will reach the listener too.
        when(connectionState){
            CONNECTION_STATE_INIT -> startRadioConnection()
            CONNECTION_STATE_CONNECTED -> {
                radioCallbacks.onConnected()
                // Replaying through controllerCallback sends the current playback state and
                // metadata to every registered listener, not only to the new one.
                controllerCallback.onPlaybackStateChanged(mediaController.playbackState)
                controllerCallback.onMetadataChanged(mediaController.metadata)
            }
            CONNECTION_STATE_SUSPENDED -> radioCallbacks.onConnectionSuspended()
            CONNECTION_STATE_FAILED -> radioCallbacks.onConnectionFailed()
            else -> {}
        }
    }

    fun unregisterCallback(radioCallbacks: RadioCallbacks){
        this.radioCallbacks -= radioCallbacks
    }

    private fun startRadioConnection() {
        // Any earlier browser is disconnected first, so at most one connection held by this
        // handler stays open.
        radio?.disconnect()
        radio = MediaBrowserCompat(
            activity, ComponentName(activity, RadioService::class.java),
            connectCallback, null
        ).also {
            connectionState = CONNECTION_STATE_CONNECTING
            it.connect()
            // Points the activity's hardware volume keys at the music stream.
            activity.volumeControlStream = AudioManager.STREAM_MUSIC
        }
    }

    fun startPlayback(){
        mediaController.transportControls.play()
    }

    fun pausePlayback(){
        mediaController.transportControls.pause()
    }

    /**
     * The controller callback is unregistered, the browser is disconnected and the state is reset,
     * so the next registration starts a fresh connection.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopRadioConnection(){
        MediaControllerCompat.getMediaController(activity)?.unregisterCallback(controllerCallback)
        radio?.disconnect()
        radio = null
        connectionState = CONNECTION_STATE_INIT
    }


    private inner class RadioConnectionCallback : MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            super.onConnected()

            connectionState = CONNECTION_STATE_CONNECTED

            // Storing the controller on the activity makes it visible to the mediaController
            // getter. Its current state is pushed at once because the registered callback only
            // reports later changes.
            val mediaController = MediaControllerCompat(activity, radio!!.sessionToken).also {
                MediaControllerCompat.setMediaController(activity, it)
                it.registerCallback(controllerCallback)
                controllerCallback.onPlaybackStateChanged(it.playbackState)
                controllerCallback.onMetadataChanged(it.metadata)
            }

            // Listeners therefore receive playback state and metadata before they hear
            // onConnected.
            radioCallbacks.forEach { it.onConnected() }
        }

        override fun onConnectionSuspended() {
            super.onConnectionSuspended()

            connectionState = CONNECTION_STATE_SUSPENDED
            radioCallbacks.forEach { it.onConnectionSuspended() }
        }

        override fun onConnectionFailed() {
            super.onConnectionFailed()

            connectionState = CONNECTION_STATE_FAILED
            radioCallbacks.forEach { it.onConnectionFailed() }
        }
    }

    /**
     * The same lazily created instance is registered in onConnected and unregistered in
     * stopRadioConnection.
     */
    private val controllerCallback by lazy {
        ControllerCallback()
    }

    private inner class ControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            // Forwards each change to all listeners registered at that moment.
            radioCallbacks.forEach { it.onPlaybackStateChanged(state) }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            radioCallbacks.forEach { it.onMetadataChanged(metadata) }
        }

    }

}
