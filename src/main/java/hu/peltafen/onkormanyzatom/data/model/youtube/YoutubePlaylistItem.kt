/*
 * Models one YouTube playlist item, exposing its snippet's resource id as a video id only when the
 * resource kind marks a video. PlaylistSnippet extends Snippet with the playlist id, the position
 * and the referenced resource.
 */
package hu.peltafen.onkormanyzatom.data.model.youtube

data class YoutubePlaylistItem(
    val kind: String,
    val etag: String,
    val id: String,
    override val snippet: PlaylistSnippet,
    val contentDetails: ContentDetails,
    val status: Status,
) : SnippetWithId {
    /**
     * The kind must match exactly; any other resource kind makes isVideo false.
     */
    override val isVideo: Boolean
        get() = snippet.resourceId.kind == "youtube#video"

    /**
     * Items that are not videos give null, even though resourceId.videoId itself is non-null.
     */
    override val videoId: String?
        get() = if (isVideo) snippet.resourceId.videoId else null

    val playlistId: String
        get() = snippet.playlistId

    class PlaylistSnippet(
        publishedAt: String,
        channelId: String,
        title: String,
        description: String,
        thumbnails: Snippet.Thumbnails,
        channelTitle: String,
        val playlistId: String,
        val position: Int,
        val resourceId: ResourceId
    ) : Snippet(publishedAt, channelId, title, description, thumbnails, channelTitle) {
        data class ResourceId(
            val kind: String,
            val videoId: String
        )
    }

    data class ContentDetails(
        val videoId: String,
        val note: String,
        val videoPublishedAt: String
    )

    data class Status(
        val privacyStatus: String
    )
}
