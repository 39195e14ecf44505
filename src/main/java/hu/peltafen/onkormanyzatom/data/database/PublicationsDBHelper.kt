/*
 * Keeps the publications table as a short list of the newest publications plus the downloaded file
 * name for each one. updatePublications merges stored and incoming rows in one transaction, keeps
 * each row's file name, prunes the oldest rows past ten and returns their file names so the caller
 * can remove those files. updatePublicationFile later records a file name for a row.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.get
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.update
import hu.peltafen.onkormanyzatom.util.useAsList

object PublicationsDBHelper {

  /**
   * The lock is held only while the shared Database instance is fetched, not during queries.
   */
  @Synchronized private fun getDb(): Database {
    return Database.getInstance()
  }

  fun getPublications(): List<Publication> {
    return getDb().readableDatabase.query("publications")
        .useAsList(PublicationFromCursor)
  }

  fun getPublicationFilePath(id: Long): String? {
    return getDb().readableDatabase
        .query("publications",
            columns = arrayOf("file"),
            selection = "id=?",
            selectionArgs = arrayOf("$id"),
            limit = "1")
        .forFirstRow(PublicationFilePathFromCursor)
  }

  /**
   * @return invalidated file paths
   */
  fun updatePublications(publications: List<Publication>): List<String> {
    // All writes and the pruning share one transaction; if anything throws, endTransaction in
    // finally rolls everything back.
    return getDb().writableDatabase.run {
      beginTransaction()
      // toSortedSet uses Publication's own ordering; an element comparing equal to one already
      // added is dropped, so a stored row wins over an equal incoming one.
      try {
        (getPublications() + publications)
            .toSortedSet()
            .reversed()
            .let { it[0..10] }
            .forEach {
              // REPLACE deletes the old row before inserting, so the stored file name is written
              // back with it.
              insert("publications", SQLiteDatabase.CONFLICT_REPLACE,
                  "id" to it.id,
                  "title" to it.title,
                  "image" to it.image,
                  "created" to it.created,
                  "pdf" to it.pdf,
                  "file" to getPublicationFilePath(it.id))
            }

        // Counts rows after the merge, including stored rows that the slice did not rewrite.
        val realPublicationCount: Int = DatabaseUtils.queryNumEntries(this, "publications").toInt()

        val invalidatedFiles: List<String> = when {
          // Example: 14 rows give maxRemoveCount 4, so the 4 rows with the smallest created values
          // are deleted.
          realPublicationCount <= 10 -> emptyList()
          else -> {
            val maxRemoveCount = realPublicationCount - 10
            when {
              maxRemoveCount <= 0 -> emptyList()
              else -> {
                // oldest publications beyond the kept ones
                val deletedPublications =
                    query("publications",
                        columns = arrayOf("id", "file"),
                        orderBy = "created",
                        limit = "$maxRemoveCount")
                        .useAsList(IdFileFromCursor)

                // Binds the ids as arguments; with 4 rows the clause reads "id IN (?, ?, ?, ?)".
                delete("publications",
                    "id IN (" +
                        deletedPublications.joinToString(transform = PublicationIdPlaceholder) + ")",
                    deletedPublications.map { (id, _) -> "$id" }.toTypedArray())
                // Rows without a file name are dropped from the result, since there is nothing on
                // disk to invalidate.
                deletedPublications
                    .filterNot { (_, file) -> file.isNullOrEmpty() }
                    .map { (_, file) -> file!! }
              }
            }
          }
        }
        // Without this mark, endTransaction rolls back the inserts and the delete.
        setTransactionSuccessful()
        invalidatedFiles
      } finally {
        endTransaction()
      }
    }
  }

  /**
   * Writes the file name on the row whose id matches; the row is matched by id alone.
   */
  fun updatePublicationFile(publication: Publication, filename: String) {
    getDb().writableDatabase.update("publications",
        "id = ?",
        arrayOf(publication.id.toString()),
        "file" to filename)
  }
}
