package hu.peltafen.onkormanyzatom.data.model.youtube

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

abstract class Snippet(
    val publishedAt: String,
    val channelId: String,
    val title: String,
    val description: String,
    val thumbnails: Thumbnails,
    val channelTitle: String
) {
    /**
     * Parsed on every read with the literal 'Z' pattern, with the zone set to UTC so the time
     * is read as UTC; a mismatched string throws ParseException.
     */
    val publishDate: Date
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.parse(publishedAt)
        }

    // First available thumbnail, checked from maxres down to default
    val highestThumbnailUrl: String?
        get() = when {
            // Order is maxres, standard, high, medium, default, so the largest available
            // image is used.
            thumbnails.maxres != null -> thumbnails.maxres.url
            thumbnails.standard != null -> thumbnails.standard.url
            thumbnails.high != null -> thumbnails.high.url
            thumbnails.medium != null -> thumbnails.medium.url
            thumbnails.default != null -> thumbnails.default.url
            else -> null
        }

    data class Thumbnails(
        val default: Thumbnail?,
        val standard: Thumbnail?,
        val medium: Thumbnail?,
        val high: Thumbnail?,
        val maxres: Thumbnail?
    ) {
        data class Thumbnail(
            val url: String,
            val width: Int,
            val height: Int
        )
    }
}
