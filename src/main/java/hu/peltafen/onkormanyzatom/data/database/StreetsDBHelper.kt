/*
 * Keeps one shared SQLite connection to streets.sqlite in a streets_db folder under the app's
 * files directory, and reads Street rows from its streets table. initDatabase opens the file only
 * if it already exists, so db stays null until then or until setDb supplies a connection. While db
 * is null, both queries return null. The getter, setter, exists and open calls all lock on the
 * object itself.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import hu.peltafen.onkormanyzatom.data.model.Street
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList
import java.io.File

object StreetsDBHelper {

    /**
     * The queries reach the connection through a safe call on this field, so a null here becomes a
     * null result, not an exception.
     */
    private var db: SQLiteDatabase? = null
    private const val DIR_NAME = "streets_db"
    private const val FILE_NAME = "streets.sqlite"

    @Synchronized
    fun getDb(): SQLiteDatabase? {
        return db
    }

    @Synchronized
    fun setDb(db: SQLiteDatabase?) {
        this.db = db
    }

    fun initDatabase(context: Context) = synchronized(this) {
        // Checking first matters because openDb passes CREATE_IF_NECESSARY, which would otherwise
        // create an empty database file.
        if (exists(context)) {
            db = openDb(context)
        }
    }

    private fun openDb(context: Context): SQLiteDatabase =
        synchronized(this) {
            SQLiteDatabase.openDatabase(
                getDBFile(context).path, null, SQLiteDatabase.CREATE_IF_NECESSARY
            )
        }

    fun exists(context: Context): Boolean =
        synchronized(this) {
            getDBFile(context).exists()
        }

    fun getParentDir(context: Context): File {
        return File(context.filesDir, DIR_NAME)
    }

    fun getDBFile(context: Context): File {
        return File(getParentDir(context), FILE_NAME)
    }

    fun getDBFile(dbDir: File): File {
        return File(dbDir, FILE_NAME)
    }

    fun getStreets(): List<Street>? {
        val cursor: Cursor? =
            db?.query(
                "streets",
                null,
                null,
                null,
                null,
                null,
                "streetName ASC"
            )
        // A null cursor means there is no connection, so the caller gets null rather than an empty
        // list.
        if (cursor != null) {
            return cursor.useAsList {
                Street(
                    it.getInt(it.getColumnIndex("id")),
                    it.getString(it.getColumnIndex("streetName")) as String
                )
            }
        } else {
            return null
        }
    }

    fun getStreetById(id: String): Street? {
        // The id is bound as a selection argument, not written into the SQL text, and the final
        // "1" limits the result to one row.
        val cursor: Cursor? =
            db?.query(
                "streets",
                null,
                "id=?",
                arrayOf("$id"),
                null,
                null,
                null,
                "1"
            )

        // With no connection this returns null, just as getStreets does.
        return cursor?.forFirstRow {
            Street(
                it.getInt(it.getColumnIndex("id")),
                it.getString(it.getColumnIndex("streetName")) as String
            )
        }
    }
}
