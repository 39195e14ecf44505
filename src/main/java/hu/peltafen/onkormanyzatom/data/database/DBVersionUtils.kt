/*
 * Each applyVersionNChanges function moves the database schema up by one version. Every step
 * except version 6 runs inside a single transaction. It marks the transaction successful only
 * after its last statement and ends it in finally, so an exception rolls back the whole step. Most
 * steps drop and recreate tables, which discards their rows, and reuse the table builders from
 * ConfigTables and other files. Version 4 moves the city bounds data into a new table rather than
 * discarding it.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.geoJsonToLatLngs
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.rawDropColumns
import hu.peltafen.onkormanyzatom.util.rawRenameColumns
import hu.peltafen.onkormanyzatom.util.update

@Suppress("FunctionName")
fun applyVersion2Changes(db: SQLiteDatabase) {
    // One transaction covers the column drops, the new user_data column and the content tables, so
    // a failure in any of them leaves the schema as it was.
    db.beginTransaction()
    try {
        db.rawDropColumns(
            "municipality_data",
            "eula_text",
            "privacy_policy_text",
            "accessibility_text",
            "ecard_privacy_statement_text",
            "ecard_name",
            "image_questionnaire_image",
            "image_placeholder",
            "image_placeholder_medium",
            "image_placeholder_small",
            "image_login_image",
            "image_crest_image",
            "image_city_card_image",
            "color_list_header",
            "color_selected_state",
            "color_not_selected_state",
            "color_navigation_bar",
            "color_gradient_from",
            "color_gradient_to",
            "color_list_item_problem",
            "color_button_text",
            "color_active_button",
            "color_active_button_text"
        )

        // The new column is NULL in every existing user row.
        db.execSQL("ALTER TABLE user_data ADD COLUMN phone_number TEXT")

        createVersion2ContentTables(db)

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

fun applyVersion3Changes(db: SQLiteDatabase) {
    db.beginTransaction()
    try {
        // Clearing unsplash_image and event_type before the rename means the renamed poster and
        // category_id columns start as null and 0 instead of keeping the old values.
        db.update(
            "events",
            "unsplash_image" to null,
            "event_type" to 0
        )

        db.rawRenameColumns(
            "events",
            mapOf(
                "unsplash_image" to "poster",
                "event_type" to "category_id"
            )
        )

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

fun applyVersion4Changes(db: SQLiteDatabase) {
    db.beginTransaction()
    try {
        db.execSQL("ALTER TABLE events ADD COLUMN poster_width INTEGER")
        db.execSQL("ALTER TABLE events ADD COLUMN poster_height INTEGER")

        // City bounds must be read before the column is dropped below. If the query or the read
        // fails, the result is null and the step goes on without bounds.
        val cityBounds = runCatching {
            db.query("municipality_data", arrayOf("city_bounds"), limit = "1")
                .forFirstRow(CityBoundsReader)
        }.getOrNull()

        db.rawDropColumns(
            "municipality_data",
            "city_bounds"
        )

        db.execSQL("CREATE TABLE municipality_geo_bounds (latitude REAL, longitude REAL)")

        // A parse failure also yields null, so no bounds rows are written. Otherwise each parsed
        // point becomes one latitude/longitude row, so a ring of five points gives five rows.
        cityBounds?.let {
            runCatching { geoJsonToLatLngs(it) }.getOrNull()
        }?.also { latLngList ->
            latLngList.forEach {
                // The new table has no key or unique constraint, so CONFLICT_IGNORE never skips a
                // row, and duplicate points are kept.
                db.insert(
                    "municipality_geo_bounds",
                    SQLiteDatabase.CONFLICT_IGNORE,
                    "latitude" to it.latitude,
                    "longitude" to it.longitude
                )
            }
        }

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

fun applyVersion5Changes(db: SQLiteDatabase) {
    db.beginTransaction()
    try {

        // Each drop uses IF EXISTS, so the step works whether or not an earlier version created
        // these tables.
        db.execSQL("DROP TABLE IF EXISTS user_types")
        db.execSQL("DROP TABLE IF EXISTS notification_addresses")
        db.execSQL("DROP TABLE IF EXISTS public_utility_notifications")

        db.execSQL("DROP TABLE IF EXISTS favorite_city_cards")
        db.execSQL("CREATE TABLE favorite_city_cards (id INTEGER PRIMARY KEY)")

        // Dropping user_data discards all its rows before the new user and auth tables are built.
        db.execSQL("DROP TABLE IF EXISTS user_data")

        createUserTable(db)
        createAuthTable(db)

        // DEFAULT 0 fills the new flag for existing municipality rows.
        db.execSQL("ALTER TABLE municipality_data ADD module_city_adventurer INTEGER DEFAULT 0")

        createAdventuresTables(db)

        // createConfigTables issues plain CREATE TABLE statements, so this step fails and rolls
        // back if any config table already exists.
        createConfigTables(db)

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

fun applyVersion6Changes(db: SQLiteDatabase) {
    // No schema changes in this version
}

fun applyVersion7Changes(db: SQLiteDatabase) {
    db.beginTransaction()
    try {
        // All four article tables are dropped, so every stored article, category, link and stream
        // is discarded before recreateArticleTables runs.
        db.execSQL("DROP TABLE IF EXISTS articles")
        db.execSQL("DROP TABLE IF EXISTS article_categories")
        db.execSQL("DROP TABLE IF EXISTS article_links")
        db.execSQL("DROP TABLE IF EXISTS article_streams")

        recreateArticleTables(db)

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

fun applyVersion8Changes(db: SQLiteDatabase) {
    db.beginTransaction()
    try {
        // Dropping instead of altering leaves config_data and config_modules empty; the recreated
        // tables take their current columns from ConfigTables.
        db.execSQL("DROP TABLE IF EXISTS config_data")
        db.execSQL("DROP TABLE IF EXISTS config_modules")

        createConfigTable(db)
        createModuleTable(db)

        createPeltafenTable(db)

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

fun applyVersion9Changes(db: SQLiteDatabase) {
    db.beginTransaction()
    try {
        // Four config tables are replaced by empty ones, while the three user tables are only
        // created.
        db.execSQL("DROP TABLE IF EXISTS config_problem_report")
        db.execSQL("DROP TABLE IF EXISTS config_user_types")
        db.execSQL("DROP TABLE IF EXISTS config_utility_organizations")
        db.execSQL("DROP TABLE IF EXISTS config_representative")

        createProblemReport(db)
        createUserTypeTable(db)
        createUtilityOrganizationsTable(db)
        createSelectedUserTypeTable(db)
        createUserNotificationPlaceTable(db)
        createUserOrganizationIdsTable(db)
        createRepresentativeTable(db)

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

fun applyVersion10Changes(db: SQLiteDatabase) {
    db.beginTransaction()
    try {
        // deleteAdventureTables and createAdventuresTables share one transaction, so either both
        // take effect or neither does.
        deleteAdventureTables(db)
        createAdventuresTables(db)

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

fun applyVersion11Changes(db: SQLiteDatabase) {
    db.beginTransaction()
    try {
        // Nothing is dropped first. The plain CREATE TABLE fails if config_imprint already exists,
        // and the step then rolls back.
        createImprintTable(db)

        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}
