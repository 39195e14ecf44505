package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

/**
 * Returns the sex of the current user.
 */
internal val GenderReader =
    { cursor: Cursor -> cursor.getString("gender") }
