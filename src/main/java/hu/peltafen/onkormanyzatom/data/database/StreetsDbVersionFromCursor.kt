/*
 * Reads the current row's streets_db_version as a string; the column must be projected.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

internal object StreetsDbVersionFromCursor : (Cursor) -> String? {
  override fun invoke(it: Cursor): String? {
    return it.getString(it.getColumnIndex("streets_db_version"))
  }
}
