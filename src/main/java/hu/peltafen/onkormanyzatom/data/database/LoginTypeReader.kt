package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

/**
 * Returns the login type of the current user as String.
 */
internal val LoginTypeReader =
    { cursor: Cursor -> cursor.getString("login_type") }
