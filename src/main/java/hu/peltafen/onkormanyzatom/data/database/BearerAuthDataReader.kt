/*
 * Maps the cursor's current row to a BearerAuthData, reading access_token and refresh_token as
 * strings and expires_in as a Long. Each value goes through a private reified helper that picks
 * the typed Cursor getter from the requested class.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

/**
 * Reads a column of the current row as the requested type.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> Cursor.value(column: String): T {
    val columnIndex = getColumnIndex(column)
    return when (T::class) {
        Int::class -> getInt(columnIndex) as T
        Long::class -> getLong(columnIndex) as T
        Float::class -> getFloat(columnIndex) as T
        Double::class -> getDouble(columnIndex) as T
        // Booleans are stored as integers: only 1 yields true, so 0 or 2 yields false.
        Boolean::class -> (getInt(columnIndex) == 1) as T
        String::class -> getString(columnIndex) as T
        Short::class -> getShort(columnIndex) as T
        else -> throw IllegalArgumentException(
            "not defined type: " + T::class.java.canonicalName + " for column: " + getColumnName(columnIndex)
        )
    }
}

internal val BearerAuthDataReader =
    { cursor: Cursor ->
        BearerAuthData(
            cursor.value<String>("access_token"),
            cursor.value<String>("refresh_token"),
            cursor.value<Long>("expires_in")
        )
    }
