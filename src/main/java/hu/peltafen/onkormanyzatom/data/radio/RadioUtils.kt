/*
 * Builds the media-browser entry and the session metadata for a single radio stream, and reads the
 * stream URL from the stored config. Both builders use the same media id and title string and
 * derive the same android.resource icon URI, so a client browsing the item and a player showing
 * its metadata see one consistent station. Neither function depends on the other, so they can be
 * called in any order.
 */
package hu.peltafen.onkormanyzatom.data.radio

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper

fun createRadioMediaItem(context: Context): MediaBrowserCompat.MediaItem {
    val myIconUri: Uri? = kotlin.runCatching {
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.resources.getResourcePackageName(R.drawable.logo_radio))
            .appendPath(context.resources.getResourceTypeName(R.drawable.logo_radio))
            .appendPath(context.resources.getResourceEntryName(R.drawable.logo_radio))
            .build()
    }.getOrElse { null }
    val description = MediaDescriptionCompat.Builder()
        .setMediaId("radio")
        .setTitle(context.getString(R.string.radio_title))
        .setIconUri(myIconUri)
        .build()
    // Flagged playable only, not browsable, so clients offer it for playback and do not open it as
    // a folder of children.
    return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
}

fun createRadioMetaData(context: Context): MediaMetadataCompat {
    val myIconUri: Uri? = kotlin.runCatching {
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.resources.getResourcePackageName(R.drawable.logo_radio))
            .appendPath(context.resources.getResourceTypeName(R.drawable.logo_radio))
            .appendPath(context.resources.getResourceEntryName(R.drawable.logo_radio))
            .build()
    }.getOrElse { null }
    return MediaMetadataCompat.Builder().apply {
        // The id "radio" matches the one set in createRadioMediaItem, which ties this metadata to
        // that browser item.
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "radio")
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.radio_title))
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, context.getString(R.string.radio_title))
        // The art key is written only when the URI was built, so a failed lookup leaves the key
        // absent instead of storing the text "null".
        myIconUri?.let { uri ->
            putString(MediaMetadataCompat.METADATA_KEY_ART_URI, uri.toString())
        }
    }.build()
}

/**
 * Falls back to an empty string when the config has no radio section or no url, so callers always
 * get a non-null String.
 */
fun getRadioUrl() = ConfigDBHelper.getConfigData().radio?.url ?: ""
