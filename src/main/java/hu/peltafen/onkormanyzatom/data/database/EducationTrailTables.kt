/*
 * Builds the education_trail table when the database is first created: the public entry point
 * delegates to a private helper that issues one CREATE TABLE statement.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

fun createEducationTrailTables(db: SQLiteDatabase) {
    createEducationTrailTable(db)
}

private fun createEducationTrailTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE education_trail(id INTEGER PRIMARY KEY, name TEXT, description TEXT, place TEXT,image TEXT,number INTEGER,qrCode TEXT)"
    )
}
