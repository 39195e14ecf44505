/*
 * Maps the cursor's current row to a UrlHash from its url and hash text columns, read through a
 * file-local copy of the typed column reader.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

import hu.peltafen.onkormanyzatom.data.model.UrlHash

/**
 * An object with no state, so one shared instance can be passed wherever a (Cursor) -> UrlHash is
 * expected.
 */
internal object EducationalTrailOfflineImagesMapper : (Cursor) -> UrlHash {
    override fun invoke(it: Cursor): UrlHash = UrlHash(
        it.getColumnValue<String>("url"),
        it.getColumnValue<String>("hash")
    )
}

// Reads the named column as T; booleans are stored as 0/1 integers.
private inline fun <reified T : Any> Cursor.getColumnValue(column: String): T {
    val index = getColumnIndex(column)
    return when (T::class) {
        Int::class -> getInt(index) as T
        Long::class -> getLong(index) as T
        Float::class -> getFloat(index) as T
        Double::class -> getDouble(index) as T
        Boolean::class -> (getInt(index) == 1) as T
        String::class -> getString(index) as T
        Short::class -> getShort(index) as T
        else -> throw IllegalArgumentException(
            "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(index)}"
        )
    }
}
