package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

/**
 * Returns the refresh token for usage.
 */
internal val RefreshTokenReader =
    { cursor: Cursor -> cursor.getString("refresh_token") }
