/*
 * Streams a single radio source through a MediaPlayer and exposes it to media controllers through
 * a MediaSessionCompat inside a media browser service. Play, pause and stop commands, including
 * media-button intents that arrive at onStartCommand, reach RadioSessionCallback. Play first asks
 * for audio focus, and only when focus is granted does it activate the session, refresh metadata,
 * start the stream and register the becoming-noisy receiver. startPlayback, pausePlayback and
 * stopPlayback each change the player, then publish a copy of the session's previous playback
 * state with only the state value replaced. The shared shouldPlay flag tells the audio-focus
 * listener whether regaining focus should restart the stream.
 */
package hu.peltafen.onkormanyzatom.data.radio

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.MediaBrowserServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.isCurrentlyPlaying
import hu.peltafen.onkormanyzatom.view.main.MainActivity

class RadioService : MediaBrowserServiceCompat() {

    /**
     * Created on first access; onCreate configures it and onDestroy releases it.
     */
    private val mediaSession: MediaSessionCompat by lazy {
        MediaSessionCompat(baseContext, "Radio Service")
    }

    val controller: MediaControllerCompat
        get() = mediaSession.controller

    /**
     * Reads the metadata set in onCreate and again on every granted play request.
     */
    val description: MediaDescriptionCompat
        get() = controller.metadata.description

