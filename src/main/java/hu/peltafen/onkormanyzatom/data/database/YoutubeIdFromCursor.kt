/*
 * Returns the channel id, falling back to the playlist id only when the channel value is null; an
 * empty channel string is returned as is.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getStringOrNull

internal object YoutubeIdFromCursor : (Cursor) -> String? {
  override fun invoke(it: Cursor): String? {
    return it.getStringOrNull("youtube_channel_id")
        ?: it.getStringOrNull("youtube_playlist_id")
  }
}
