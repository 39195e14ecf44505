/*
 * Holds one page of a YouTube API list response: typed items, paging counts and nullable page
 * tokens.
 */
package hu.peltafen.onkormanyzatom.data.model.youtube

open class YoutubeResponse<T>(
    val kind: String,
    val etag: String,
    val nextPageToken: String?,
    val prevPageToken: String?,
    val regionCode: String,
    val pageInfo: PageInfo,
    val items: List<T>
) {
    data class PageInfo(val totalResult: Int, val resultsPerPage: Int)
}
