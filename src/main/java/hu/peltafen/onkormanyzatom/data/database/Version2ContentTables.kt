/*
 * Creates the SQLite tables for downloaded content: weather, articles with their categories and
 * links, publications and events. createVersion2ContentTables builds all of these except
 * article_streams, which only recreateArticleTables creates, together with the article tables.
 * Every statement is a plain CREATE TABLE, so each of these tables must be absent before its
 * creator runs, or execSQL fails.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

fun createVersion2ContentTables(db: SQLiteDatabase) {
    createWeatherTable(db)
    createArticlesTables(db)
    createPublicationsTable(db)
    createEventsTable(db)
}

/**
 * The table has no key, so it can hold any number of rows. WeatherDBHelper deletes all rows before
 * each insert.
 */
private fun createWeatherTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE weather(description TEXT, icon TEXT, temperature INTEGER, feels_like INTEGER, wind_speed REAL, humidity INTEGER)"
    )
}

private fun createArticlesTables(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE articles (id INTEGER PRIMARY KEY, title TEXT, lead TEXT, headline_image TEXT, thumbnail TEXT, article TEXT, created INTEGER,type TEXT, youtube_link TEXT, stream_url TEXT, link TEXT, images TEXT, category_id INTEGER, featured INTEGER, viewed INTEGER)"
    )

    db.execSQL(
        "CREATE TABLE article_categories (id INTEGER PRIMARY KEY, name TEXT, text_color TEXT, background_color TEXT)"
    )

    createArticleLinksTable(db)
}

/**
 * The key is link, not id, so two rows may share an id but a repeated URL conflicts.
 */
fun createArticleLinksTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE article_links (id INTEGER, title TEXT, link TEXT PRIMARY KEY, image_url TEXT)"
    )
}

fun createArticleStreamTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE article_streams (url TEXT PRIMARY KEY, thumbnailUrl TEXT)"
    )
}

/**
 * Only CREATE statements run here, so articles, article_categories, article_links and
 * article_streams must already be dropped.
 */
fun recreateArticleTables(db: SQLiteDatabase) {
    createArticlesTables(db)
    createArticleStreamTable(db)
}

private fun createPublicationsTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE publications (id INTEGER PRIMARY KEY, title TEXT, image TEXT, created INTEGER, pdf TEXT, file TEXT)"
    )
}

private fun createEventsTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE events (id INTEGER PRIMARY KEY, created INTEGER, title TEXT, description TEXT, place TEXT, date_from INTEGER, date_to INTEGER, address TEXT, lat REAL, lon REAL, image TEXT, unsplash_image TEXT, event_type INTEGER, status TEXT, reminder INTEGER)"
    )
}
