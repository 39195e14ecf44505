/*
 * Models one search result and, through SnippetWithId, reports whether it is a video and which
 * video id it carries.
 */
package hu.peltafen.onkormanyzatom.data.model.youtube

data class YoutubeSearchItem(
    val kind: String,
    val etag: String,
    val id: Id,
    override val snippet: SearchSnippet,
    val channelTitle: String
) : SnippetWithId {

    override val isVideo get() = id.kind == "youtube#video"

    /**
     * Any id kind other than youtube#video yields null, so callers get an id only for videos.
     */
    override val videoId get() = if (isVideo) id.videoId else null

    /**
     * Upcoming broadcasts count as live too; any other liveBroadcastContent value, or a non-video
     * result, gives false.
     */
    fun isVideoLive() = isVideo && (snippet.liveBroadcastContent == "upcoming"
            || snippet.liveBroadcastContent == "live")

    data class Id(val kind: String, val videoId: String, val channelId: String, val  playlistId: String)
    class SearchSnippet(publishedAt: String, channelId: String, title: String, description: String,
                        thumbnails: Snippet.Thumbnails, channelTitle: String, val liveBroadcastContent: String)
        : Snippet(publishedAt, channelId, title, description, thumbnails, channelTitle)
}
