/*
 * Reads the current row's open_street_map_id as a string; the column must be in the query's
 * projection.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

internal object OpenStreetMapIdFromCursor : (Cursor) -> String? {
  override fun invoke(it: Cursor): String? {
    return it.getString(it.getColumnIndex("open_street_map_id"))
  }
}
