/*
 * Creates the weather, article, publication and event tables that hold content. One entry point
 * runs four private builders, and none of the tables refers to another.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

fun createContentTables(db: SQLiteDatabase) {
    createWeatherTable(db)
    createArticlesTables(db)
    createPublicationsTable(db)
    createEventsTable(db)
}

/**
 * No primary key is declared, so identical weather rows can be stored side by side.
 */
private fun createWeatherTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE weather(" +
        "description TEXT, " +
        "icon TEXT, " +
        "temperature INTEGER, " +
        "feels_like INTEGER, " +
        "wind_speed REAL, " +
        "humidity INTEGER" +
        ")"
    )
}

private fun createArticlesTables(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE articles (id INTEGER PRIMARY KEY, title TEXT, lead TEXT, headline_image TEXT, thumbnail TEXT, article TEXT, created INTEGER," +
            "type TEXT, youtube_link TEXT, stream_url TEXT, link TEXT, images TEXT, category_id INTEGER, featured INTEGER, viewed INTEGER)")
    db.execSQL("CREATE TABLE article_categories (id INTEGER PRIMARY KEY, name TEXT, text_color TEXT, background_color TEXT)")
    // Keyed by link, not id, so two links may share an id, but each link appears only once.
    db.execSQL("CREATE TABLE article_links (id INTEGER, title TEXT, link TEXT PRIMARY KEY, image_url TEXT)")
    db.execSQL("CREATE TABLE article_streams (url TEXT PRIMARY KEY, thumbnailUrl TEXT)")
}

private fun createPublicationsTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE publications (id INTEGER PRIMARY KEY, title TEXT, image TEXT, created INTEGER, pdf TEXT, file TEXT)")
}

private fun createEventsTable(db: SQLiteDatabase) {
    // poster, category_id, poster_width and poster_height match the columns that the version 3 and
    // 4 steps rename into, or add to, an existing events table.
    db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY, created INTEGER, title TEXT, description TEXT, place TEXT, date_from INTEGER, date_to INTEGER, address TEXT, lat REAL, lng REAL, image TEXT, poster TEXT, poster_width INTEGER, poster_height INTEGER, category_id INTEGER, status TEXT, reminder INTEGER)")
}
