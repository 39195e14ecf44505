/*
 * Keeps the signed-in user's profile, bearer tokens, favorite city cards, selected user types,
 * utility organization ids and notification addresses in local tables. Every read runs a fresh
 * query through getDb, and nothing is cached, so each property access goes to the database. The
 * whole-value setters replace a table's contents inside a transaction: they delete all rows and
 * then insert the new ones. The userData setter calls the list setters inside its own transaction.
 * Login stores the profile and then the tokens through onLoggedIn, and logOut empties all six
 * tables.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.NotificationAddress
import hu.peltafen.onkormanyzatom.data.model.UserData24
import hu.peltafen.onkormanyzatom.data.model.UserType
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.data.service.UpdateUserDataParams
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getNow
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.asList
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.update
import hu.peltafen.onkormanyzatom.util.useAsList
import retrofit2.HttpException
import kotlin.ReplaceWith

object UserDBHelper {

    /**
     * Synchronized so that threads fetch the shared Database instance one at a time; callers then
     * take readableDatabase or writableDatabase from it.
     */
    @Synchronized
    private fun getDb(): Database {
        return Database.getInstance()
    }

    /**
     * True when user_data holds at least one row. The query fetches only the id column, and limit
     * 1 returns at most one row.
     */
    val hasUserData: Boolean get() {
        val db = getDb().readableDatabase
        return db.query("user_data", arrayOf("id"), limit = "1").use {
            it.count > 0
        }
    }

    /**
     * Login state comes only from the presence of a profile row; the stored tokens and their
     * expiry are not checked here, see isTokenExpired.
     */
    val isLoggedIn: Boolean get() {
        return hasUserData
    }

    /**
     * Clears all six user tables in one transaction, so an exception partway through rolls every
     * delete back. The return value counts only the rows removed from user_notification_places:
     * for example, a profile with three addresses gives 3.
     */
    fun logOut(): Int {
        val db = getDb().writableDatabase
        var nRowsRemoved = 0
        db.beginTransaction()
        try {
            db.delete("user_data", null, null)
            db.delete("user_authentication", null, null)
            db.delete("favorite_city_cards", null, null)
            db.delete("user_selected_user_types", null, null)
            db.delete("user_utility_organization_ids", null, null)
            nRowsRemoved = db.delete("user_notification_places", null, null)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return nRowsRemoved
    }

    /**
     * Writes the profile first and the tokens second, each in its own transaction. If the token
     * write fails, the profile stays stored and hasUserData is true.
     */
    fun onLoggedIn(response: LoginResponse) {
        userData = response.user
        onTokenRefreshed(response.bearerAuthData)
    }

    /**
     * Replaces the stored profile through the userData setter, which also rewrites each list table
     * whose list in data is non-null.
     */
    fun updateUserData(data: UserData24) {
        userData = data
    }

    /**
     * Sends the profile fields to the server and returns the user it sends back; the stored copy is
     * not changed here. Blocks the calling thread.
     */
    fun updateUserData(
        name: String,
        birthDate: Long?,
        birthPlace: String?,
        gender: String?,
        phoneNumber: String?
    ): Result<UserData24> = runCatching {
        val response = Executor.userService.updateUserData(
            UpdateUserDataParams(name, birthDate, birthPlace, gender, phoneNumber)
        ).execute()
        // A non-2xx status becomes an HttpException, so the failure carries the status code to the
        // caller.
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response without a body throws NullPointerException here, and runCatching
        // turns that into a failure too.
        response.body()!!
    }

    var userData: UserData24
        get() {
            val db = getDb().readableDatabase
            val cursor = db.query("user_data", limit = "1")
            // The list fields come from separate queries through the userTypes, notificationPlaces
            // and utilityOrganizations getters, not from user_data. The !! throws whenever
            // forFirstRow yields null, so check hasUserData before reading. birth_date is kept as
            // text, and toLongOrNull reads any non-numeric value as null, including what the
            // birthDate setter writes for null.
            return cursor.forFirstRow {
                UserData24(
                    id = it.getLong(it.getColumnIndexOrThrow("id")),
                    name = it.getString(it.getColumnIndexOrThrow("name")),
                    email = it.getString(it.getColumnIndexOrThrow("email")),
                    birthDate = it.getString(it.getColumnIndexOrThrow("birth_date"))?.toLongOrNull(),
                    birthPlace = it.getString(it.getColumnIndexOrThrow("birth_place")),
                    gender = it.getString(it.getColumnIndexOrThrow("gender")),
                    termsVersion = it.getInt(it.getColumnIndexOrThrow("terms_version")),
                    phoneNumber = it.getString(it.getColumnIndexOrThrow("phone_number")),
                    loginType = it.getString(it.getColumnIndexOrThrow("login_type")),
                    userTypes = userTypes,
                    notificationPlaces = notificationPlaces,
                    publicUtilityOrganizationIds = utilityOrganizations
                )
            }!!
        }
        set(data) {
            // Deleting every row before the insert keeps user_data to a single profile, so a
            // different id replaces the old profile rather than adding a second one.
            val db = getDb().writableDatabase
            val table = "user_data"
            db.beginTransaction()
            try {
                db.delete(table, null, null)
                // A null gender is stored as "undefined"; the other nullable fields are passed
                // through as they are.
                db.insert(
                    table,
                    5,
                    "id" to data.id,
                    "name" to data.name,
                    "email" to data.email,
                    "birth_date" to data.birthDate,
                    "birth_place" to data.birthPlace,
                    "gender" to (data.gender ?: "undefined"),
                    "terms_version" to data.termsVersion,
                    "phone_number" to data.phoneNumber,
                    "login_type" to data.loginType
                )
                // A null list leaves its table untouched, while an empty list clears it. Each of
                // these setters opens a transaction inside this one.
                data.userTypes?.let { userTypes = it }
                data.notificationPlaces?.let { notificationPlaces = it }
                data.publicUtilityOrganizationIds?.let { utilityOrganizations = it }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

    /**
     * Raw text of the birth_date column. The setter writes an empty string in place of null, so
     * after setting null the getter does not return null.
     */
    var birthDate: String?
        get() {
            val db = getDb().readableDatabase
            val cursor = db.query("user_data", arrayOf("birth_date"), limit = "1")
            return cursor.forFirstRow { it.getString(0) }
        }
        set(value) {
            val db = getDb().writableDatabase
            db.update("user_data", "birth_date" to (value ?: ""))
        }

    /**
     * Same pattern as birthDate: the setter stores an empty string for null.
     */
    var birthPlace: String?
        get() {
            val db = getDb().readableDatabase
            val cursor = db.query("user_data", arrayOf("birth_place"), limit = "1")
            return cursor.forFirstRow { it.getString(0) }
        }
        set(value) {
            val db = getDb().writableDatabase
            db.update("user_data", "birth_place" to (value ?: ""))
        }

    /**
     * Returns the stored text as written: "undefined" after saving a profile with null gender
     * through userData, and empty after passing null to this setter.
     */
    @UserData24.Gender
    var gender: String?
        get() {
            val db = getDb().readableDatabase
            val cursor = db.query("user_data", arrayOf("gender"), limit = "1")
            return cursor.forFirstRow { it.getString(0) }
        }
        set(value) {
            val db = getDb().writableDatabase
            db.update("user_data", "gender" to (value ?: ""))
        }

    /**
     * Same pattern as birthDate, on the phone_number column.
     */
    var phoneNumber: String?
        get() {
            val db = getDb().readableDatabase
            val cursor = db.query("user_data", arrayOf("phone_number"), limit = "1")
            return cursor.forFirstRow { it.getString(0) }
        }
        set(value) {
            val db = getDb().writableDatabase
            db.update("user_data", "phone_number" to (value ?: ""))
        }

    /**
     * Changes only the local column; sending the number to the server goes through the longer
     * updateUserData overload.
     */
    fun updatePhone(phone: String?) {
        phoneNumber = phone
    }

    /**
     * Reads only the id column, which is cheaper than building the whole userData.
     */
    val userId: Long? get() {
        val db = getDb().readableDatabase
        val cursor = db.query("user_data", arrayOf("id"), limit = "1")
        return cursor.forFirstRow { it.getLong(0) }
    }

    /**
     * Reads only login_type, without building the full profile.
     */
    @UserData24.LoginType
    val loginType: String? get() {
        val db = getDb().readableDatabase
        val cursor = db.query("user_data", arrayOf("login_type"), limit = "1")
        return cursor.forFirstRow { it.getString(0) }
    }

    /**
     * Reads a token column of user_data. The tokens this object writes are in user_authentication,
     * which accessToken reads.
     */
    @Deprecated("use accessToken", ReplaceWith("UserDBHelper.accessToken"))
    val token: String? get() {
        val db = getDb().readableDatabase
        val cursor = db.query("user_data", arrayOf("token"), limit = "1")
        return cursor.forFirstRow { it.getString(0) }
    }

    /**
     * No ordering is requested, so the ids come back in whatever order the query returns them.
     */
    val favoriteCityCardIds: List<Long> get() {
        val db = getDb().readableDatabase
        val table = "favorite_city_cards"
        val cursor = db.query(table, arrayOf("id"))
        return cursor.useAsList { it.getLong(0) }
    }

    /**
     * Uses the full query overload with an id selection and a limit of "1". The first matching row
     * yields true, and no match falls back to false.
     */
    fun isCityCardFavorite(id: Long): Boolean {
        val db = getDb().readableDatabase
        val cursor = db.query(
            "favorite_city_cards",
            arrayOf("id"),
            "id=?", arrayOf(id.toString()),
            null, null, null, "1"
        )
        return cursor.forFirstRow { true } ?: false
    }

    /**
     * Stores only the card's id; the result is what the insert helper returns for the new row.
     */
    fun addFavoriteCityCard(card: CityCard): Long {
        val db = getDb().writableDatabase
        return db.insert(
            "favorite_city_cards",
            5,
            "id" to card.id
        )
    }

    fun removeFavoriteCityCard(card: CityCard): Int {
        return removeFavoriteCityCard(card.id)
    }

    /**
     * Returns the number of rows deleted, which is 0 when the id was not a favorite.
     */
    fun removeFavoriteCityCard(id: Long): Int {
        val db = getDb().writableDatabase
        return db.delete("favorite_city_cards", "id=?", arrayOf(id.toString()))
    }

    /**
     * Goes through the bearerAuthData setter, which also stamps last_refresh with the current
     * time.
     */
    fun onTokenRefreshed(bearerAuthData: BearerAuthData) {
        this.bearerAuthData = bearerAuthData
    }

    /**
     * Stores refreshed tokens; a refresh that returned no body leaves the stored tokens as they are.
     */
    fun saveAuthData(bearerAuthData: BearerAuthData?) {
        bearerAuthData?.let { onTokenRefreshed(it) }
    }

    /**
     * Alias of saveAuthData, so a null argument is ignored here as well.
     */
    fun saveBearerAuthData(bearerAuthData: BearerAuthData?) = saveAuthData(bearerAuthData)

    /**
     * Getter: expiresIn is the raw value stored at refresh time, not the remaining time;
     * tokenExpiresIn computes what is left. The !! throws once logOut has emptied the table, while
     * accessToken and refreshToken return null instead.
     */
    var bearerAuthData: BearerAuthData
        get() {
            val db = getDb().readableDatabase
            val cursor = db.query("user_authentication", limit = "1")
            return cursor.forFirstRow {
                BearerAuthData(
                    accessToken = it.getString(it.getColumnIndexOrThrow("access_token")),
                    refreshToken = it.getString(it.getColumnIndexOrThrow("refresh_token")),
                    expiresIn = it.getLong(it.getColumnIndexOrThrow("expires_in"))
                )
            }!!
        }
        set(value) {
            // Keeps a single token row and records getNow() as last_refresh, which tokenExpiresIn
            // later subtracts from the current time. expires_in and getNow() must use the same
            // unit for that arithmetic to hold.
            val db = getDb().writableDatabase
            val table = "user_authentication"
            db.beginTransaction()
            try {
                db.delete(table, null, null)
                db.insert(
                    table,
                    5,
                    "access_token" to value.accessToken,
                    "refresh_token" to value.refreshToken,
                    "expires_in" to value.expiresIn,
                    "last_refresh" to getNow()
                )
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

    /**
     * True at exactly zero remaining, after expiry, and also when no token row exists, because
     * tokenExpiresIn then falls back to 0.
     */
    val isTokenExpired: Boolean get() {
        return tokenExpiresIn <= 0L
    }

    val accessToken: String? get() {
        val db = getDb().readableDatabase
        val cursor = db.query("user_authentication", arrayOf("access_token"), limit = "1")
        return cursor.forFirstRow { it.getString(0) }
    }

    val refreshToken: String? get() {
        val db = getDb().readableDatabase
        val cursor = db.query("user_authentication", arrayOf("refresh_token"), limit = "1")
        return cursor.forFirstRow { it.getString(0) }
    }

    /**
     * Example: expires_in 3600, last_refresh 1000, now 1600 gives 3600 - 600 = 3000. After expiry
     * the result goes negative, for example -200 at now 4800.
     */
    val tokenExpiresIn: Long get() {
        val db = getDb().readableDatabase
        val cursor = db.query(
            "user_authentication",
            arrayOf("expires_in", "last_refresh"),
            limit = "1"
        )
        // remaining validity: expires_in minus the time elapsed since last_refresh
        return cursor.forFirstRow { it.getLong(0) - (getNow() - it.getLong(1)) } ?: 0
    }

    /**
     * The setter treats null like an empty list: it deletes every row and inserts nothing. The
     * userData setter avoids this by skipping the call when its list is null.
     */
    var userTypes: List<Int>?
        get() {
            val db = getDb().readableDatabase
            val table = "user_selected_user_types"
            val cursor = db.query(table, arrayOf("id"))
            return cursor.useAsList { it.getInt(0) }
        }
        set(data) {
            val db = getDb().writableDatabase
            val table = "user_selected_user_types"
            db.beginTransaction()
            try {
                db.delete(table, null, null)
                data?.forEach { userType ->
                    db.insert(table, 5, "id" to userType)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

    /**
     * Every column is read as a string.
     */
    var notificationPlaces: List<NotificationAddress>?
        get() {
            // The reader receives the four columns in the order listed here.
            val db = getDb().readableDatabase
            val cursor = db.query(
                "user_notification_places",
                arrayOf("id", "street_id", "street_name", "house_number")
            )
            return cursor.useAsList(NotificationAddressReader)
        }
        set(data) {
            val db = getDb().writableDatabase
            val table = "user_notification_places"
            db.beginTransaction()
            try {
                db.delete(table, null, null)
                // Replace-all like userTypes: a null list leaves the table empty.
                data?.forEach { address ->
                    db.insert(
                        table,
                        5,
                        "id" to address.id,
                        "street_id" to address.streetId,
                        "street_name" to address.streetName,
                        "house_number" to address.houseNumber
                    )
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

    /**
     * Same replace-all pattern as userTypes, for organization ids.
     */
    var utilityOrganizations: List<Int>?
        get() {
            val db = getDb().readableDatabase
            val table = "user_utility_organization_ids"
            val cursor = db.query(table, arrayOf("id"))
            return cursor.useAsList { it.getInt(0) }
        }
        set(data) {
            val db = getDb().writableDatabase
            val table = "user_utility_organization_ids"
            db.beginTransaction()
            try {
                db.delete(table, null, null)
                data?.forEach { organizationId ->
                    db.insert(table, 5, "id" to organizationId)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

    /**
     * Adds one type next to the existing rows and also writes name and is_default. The userTypes
     * getter reads back only id, and the userTypes setter writes only id.
     */
    fun addUserType(userType: UserType): Long {
        var id: Long = 0
        val db = getDb().writableDatabase
        db.beginTransaction()
        try {
            id = db.insert(
                "user_selected_user_types",
                5,
                "id" to userType.id,
                "name" to userType.name,
                "is_default" to userType.default
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return id
    }

    fun deleteUserType(userType: UserType): Int {
        return deleteUserType(userType.id)
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has that id.
     */
    fun deleteUserType(id: Int): Int {
        var nRowsRemoved = 0
        val db = getDb().writableDatabase
        db.beginTransaction()
        try {
            nRowsRemoved = db.delete("user_selected_user_types", "id=?", arrayOf(id.toString()))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return nRowsRemoved
    }

    /**
     * Appends one id and keeps the existing ones, unlike the utilityOrganizations setter, which
     * replaces them all.
     */
    fun addOrganization(organization: Int): Long {
        var id: Long = 0
        val db = getDb().writableDatabase
        db.beginTransaction()
        try {
            id = db.insert("user_utility_organization_ids", 5, "id" to organization)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return id
    }

    /**
     * Deletes the rows whose id column equals the given organization value and returns how many
     * were removed.
     */
    fun deleteOrganization(organization: Int): Int {
        var nRowsRemoved = 0
        val db = getDb().writableDatabase
        db.beginTransaction()
        try {
            nRowsRemoved = db.delete(
                "user_utility_organization_ids",
                "id=?",
                arrayOf(organization.toString())
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return nRowsRemoved
    }

    /**
     * Writes the same four columns as the notificationPlaces setter, but keeps the addresses
     * already stored.
     */
    fun addNotificationPlace(place: NotificationAddress): Long {
        var id: Long = 0
        val db = getDb().writableDatabase
        db.beginTransaction()
        try {
            id = db.insert(
                "user_notification_places",
                5,
                "id" to place.id,
                "street_id" to place.streetId,
                "street_name" to place.streetName,
                "house_number" to place.houseNumber
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return id
    }

    fun deleteNotificationPlace(place: NotificationAddress): Int {
        return deleteNotificationPlace(place.id)
    }

    /**
     * The id is already a String, so it goes straight into the selection arguments; the numeric
     * deletes convert their ids with toString.
     */
    fun deleteNotificationPlace(id: String): Int {
        var nRowsRemoved = 0
        val db = getDb().writableDatabase
        db.beginTransaction()
        try {
            nRowsRemoved = db.delete("user_notification_places", "id=?", arrayOf(id))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return nRowsRemoved
    }
}
