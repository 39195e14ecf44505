package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

/**
 * Returns the value of the birth_place column of the current user.
 */
internal val BirthPlaceReader =
    { cursor: Cursor -> cursor.getString("birth_place") }
