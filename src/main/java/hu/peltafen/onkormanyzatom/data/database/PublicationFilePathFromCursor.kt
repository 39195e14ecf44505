/*
 * Reads a publication row's stored file name; used by getPublicationFilePath on its single-row
 * "file" query.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getStringOrNull

internal object PublicationFilePathFromCursor : (Cursor) -> String? {
  override fun invoke(it: Cursor): String? = it.getStringOrNull("file")
}
