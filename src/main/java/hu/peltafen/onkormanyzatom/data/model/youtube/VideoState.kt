/*
 * Parcelable snapshot of video playback: which video, whether it is playing, and the position,
 * defaulting to playing from zero.
 */
package hu.peltafen.onkormanyzatom.data.model.youtube

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoState(
    val url: String,
    val isPlaying: Boolean = true,
    val currentPosition: Long = 0
) : Parcelable
