/*
 * Holds the CREATE TABLE statements for the config tables, one function per table, each a single
 * execSQL that inserts no data. createConfigTables builds the full set for a fresh schema, while
 * the upgrade steps in DBVersionUtils call single functions here to drop and rebuild tables. So a
 * column change here alters both the fresh schema and the tables those steps recreate. No table
 * declares a foreign key.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

/**
 * Tables are created without IF NOT EXISTS, so running this twice on one database fails. None
 * reference another, so the order is free. config_peltafen and config_imprint are not created
 * here; the version 8 and 11 steps add them.
 */
fun createConfigTables(db: SQLiteDatabase) {
    createConfigTable(db)
    createConfigEducationTrailImages(db)
    createConfigImages(db)
    createConfigStreets(db)
    createConfigRadio(db)
    createConfigYoutube(db)
    createLunchPayment(db)
    createMapPositions(db)
    createProblemReport(db)
    createSmartMap(db)
    createSmartMapFiltersTable(db)
    createModuleTable(db)
    createUserTypeTable(db)
    createUtilityOrganizationsTable(db)
    createRepresentativeTable(db)
}

/**
 * The version 8 step drops and recreates this table, which leaves it empty.
 */
fun createConfigTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE config_data (" +
                "id INTEGER PRIMARY KEY, " +
                "radio TEXT, " +
                "city_card TEXT, " +
                "partner_reg TEXT, " +
                "stream_tv TEXT" +
                ")"
    )
}

fun createConfigEducationTrailImages(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE config_education_trail_images (" +
                "id INTEGER PRIMARY KEY, " +
                "url TEXT, " +
                "hash TEXT" +
                ")"
    )
}

fun createConfigImages(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE config_images (" +
                "id INTEGER PRIMARY KEY, " +
                "url TEXT, " +
                "hash TEXT" +
                ")"
    )
}

fun createConfigStreets(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE config_streets (" +
                "id INTEGER PRIMARY KEY, " +
                "url TEXT, " +
                "hash TEXT" +
                ")"
    )
}

fun createConfigRadio(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE config_radio (" +
                "id INTEGER PRIMARY KEY, " +
                "url TEXT, " +
                "imageUrl TEXT, " +
                "message TEXT" +
                ")"
    )
}

fun createConfigYoutube(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE config_youtube (" +
                "id INTEGER PRIMARY KEY, " +
                "identifier TEXT, " +
                "type TEXT, " +
                "privateVideosEnabled INTEGER" +
                ")"
    )
}

/**
 * Keyed on the name and url pair, so one name may appear with several urls, but an exact duplicate
 * pair is rejected.
 */
fun createLunchPayment(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE config_lunch_payment (" +
                "name TEXT, " +
                "url TEXT, " +
                "PRIMARY KEY (name, url)" +
                ")"
    )
}

/**
 * Rows inserted without the two flag columns store 0 in them; zoom_level is stored as a
 * floating-point value.
 */
fun createProblemReport(db: SQLiteDatabase) =
    db.execSQL("CREATE TABLE config_problem_report (id INTEGER PRIMARY KEY, unsolved_problems_visible INTEGER DEFAULT 0, local_report_only INTEGER DEFAULT 0, coordinate_hash TEXT, zoom_level REAL)")

fun createSmartMap(db: SQLiteDatabase) =
    db.execSQL("CREATE TABLE config_smart_map (id INTEGER PRIMARY KEY, zoom_level REAL)")

fun createRepresentativeTable(db: SQLiteDatabase) =
    db.execSQL("CREATE TABLE config_representative (id INTEGER PRIMARY KEY, zoom_level REAL)")

/**
 * Unlike the other config tables, this one is keyed by a text id rather than an integer.
 */
fun createMapPositions(db: SQLiteDatabase) =
    db.execSQL("CREATE TABLE config_map_positions (id TEXT PRIMARY KEY, latitude REAL, longitude REAL)")

/**
 * Being private, this can only be called from this file; no upgrade step rebuilds this table.
 */
private fun createSmartMapFiltersTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_smart_map_filters (id INTEGER PRIMARY KEY, name TEXT, filter_image TEXT)")
}

fun createModuleTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_modules (id INTEGER PRIMARY KEY, name TEXT, position INTEGER, thumbnail TEXT, badge INTEGER, paymentStatus TEXT)")
}

/**
 * Same columns as config_imprint plus youtubeUrl.
 */
fun createPeltafenTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_peltafen (id INTEGER PRIMARY KEY, title TEXT, headline TEXT, article TEXT, image TEXT, gallery TEXT, categoryName TEXT, youtubeUrl TEXT)")
}

fun createImprintTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_imprint (id INTEGER PRIMARY KEY, title TEXT, headline TEXT, article TEXT, image TEXT, gallery TEXT, categoryName TEXT)")
}

/**
 * The version 9 step drops and recreates this table together with the problem report, utility
 * organization and representative tables.
 */
fun createUserTypeTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_user_types (id INTEGER PRIMARY KEY, is_default INTEGER, name TEXT)")
}

fun createUtilityOrganizationsTable(db: SQLiteDatabase) =
    db.execSQL("CREATE TABLE config_utility_organizations (id INTEGER PRIMARY KEY, name TEXT)")
