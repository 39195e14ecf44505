/*
 * Reads the current row's id and file columns into a pair, with the file side nullable; used to
 * collect publication rows that are about to be deleted.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getStringOrNull

internal object IdFileFromCursor : (Cursor) -> Pair<Long, String?> {
  override fun invoke(it: Cursor): Pair<Long, String?> {
    return it.getLong("id") to it.getStringOrNull("file")
  }
}
