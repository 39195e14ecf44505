/*
 * Wraps an ExoPlayer that plays one HLS stream and is rebuilt each time the source URL changes, so
 * its playback can follow a stored VideoState. Changing the source replaces the media and prepares
 * it paused at position zero. Setting a state with the same URL only seeks. As a lifecycle
 * observer it pauses on pause, resumes only if it was playing, and releases the player on destroy.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.VideoState

class ExoConfig(private val context: Context, source: String) : LifecycleObserver {

	/**
	 * The primary constructor's init has already loaded the URL, so the state setter finds the
	 * same URL and only seeks, e.g. to 42000 ms.
	 */
	constructor(context: Context, videoState: VideoState) : this(context, videoState.url) {
		currentVideoState = videoState
	}

	var source: String = source
		set(value) {
			// Assigning the URL already loaded is ignored, so playback is not reset to the start.
			if (field == value) return
			field = value
			setMediaSource()
		}

	val player by lazy {
		SimpleExoPlayer.Builder(context)
				.setUseLazyPreparation(true)
				.build()
	}

	var currentVideoState: VideoState
		get() = VideoState(source, player.isPlaying, currentPosition)
		set(value) {
			// A different URL only switches the media, and the stored position is dropped:
			// playback begins at 0.
			if (source != value.url) {
				source = value.url
				return
			}
			player.seekTo(value.currentPosition)
		}

	init {
		setMediaSource()
	}

	private fun setMediaSource() {
		player.setMediaSource(
				HlsMediaSource.Factory(DefaultDataSourceFactory(context, context.getString(R.string.app_name)))
						.createMediaSource(MediaItem.fromUri(source)),
				0L
		)
		// Loaded paused, so a new source never starts on its own.
		player.setPlayWhenReady(false)
		player.prepare()
	}

	fun addListener(listener: Player.Listener) {
		player.addListener(listener)
	}

	fun removeListener(listener: Player.Listener) {
		player.removeListener(listener)
	}

	var currentPosition: Long
		get() = player.currentPosition
		set(value) {
			player.seekTo(value)
		}

	fun play() {
		player.play()
	}

	private var wasPlaying = false

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	private fun onResume() {
		if (wasPlaying) {
			player.play()
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun pause() {
		// Recorded before pausing, so onResume restarts only playback that was running.
		wasPlaying = player.isPlaying
		player.pause()
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun release() {
		// After release this same player instance stays in the lazy property, and a later call on
		// it would act on a released player.
		player.release()
	}
}
