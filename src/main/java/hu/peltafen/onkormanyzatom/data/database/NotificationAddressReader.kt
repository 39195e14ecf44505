/*
 * Builds a NotificationAddress from the cursor's current row, reading id, street_id, street_name
 * and house_number as strings through a private reified helper that picks the typed Cursor getter
 * by class. The second argument is a fixed empty string rather than a column value.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress

/**
 * Reads a column of the current row as the requested type.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> Cursor.value(column: String): T {
    val columnIndex = getColumnIndex(column)
    // Any class outside these seven branches, such as Byte, throws IllegalArgumentException naming
    // the type and column.
    return when (T::class) {
        Int::class -> getInt(columnIndex) as T
        Long::class -> getLong(columnIndex) as T
        Float::class -> getFloat(columnIndex) as T
        Double::class -> getDouble(columnIndex) as T
        Boolean::class -> (getInt(columnIndex) == 1) as T
        String::class -> getString(columnIndex) as T
        Short::class -> getShort(columnIndex) as T
        else -> throw IllegalArgumentException(
            "not defined type: " + T::class.java.canonicalName + " for column: " + getColumnName(columnIndex)
        )
    }
}

/**
 * Builds a notification address from the current row.
 */
internal val NotificationAddressReader =
    { cursor: Cursor ->
        NotificationAddress(
            cursor.value<String>("id"),
            "",
            cursor.value<String>("street_id"),
            cursor.value<String>("street_name"),
            cursor.value<String>("house_number")
        )
    }
