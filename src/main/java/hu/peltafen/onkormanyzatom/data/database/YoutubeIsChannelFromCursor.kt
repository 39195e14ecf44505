/*
 * Tells whether the row's YouTube source is a channel (true), a playlist (false) or neither
 * (null); the channel is checked first, and unlike YoutubeIdFromCursor, empty strings count as
 * unset.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getStringOrNull

internal object YoutubeIsChannelFromCursor : (Cursor) -> Boolean? {
  override fun invoke(it: Cursor): Boolean? {
    return when {
      it.getStringOrNull("youtube_channel_id")?.isNotEmpty() == true -> true
      it.getStringOrNull("youtube_playlist_id")?.isNotEmpty() == true -> false
      else -> null
    }
  }
}
