/*
 * Creates the SQLite tables for the signed-in user's local data: profile, favourite city card ids,
 * auth tokens, selected user types, notification places and utility organization ids.
 * createUserTables runs each creator in turn on the given database. Every statement is a plain
 * CREATE TABLE with no IF NOT EXISTS, so running a creator where its table already exists makes
 * execSQL throw.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

fun createUserTables(db: SQLiteDatabase) {
    createUserTable(db)
    createFavoriteCityCardsTable(db)
    createAuthTable(db)
    createSelectedUserTypeTable(db)
    createUserNotificationPlaceTable(db)
    createUserOrganizationIdsTable(db)
}

fun createUserTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE user_data (id INTEGER PRIMARY KEY, name TEXT, email TEXT, birth_date TEXT, birth_place TEXT, gender TEXT, terms_version INTEGER, phone_number TEXT, login_type TEXT)"
    )
}

fun createFavoriteCityCardsTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE favorite_city_cards (id INTEGER PRIMARY KEY)")
}

/**
 * access_token is the primary key and refresh_token is UNIQUE, so a new row that repeats either
 * stored token is a constraint conflict.
 */
fun createAuthTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE user_authentication (access_token TEXT PRIMARY KEY, refresh_token TEXT UNIQUE, expires_in INTEGER,last_refresh INTEGER)"
    )
}

fun createSelectedUserTypeTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE user_selected_user_types (id INTEGER PRIMARY KEY, is_default INTEGER, name TEXT)"
    )
}

fun createUserNotificationPlaceTable(db: SQLiteDatabase) {
    db.execSQL(
        "CREATE TABLE user_notification_places (id INTEGER PRIMARY KEY, street_id INTEGER,street_name TEXT,house_number INTEGER)"
    )
}

fun createUserOrganizationIdsTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE user_utility_organization_ids (id INTEGER PRIMARY KEY)")
}
