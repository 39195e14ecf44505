/*
 * Builds and drops the SQLite schema for adventures, their points, point tasks, and quiz questions
 * and answers. Adventures, points and tasks each have a progression table keyed by (user_id, id),
 * whose completed and synced flags start at 0. Creation uses plain CREATE TABLE, so it throws if a
 * table already exists. The drops use IF EXISTS, so calling deleteAdventureTables and then
 * createAdventuresTables rebuilds the schema whether or not it was there before.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

fun createAdventuresTables(db: SQLiteDatabase) {
    db.apply {
        createAdventuresTable(this)
        createAdventuresCompletedTable(this)
        createPointsTable(this)
        createPointsCompletedTable(this)
        createTasksTable(this)
        createTasksCompletedTable(this)
        createQuizTables(this)
    }
}

fun deleteAdventureTables(db: SQLiteDatabase) {
    db.apply {
        execSQL("DROP TABLE IF EXISTS adventures")
        execSQL("DROP TABLE IF EXISTS adventures_progression")
        execSQL("DROP TABLE IF EXISTS adventure_points")
        execSQL("DROP TABLE IF EXISTS adventure_points_progression")
        execSQL("DROP TABLE IF EXISTS adventure_point_tasks")
        execSQL("DROP TABLE IF EXISTS adventure_point_tasks_progression")
        execSQL("DROP TABLE IF EXISTS adventure_point_questions")
        execSQL("DROP TABLE IF EXISTS adventure_point_answers")
    }
}

private fun createAdventuresTable(db: SQLiteDatabase) {
    // Because id is INTEGER PRIMARY KEY, it aliases the SQLite rowid, and an insert without an id
    // gets one assigned. offline_zip_size is stored as TEXT, not as a number.
    db.execSQL("CREATE TABLE adventures (id INTEGER PRIMARY KEY, name TEXT, modified INTEGER, lead TEXT, description TEXT, " +
            "thumbnail TEXT," +
            "headline_image TEXT, " +
            "images TEXT," +
            "gpx TEXT," +
            "offline_zip_url TEXT," +
            "offline_zip_size TEXT," +
            "offline_zip_hash TEXT)")
}

private fun createAdventuresCompletedTable(db: SQLiteDatabase) {
    // The (user_id, id) key keeps one progress row per user per adventure. For example, user 3 and
    // adventure 7 form one row, and a second plain insert for that pair fails on the key.
    db.execSQL("CREATE TABLE adventures_progression (user_id INTEGER,id INTEGER,completed INTEGER DEFAULT 0, synced INTEGER DEFAULT 0, PRIMARY KEY (user_id, id))")
}

private fun createPointsTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE adventure_points (id INTEGER PRIMARY KEY, adventure_id INTEGER, name TEXT, sequence INTEGER, latitude REAL," +
            "longitude REAL,lead TEXT,headline_image TEXT, description TEXT, images TEXT)")
}

private fun createPointsCompletedTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE adventure_points_progression (user_id INTEGER, id INTEGER, completed INTEGER DEFAULT 0, synced INTEGER DEFAULT 0, PRIMARY KEY (user_id, id))")
}

private fun createTasksTable(db: SQLiteDatabase) {
    // The (id, adventure_point_id) key lets the same task id repeat under different points.
    db.execSQL("CREATE TABLE adventure_point_tasks (id INTEGER, adventure_point_id INTEGER, task TEXT, description TEXT, type INTEGER, resource TEXT, ar_scale REAL, modified INTEGER, PRIMARY KEY (id, adventure_point_id))")
}

private fun createTasksCompletedTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE adventure_point_tasks_progression (user_id INTEGER, id INTEGER, completed INTEGER DEFAULT 0, synced INTEGER DEFAULT 0, PRIMARY KEY (user_id, id))")
}


private fun createQuizTables(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE adventure_point_questions ( id INTEGER, adventure_point_id INTEGER, question TEXT, PRIMARY KEY (id, adventure_point_id))")
    db.execSQL("CREATE TABLE adventure_point_answers ( id INTEGER, question_id INTEGER, answer TEXT, is_correct INTEGER, PRIMARY KEY (id, question_id))")
}
