/*
 * Builds a Module from the cursor's current row. Id, name, position, thumbnail and paymentStatus
 * go through a reader keyed on the requested type, while badge is read by column name through a
 * separate getInt helper and compared to 1.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.util.getInt

internal object ModuleMapper: (Cursor) -> Module {
    override fun invoke(cursor: Cursor) = cursor.run {
        Module(
            id = readColumn<Int>("id"),
            name = readColumn<String>("name"),
            position = readColumn<Int>("position"),
            thumbnail = readColumn<String?>("thumbnail"),
            badge = getInt("badge") == 1,
            paymentStatus = readColumn<String?>("paymentStatus"),
        )
    }
}

// Reads the named column with the cursor getter matching the requested type.
private inline fun <reified T> Cursor.readColumn(column: String): T {
    // The index is looked up by name on every call, so each mapped field costs one lookup.
    val index = getColumnIndex(column)
    return when (T::class) {
        Int::class -> getInt(index) as T
        Long::class -> getLong(index) as T
        Float::class -> getFloat(index) as T
        Double::class -> getDouble(index) as T
        // Only a stored 1 counts as true, and 0 or any other integer gives false, the same rule
        // used for badge above.
        Boolean::class -> (getInt(index) == 1) as T
        String::class -> getString(index) as T
        Short::class -> getShort(index) as T
        else -> throw IllegalArgumentException(
            "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(index)}"
        )
    }
}
