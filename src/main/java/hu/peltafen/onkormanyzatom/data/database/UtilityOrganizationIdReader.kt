/*
 * Turns the current cursor row into the utility organization id it stores, so the object can be
 * passed wherever a (Cursor) -> Int row reader is expected.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

internal object UtilityOrganizationIdReader : (Cursor) -> Int {

    /**
     * T is inferred from the Int return type, so getValue takes its getInt branch.
     */
    override fun invoke(cursor: Cursor): Int = cursor.getValue("id")

    // Reads a column of the current row as the requested type
    private inline fun <reified T : Any> Cursor.getValue(columnName: String): T {
        // getColumnIndex returns -1 when the cursor has no column of that name.
        val columnIndex = getColumnIndex(columnName)
        return when (T::class) {
            Int::class -> getInt(columnIndex) as T
            Long::class -> getLong(columnIndex) as T
            Float::class -> getFloat(columnIndex) as T
            Double::class -> getDouble(columnIndex) as T
            // Only a stored 1 reads as true; a stored 2, for example, reads as false.
            Boolean::class -> (getInt(columnIndex) == 1) as T
            String::class -> getString(columnIndex) as T
            Short::class -> getShort(columnIndex) as T
            else -> throw IllegalArgumentException(
                "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(columnIndex)}"
            )
        }
    }
}
