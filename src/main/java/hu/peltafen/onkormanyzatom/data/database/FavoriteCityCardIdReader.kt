/*
 * Reads the id column of the cursor's current row as a Long.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getLong

internal val FavoriteCityCardIdReader =
    { cursor: Cursor -> cursor.getLong("id") }
