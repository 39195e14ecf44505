package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

/**
 * Returns the access token for usage.
 */
internal val AccessTokenReader =
    { cursor: Cursor -> cursor.getString("access_token") }