    /**
     * Play, pause and stop are advertised to controllers.
     */
    private val stateBuilder: PlaybackStateCompat.Builder by lazy {
        // Only the initial state is built here; later states are copied from the session's current
        // state, so these actions carry over unchanged.
        PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY
                        or PlaybackStateCompat.ACTION_PAUSE
                        or PlaybackStateCompat.ACTION_STOP
            )
    }

    private val noisyAudioStreamReceiver: BecomeNoisyReceiver by lazy { BecomeNoisyReceiver() }

    private val player: MediaPlayer by lazy { MediaPlayer() }

    /**
     * Set true by startPlayback and cleared only by stopPlayback and onPause. pausePlayback leaves
     * it untouched, so a pause caused by focus loss or a noisy event still resumes on
     * AUDIOFOCUS_GAIN.
     */
    private var shouldPlay = false

    override fun onCreate() {
        super.onCreate()

        // The "detailType" extra marks the launch as the radio screen; the notification later uses
        // this as its content intent through controller.sessionActivity.
        val radioActivityIntent = Intent(this, MainActivity::class.java)
            .putExtra("detailType", "radio")
            .let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.getActivity(
                        this,
                        0,
                        it,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                else
                    PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
            }

        mediaSession.apply {
            setSessionActivity(radioActivityIntent)

            @Suppress("DEPRECATION")
            setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )

            setPlaybackState(stateBuilder.build())
            setCallback(RadioSessionCallback())
            // Publishes the session token to the browser service so clients accepted in onGetRoot
            // can connect to this session.
            setSessionToken(sessionToken)
            // Metadata is set up front so description, and with it the notification title and
            // icon, is available before the first play.
            setMetadata(createRadioMetaData(this@RadioService))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Dispatches media-button intents, such as those from the notification actions and delete
        // intent, to RadioSessionCallback; other intents pass through to the default handling.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Only the radio root has children, a single playable item; any other parent id gets a
        // null result.
        when (parentId) {
            RADIO_ROOT_ID -> result.sendResult(mutableListOf(createRadioMediaItem(this)))
            else -> result.sendResult(null)
        }
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        // A null root refuses the connection, so only callers whose package name contains
        // "onkormanyzat" can browse.
        return if (clientPackageName.contains("onkormanyzat") && areCriteriaComply())
            BrowserRoot(RADIO_ROOT_ID, null) else null
    }

    fun startPlayback() {
        // Recorded before the early return, so a repeated request still counts as wanting
        // playback.
        shouldPlay = true

        // Returning here keeps a running stream from restarting; the session state and
        // notification are then left as they are.
        if (player.isCurrentlyPlaying()) return

        // Only the connection-lost extra ends playback, with an error state; other extras are
        // ignored here.
        player.setOnErrorListener { _, _, extra ->
            if (extra == ERROR_CONNECTION_LOST) {
                stopPlayback(extra)
            }
            false
        }

        // Returns the player to the idle state, the only state in which setDataSource is allowed,
        // whatever its previous use was.
        player.reset()
        try {
            player.setDataSource(getRadioUrl())
        } catch (t: Throwable) {
            t.printStackTrace()
            // If the source cannot be set, the service stops without changing the session state.
            stopSelf()
            return
        }
        // prepareAsync returns at once and start runs from the prepared callback, so the session
        // reports STATE_PLAYING before any audio is heard.
        player.setOnPreparedListener { this@RadioService.player.start() }
        player.prepareAsync()

        val oldState = controller.playbackState
        // Copying the old state keeps actions, position and speed, and replaces only the state
        // value.
        val newRadioState = PlaybackStateCompat.Builder(oldState)
            .setState(PlaybackStateCompat.STATE_PLAYING, oldState.position, oldState.playbackSpeed)
            .build()
        mediaSession.setPlaybackState(newRadioState)
        // Built after the state change because the notification picks the pause or play button
        // from controller.playbackState.
        createSessionNotification()
    }

    fun pausePlayback() {
        try {
            // pause throws in player states where pausing is invalid; the error is swallowed so
            // the session state is still updated.
            player.pause()
        } catch (_: Throwable) {
        }
        val oldState = controller.playbackState
        val newRadioState = PlaybackStateCompat.Builder(oldState)
            .setState(PlaybackStateCompat.STATE_PAUSED, oldState.position, oldState.playbackSpeed)
            .build()
        mediaSession.setPlaybackState(newRadioState)
        createSessionNotification()
        // The notification was just rebuilt through startForeground; passing false demotes the
        // service but keeps the notification so the user can resume.
        stopForeground(false)
    }

    /**
     * An error of 0 gives STATE_STOPPED and any other value gives STATE_ERROR, for example the
     * connection-lost code passed by the error listener.
     */
    fun stopPlayback(error: Int = 0) {
        shouldPlay = false
        if (player.isCurrentlyPlaying()) {
            try {
                player.stop()
            } catch (_: Throwable) {
            }
        }
        // Reset runs even when nothing was playing, leaving the player idle for a later
        // startPlayback.
        player.reset()

        val state =
            if (error == 0) PlaybackStateCompat.STATE_STOPPED else PlaybackStateCompat.STATE_ERROR
        val oldState = controller.playbackState
        val newRadioState = PlaybackStateCompat.Builder(oldState)
            .setState(state, oldState.position, oldState.playbackSpeed)
            .build()
        mediaSession.setPlaybackState(newRadioState)
        mediaSession.setActive(false)
        // true removes the notification before the service stops itself.
        stopForeground(true)
        stopSelf()
    }

    // Radio notification
    private fun createSessionNotification() {
        val largeIcon: Bitmap? =
            try {
                // The icon is loaded from the metadata's iconUri; any failure yields null, and the
                // bundled logo_radio drawable is used instead.
                val logo: Drawable? = description.iconUri?.let {
                    contentResolver.openInputStream(it).use { stream ->
                        Drawable.createFromStream(
                            stream,
                            "logo_radio"
                        )
                    }
                }
                logo?.toBitmap()
            } catch (t: Throwable) {
                null
            }

        val notification = NotificationCompat.Builder(this, getNotificationChannelId()).apply {
            setContentTitle(description.title)
            (largeIcon ?: ContextCompat.getDrawable(this@RadioService, R.drawable.logo_radio)
                ?.toBitmap())
                ?.let { setLargeIcon(it) }
            setContentIntent(controller.sessionActivity)
            // Dismissing the notification sends ACTION_STOP, which reaches onStop and ends the
            // service.
            setDeleteIntent(
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this@RadioService, PlaybackStateCompat.ACTION_STOP
                )
            )
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSmallIcon(R.mipmap.ic_launcher)
            // A single toggle: while playing it shows the pause icon with the stop label,
            // otherwise the play icon and label. Both send the same play/pause media-button
            // intent.
            addAction(
                NotificationCompat.Action(
                    if (controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING) R.drawable.ic_pause else R.drawable.ic_play,
                    getString(
                        if (controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING)
                            R.string.radio_notification_action_stop else R.string.radio_notification_action_play
                    ),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this@RadioService,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )
                )
            )
            setStyle(
                MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0)
                    .setShowCancelButton(true)
                    .setCancelButtonIntent(
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            this@RadioService,
                            PlaybackStateCompat.ACTION_STOP
                        )
                    )
            )
        }.build()

        // Called on each start and pause; reusing FOREGROUND_SERVICE_ID replaces the previous
        // notification instead of adding a new one.
        startForeground(FOREGROUND_SERVICE_ID, notification)
    }

    /**
     * On O and later the channel is created or refreshed before use; older versions have no
     * channels, so only the id string is passed.
     */
    private fun getNotificationChannelId() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel().id
        else getString(R.string.radio_notification_channel_id)

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): NotificationChannel =
        NotificationChannel(
            getString(R.string.radio_notification_channel_id),
            getString(R.string.radio_service_description),
            NotificationManager.IMPORTANCE_DEFAULT
        ).also {
            NotificationManagerCompat.from(this).createNotificationChannel(it)
        }

    override fun onDestroy() {
        // The outer try ensures that a failure in stop or release still lets the receiver and
        // session be cleaned up below.
        try {
            if (player.isCurrentlyPlaying()) {
                try {
                    player.stop()
                } catch (_: Throwable) {
                }
            }

            player.release()
        } catch (_: Throwable) {
        }

        noisyAudioStreamReceiver.unregister()
        mediaSession.release()
        super.onDestroy()
    }

    /**
     * Inner so that it can call pausePlayback and the service's registerReceiver and
     * unregisterReceiver.
     */
    inner class BecomeNoisyReceiver : BroadcastReceiver() {

        /**
         * Guards unregister, because unregistering a receiver that is not registered throws.
         */
        private var registered = false

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                pausePlayback()
            }
        }

        fun register(): Intent? {
            registered = true
            return registerReceiver(this, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        }

        fun unregister() {
            if (registered) {
                unregisterReceiver(this)
            }
            registered = false
        }
    }

    inner class RadioSessionCallback : MediaSessionCompat.Callback(),
        AudioManager.OnAudioFocusChangeListener {

        /**
         * Assigned only on O and later in setupAudioRequest, so onStop checks isInitialized in
         * case stop arrives before any play.
         */
        lateinit var audioFocusRequest: AudioFocusRequest

        override fun onPlay() {
            // Playback starts only if focus is granted; otherwise the call has no effect.
            setupAudioRequest()
        }

        override fun onPause() {
            // Clearing the flag keeps a later focus gain from restarting a stream the user paused.
            shouldPlay = false
            pausePlayback()
            noisyAudioStreamReceiver.unregister()
            stopForeground(false)
        }

        override fun onStop() {
            // Focus is abandoned with the same request or listener that was used to request it.
            onAudioService {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (::audioFocusRequest.isInitialized) {
                        it.abandonAudioFocusRequest(audioFocusRequest)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    it.abandonAudioFocus(this)
                }
            }

            noisyAudioStreamReceiver.unregister()
            stopPlayback()
        }

        /**
         * Example: a transient loss pauses the stream with shouldPlay still true; on GAIN the
         * player is not playing, so startPlayback resets and prepares the stream again. The 1.0
         * volume also undoes the 0.5 duck.
         */
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    //A longer term gain of audio focus.
                    try {
                        player.setVolume(1.0f, 1.0f)
                        if (shouldPlay) startPlayback()
                    } catch (_: IllegalStateException) {
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    // A longer term loss of audio focus.
                    try {
                        pausePlayback()
                    } catch (_: IllegalStateException) {
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    // A transient loss of audio focus.
                    try {
                        pausePlayback()
                    } catch (_: IllegalStateException) {
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    // A transient loss of audio focus where the loser is allowed to keep playing at
                    // a low volume instead of stopping playback.
                    try {
                        player.setVolume(0.5f, 0.5f)
                    } catch (_: IllegalStateException) {
                    }
                }
            }
        }

        /**
         * Returns null without running the action when no AudioManager is available;
         * setupAudioRequest then treats the request as not granted.
         */
        private fun <T> onAudioService(action: (AudioManager) -> T): T? =
            ContextCompat.getSystemService(this@RadioService, AudioManager::class.java)
                ?.let(action)

        private fun setupAudioRequest() {
            val audioFocusResult: Int? = onAudioService {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                        setOnAudioFocusChangeListener(this@RadioSessionCallback)
                        setAudioAttributes(AudioAttributes.Builder().run {
                            setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            build()
                        })
                        build()
                    }
                    it.requestAudioFocus(audioFocusRequest)
                } else {
                    @Suppress("DEPRECATION")
                    it.requestAudioFocus(
                        this,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }
            }

            // Start playback
            if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // Order matters: the session becomes active with fresh metadata before
                // startPlayback builds the notification from description, and the noisy receiver
                // is registered only once playback is requested.
                mediaSession.isActive = true
                mediaSession.setMetadata(createRadioMetaData(this@RadioService))
                startPlayback()
                noisyAudioStreamReceiver.register()
            }
        }
    }

    companion object {

        @Suppress("SameReturnValue")
        fun areCriteriaComply(): Boolean {
            return true
        }

        const val RADIO_MEDIA_ID = "radio"
        private const val EMPTY_ROOT_ID = "empty"
        /**
         * Shared by onGetRoot and onLoadChildren; only this parent id has children.
         */
        private const val RADIO_ROOT_ID = "municipality_radio"
        private const val FOREGROUND_SERVICE_ID = 1072
        const val STREAM_ENDED_ID = 652
        private const val STOP_ALARM_ID = 452
        /**
         * Compared with the extra code that the player's error listener receives.
         */
        private const val ERROR_CONNECTION_LOST = -1005
    }
}
