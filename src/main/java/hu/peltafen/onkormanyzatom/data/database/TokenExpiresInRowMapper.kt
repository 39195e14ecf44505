/*
 * Maps a token row to its remaining lifetime: last refresh plus expires_in minus now, which turns
 * negative once the token has expired.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getNow

internal object TokenExpiresInRowMapper : (Cursor) -> Long {
    override fun invoke(it: Cursor): Long {
        val lastRefresh = it.getLong("last_refresh")
        val expiresIn = it.getLong("expires_in")
        return lastRefresh + expiresIn - getNow()
    }
}
