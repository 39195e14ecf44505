/*
 * Copies the player tracker's video id, play state and current second into a VideoState.
 */
@file:JvmName("VideoStateKt")

package hu.peltafen.onkormanyzatom.data.model.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

/**
 * videoId!! throws if no video has loaded yet; currentSecond is truncated, so 12.9 becomes 12.
 */
val YouTubePlayerTracker.videoState: VideoState
    get() = VideoState(
        url = videoId!!,
        isPlaying = state == PlayerConstants.PlayerState.PLAYING,
        currentPosition = currentSecond.toLong()
    )
