/*
 * Creates the municipality schema in a given SQLite database by running plain CREATE TABLE
 * statements. Because none of them uses IF NOT EXISTS, each one throws if its table already
 * exists, so callers must run them only on a database that lacks these tables.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

/**
 * Runs the three creations in order; execSQL throws on failure, so a failing statement stops the
 * ones after it.
 */
fun createMunicipalityTables(db: SQLiteDatabase) {
  createMunicipalityTable(db)
  createMunicipalityGeoBoundsTable(db)
  createMunicipalityCityCardTypesTable(db)
}

/**
 * Holds one row per municipality keyed by id; every module_* column defaults to 0, so an insert
 * that omits a flag stores 0 for it.
 */
private fun createMunicipalityTable(db: SQLiteDatabase) {
  db.execSQL(
      "CREATE TABLE municipality_data (" +
          "id INTEGER PRIMARY KEY, " +
          "name TEXT, " +
          "info_link TEXT, " +
          "address TEXT, " +
          "map_center_lat REAL, " +
          "map_center_lng REAL, " +
          "zoom_level REAL, " +
          "hash TEXT, " +
          "open_street_map_id TEXT, " +
          "images_zip TEXT, " +
          "youtube_channel_id TEXT, " +
          "youtube_playlist_id TEXT, " +
          "tv_url TEXT, " +
          "streets_db TEXT, " +
          "streets_db_version TEXT, " +
          "module_articles INTEGER DEFAULT 0, " +
          "module_events INTEGER DEFAULT 0, " +
          "module_pois INTEGER DEFAULT 0, " +
          "module_questionnaires INTEGER DEFAULT 0, " +
          "module_problems INTEGER DEFAULT 0, " +
          "module_city_cards INTEGER DEFAULT 0, " +
          "module_publications INTEGER DEFAULT 0, " +
          "module_info_page INTEGER DEFAULT 0, " +
          "module_youtube_channel INTEGER DEFAULT 0, " +
          "module_notifications INTEGER DEFAULT 0, " +
          "module_ecard INTEGER DEFAULT 0, " +
          "module_public_utility INTEGER DEFAULT 0, " +
          "module_city_card INTEGER INTEGER DEFAULT 0, " +
          "module_traffic_information INTEGER DEFAULT 0, " +
          "module_unsolved_problems_view INTEGER DEFAULT 0, " +
          "module_tv INTEGER DEFAULT 0, " +
          "module_city_adventurer INTEGER DEFAULT 0)"
  )
}

/**
 * Has no key, so each row is one latitude/longitude point and duplicate points are kept; unlike
 * its siblings it is public and can be created on its own.
 */
fun createMunicipalityGeoBoundsTable(db: SQLiteDatabase) {
  db.execSQL(
      "CREATE TABLE municipality_geo_bounds (" +
          "latitude REAL, " +
          "longitude REAL)"
  )
}

/**
 * Stores city card types keyed by id, each with a name and two image values.
 */
private fun createMunicipalityCityCardTypesTable(db: SQLiteDatabase) {
  db.execSQL(
      "CREATE TABLE municipality_city_card_types (" +
          "id INTEGER PRIMARY KEY, " +
          "name TEXT, " +
          "image TEXT, " +
          "image_pin TEXT)"
  )
}
