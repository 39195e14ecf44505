/*
 * Builds a LunchPayment from the cursor's current row by reading its name and url columns through
 * the type-driven reader below; it never moves the cursor to another row.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.LunchPayment

internal object LunchPaymentMapper : (Cursor) -> LunchPayment {
    override fun invoke(cursor: Cursor) = cursor.run {
        LunchPayment(
            name = readColumn("name"),
            url = readColumn("url"),
        )
    }
}

// Reads the named column with the cursor getter matching the requested type.
private inline fun <reified T> Cursor.readColumn(column: String): T {
    val index = getColumnIndex(column)
    // The getter is chosen by the requested type, so any other type, such as Byte, throws instead
    // of being read wrongly.
    return when (T::class) {
        Int::class -> getInt(index) as T
        Long::class -> getLong(index) as T
        Float::class -> getFloat(index) as T
        Double::class -> getDouble(index) as T
        // Booleans are stored as integers, and only 1 gives true, so 0 or 2 both give false.
        Boolean::class -> (getInt(index) == 1) as T
        String::class -> getString(index) as T
        Short::class -> getShort(index) as T
        else -> throw IllegalArgumentException(
            "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(index)}"
        )
    }
}
