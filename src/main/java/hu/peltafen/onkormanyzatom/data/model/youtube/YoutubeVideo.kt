/*
 * Parcelable video summary with its publish time held as a Long.
 */
package hu.peltafen.onkormanyzatom.data.model.youtube

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YoutubeVideo(
    val videoId: String,
    val title: String,
    val publishedAt: Long,
    val thumbnailImageUrl: String
) : Parcelable {

    // Videos are identified by their id alone
    override fun equals(other: Any?) = other is YoutubeVideo && videoId == other.videoId

    /**
     * Hashes videoId alone to match equals, so sets treat same-id videos as duplicates.
     */
    override fun hashCode() = videoId.hashCode()
}
