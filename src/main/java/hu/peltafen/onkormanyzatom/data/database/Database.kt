/*
 * Wraps the app's SQLite file as a process-wide singleton built by initDatabase, which must run
 * before getInstance. Callers pass lambdas that receive the database through read, write or
 * transaction. A fresh install builds every table group inside one transaction. An existing file
 * is stepped through each numbered migration in ascending order up to DB_VERSION.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.core.database.sqlite.transaction

class Database(context: Context) : SQLiteOpenHelper(
    context, DB_NAME, null, DB_VERSION
) {

    companion object {
        private const val DB_NAME = "municipality_database"
        private const val DB_VERSION = 11

        private var isInitialized: Boolean = false

        fun isInitialized() = isInitialized

        @set:Synchronized
        private lateinit var instance: Database

        /**
         * Throws UninitializedPropertyAccessException if called before initDatabase.
         */
        fun getInstance() = instance

        @Synchronized
        fun initDatabase(context: Context) {
            // A repeated call replaces the shared instance with a new helper.
            instance = Database(context)
            isInitialized = true
        }
    }

    fun <T> read(block: SQLiteDatabase.() -> T): T {
        return readableDatabase.block()
    }

    fun <T> write(block: SQLiteDatabase.() -> T): T {
        return writableDatabase.block()
    }

    fun <T> transaction(
        exclusive: Boolean = true,
        block: SQLiteDatabase.() -> T
    ): T {
        // The block's changes are committed only if it returns normally. If it throws,
        // endTransaction in finally runs without the success mark, so the changes roll back and
        // the exception propagates.
        return writableDatabase.run {
            if (exclusive)
                beginTransaction()
            else
                beginTransactionNonExclusive()
            try {
                val ret = block()
                setTransactionSuccessful()
                ret
            } finally {
                endTransaction()
            }
        }
    }

    val inTransaction: Boolean
        get() = writableDatabase.inTransaction()

    override fun onCreate(db: SQLiteDatabase) {
        db.transaction {
            createUserTables(this)
            createMunicipalityTables(this)
            createConfigTables(this)
            createPeltafenTable(this)
            createImprintTable(this)
            createContentTables(this)
            createAdventuresTables(this)
            createEducationTrailTables(this)
        }
    }

    /**
     * Each step runs once when its version lies in (oldVersion, newVersion]; for example,
     * upgrading from 8 to 11 applies versions 9, 10 and 11 in that order.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2 && newVersion >= 2) applyVersion2Changes(db)
        if (oldVersion < 3 && newVersion >= 3) applyVersion3Changes(db)
        if (oldVersion < 4 && newVersion >= 4) applyVersion4Changes(db)
        if (oldVersion < 5 && newVersion >= 5) applyVersion5Changes(db)
        if (oldVersion < 6 && newVersion >= 6) applyVersion6Changes(db)
        if (oldVersion < 7 && newVersion >= 7) applyVersion7Changes(db)
        if (oldVersion < 8 && newVersion >= 8) applyVersion8Changes(db)
        if (oldVersion < 9 && newVersion >= 9) applyVersion9Changes(db)
        if (oldVersion < 10 && newVersion >= 10) applyVersion10Changes(db)
        if (oldVersion < 11 && newVersion >= 11) applyVersion11Changes(db)
    }
}
