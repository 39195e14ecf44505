package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

/**
 * Returns the birth date of the current user.
 */
internal val BirthDateReader =
    { cursor: Cursor -> cursor.getString("birth_date") }
