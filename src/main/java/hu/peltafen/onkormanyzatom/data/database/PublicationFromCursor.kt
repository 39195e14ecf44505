/*
 * Builds Publication objects from cursor rows. The private reified get picks the matching Cursor
 * getter from the requested type, so each constructor argument's type decides how its column is
 * read.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getStringOrNull

/**
 * id, title and pdf go through the reified get below, image and created through the shared util
 * readers.
 */
internal object PublicationFromCursor : (Cursor) -> Publication {
  override fun invoke(it: Cursor): Publication {
    return Publication(
        it.get("id"),
        it.get("title"),
        it.getStringOrNull("image"),
        it.getLong("created"),
        it.get("pdf")
    )
  }
}

// Reads a column as the requested type
private inline fun <reified T> Cursor.get(column: String): T {
  // getColumnIndex returns -1 when the column is absent from the projection, and the getter then
  // fails on that index.
  val columnIndex = getColumnIndex(column)
  return when (T::class) {
    Int::class -> getInt(columnIndex) as T
    Long::class -> getLong(columnIndex) as T
    Float::class -> getFloat(columnIndex) as T
    Double::class -> getDouble(columnIndex) as T
    // Only a stored 1 yields true; for example 2 or 0 both give false.
    Boolean::class -> (getInt(columnIndex) == 1) as T
    String::class -> getString(columnIndex) as T
    Short::class -> getShort(columnIndex) as T
    else -> throw IllegalArgumentException(
        "not defined type: " + T::class.java.canonicalName + " for column: " + getColumnName(columnIndex))
  }
}
