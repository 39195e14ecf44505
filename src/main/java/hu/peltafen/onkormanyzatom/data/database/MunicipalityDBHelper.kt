/*
 * Stores and reads one downloaded municipality record in SQLite: a municipality_data row with
 * settings and per-module flags, plus tables of city card categories and city boundary points.
 * setMunicipalityData writes the row and the categories in one transaction with a blank
 * streets_db_version. updateMunicipalityAssets later fills in that version, the image hash and the
 * boundary points once the assets are in place. needImageDownload and needStreetsDownload compare
 * incoming values with those stored columns, so they report a download as needed until the new
 * values are recorded. Every reader takes the first row of municipality_data, and getModules
 * builds its flags from the config tables when no row exists.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.data.model.MapSettings
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Modules
import hu.peltafen.onkormanyzatom.data.model.MunicipalityData
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.update
import hu.peltafen.onkormanyzatom.util.useAsList
import hu.peltafen.onkormanyzatom.util.useForEach

/**
 * Holds no state of its own; each call reads or writes through the database returned by
 * Database.getInstance().
 */
object MunicipalityDBHelper {

    /**
     * A getter rather than a stored value, so each access asks Database.getInstance() again
     * instead of caching a reference.
     */
    private val db get() = Database.getInstance()

    /**
     * True as soon as municipality_data holds any row; use closes the cursor after the count is
     * taken.
     */
    val hasMunicipalityData: Boolean get() =
        db.readableDatabase.query("municipality_data", arrayOf("id"), limit = "1").use { it.count > 0 }

    /**
     * Also true when nothing is stored yet. Example: with a stored hash "a", an incoming "b" gives
     * true, and an incoming null also gives true because null never equals a stored non-null hash.
     */
    fun needImageDownload(imageHash: String?): Boolean =
        !hasMunicipalityData || imageHash != getHash()

    /**
     * A null or empty version never triggers a download, whatever is stored. Otherwise a missing
     * row, or a version different from the stored one, does. setMunicipalityData stores a blank
     * version, so the first non-empty version after it always counts as new.
     */
    fun needStreetsDownload(version: String?): Boolean =
        !version.isNullOrEmpty() && (!hasMunicipalityData || version != getStreetsDbVersion())

    /**
     * Get municipality data; fails if it has not been downloaded yet
     */
    fun getMunicipalityData(): MunicipalityData {
        // Without a municipality row getModules falls back to the config modules, and the main
        // query below fails instead.
        val cityCardCategories = getCityCardCategories()
        val modules = getModules()
        // Categories and modules are read before this cursor opens. The trailing !! turns a null
        // result from forFirstRow into a NullPointerException.
        return db.readableDatabase.query("municipality_data", limit = "1").forFirstRow {
            MunicipalityData(
                id = it.getInt(it.getColumnIndexOrThrow("id")),
                name = it.string("name"),
                infoLink = it.string("info_link"),
                address = it.string("address"),
                mapCenterLat = it.getDouble(it.getColumnIndexOrThrow("map_center_lat")),
                mapCenterLng = it.getDouble(it.getColumnIndexOrThrow("map_center_lng")),
                zoomLevel = it.getFloat(it.getColumnIndexOrThrow("zoom_level")),
                hash = it.string("hash"),
                openStreetMapId = it.string("open_street_map_id"),
                imagesZip = it.string("images_zip"),
                youtubeChannelId = it.string("youtube_channel_id"),
                youtubePlaylistId = it.string("youtube_playlist_id"),
                tvUrl = it.string("tv_url"),
                streetsDb = it.string("streets_db"),
                streetsDbVersion = it.string("streets_db_version"),
                modules = modules,
                cityCardCategories = cityCardCategories
            )
        }!!
    }

    fun setMunicipalityData(data: MunicipalityData) {
        val db = db.writableDatabase
        // The municipality row and the categories are committed together. setTransactionSuccessful
        // is reached only if every write returns without throwing, and endTransaction in finally
        // rolls everything back otherwise.
        db.beginTransaction()
        try {
            // CONFLICT_REPLACE on the same id overwrites the earlier row. Blanking
            // streets_db_version makes needStreetsDownload ask for the streets database again
            // until a version is stored.
            db.insert("municipality_data", SQLiteDatabase.CONFLICT_REPLACE,
                "id" to data.id,
                "name" to data.name,
                "info_link" to data.infoLink,
                "address" to data.address,
                "map_center_lat" to data.mapCenterLat,
                "map_center_lng" to data.mapCenterLng,
                "zoom_level" to data.zoomLevel,
                "hash" to data.hash,
                "open_street_map_id" to data.openStreetMapId,
                "images_zip" to data.imagesZip,
                "youtube_channel_id" to data.youtubeChannelId,
                "youtube_playlist_id" to data.youtubePlaylistId,
                "tv_url" to data.tvUrl,
                "streets_db" to data.streetsDb,
                "streets_db_version" to "", // Added on download
                "module_articles" to data.modules.articles,
                "module_events" to data.modules.events,
                "module_pois" to data.modules.pois,
                "module_questionnaires" to data.modules.questionnaires,
                "module_problems" to data.modules.problems,
                "module_city_cards" to data.modules.cityCards,
                "module_publications" to data.modules.publications,
                "module_info_page" to data.modules.infoPage,
                "module_youtube_channel" to data.modules.youtubeChannel,
                "module_notifications" to data.modules.notifications,
                "module_ecard" to data.modules.ecard,
                "module_public_utility" to data.modules.publicUtility,
                "module_city_card" to data.modules.cityCard,
                "module_traffic_information" to data.modules.trafficInformation,
                "module_unsolved_problems_view" to data.modules.unsolvedProblemsView,
                "module_tv" to data.modules.municipalityTv,
                "module_city_adventurer" to data.modules.cityAdventurer
            )

            // Replace all cardTypes to the new ones and
            // Remove deleted ones from the list
            val cardTypes = data.cityCardCategories

            // A null list leaves the stored categories untouched; only a non-null list runs the
            // delete and the per-id replacing inserts below.
            if (cardTypes != null) {
                db.delete("municipality_city_card_types", "id NOT IN (?)", arrayOf(cardTypes.joinToString { it.id.toString() }))

                for (cardType in cardTypes) {
                    db.insert("municipality_city_card_types", SQLiteDatabase.CONFLICT_REPLACE,
                        "id" to cardType.id,
                        "name" to cardType.name,
                        "image" to cardType.image,
                        "image_pin" to cardType.imagePin
                    )
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns null when forFirstRow finds no municipality row.
     */
    fun getOpenStreetMapId(): String? = db.readableDatabase.query("municipality_data", arrayOf("open_street_map_id"), limit = "1").forFirstRow {
        it.string("open_street_map_id")
    }

    fun setOpenStreetMapId(value: String?) {
        // A null value is stored as an empty string, so a later getOpenStreetMapId returns a blank
        // string rather than null.
        db.writableDatabase.update("municipality_data", "open_street_map_id" to (value ?: ""))
    }

    /**
     * Each null argument leaves its stored value as it was, and so does an empty bounds list.
     * Example: null bounds, imageHash "h" and a null version update only the hash column.
     */
    fun updateMunicipalityAssets(cityBounds: List<LatLng>?, imageHash: String?, streetsDbVersion: String?) {
        db.writableDatabase.beginTransaction()
        try {
            // Replace all city bounds to the new ones
            if (!cityBounds.isNullOrEmpty()) {
                // Old points are cleared only when a non-empty replacement is present, so an empty
                // or null list keeps the previous outline.
                db.writableDatabase.delete("municipality_geo_bounds", null, null)

                for (point in cityBounds) {
                    // CONFLICT_IGNORE skips a point that breaks a table constraint instead of
                    // aborting the whole transaction.
                    db.writableDatabase.insert("municipality_geo_bounds", SQLiteDatabase.CONFLICT_IGNORE,
                        "latitude" to point.latitude,
                        "longitude" to point.longitude
                    )
                }
            }

            // Capacity 2 matches the two columns that may be put below. When both are null, the
            // update is skipped entirely.
            val municipalityData = ContentValues(2)
            if (imageHash != null) municipalityData.put("hash", imageHash)
            if (streetsDbVersion != null) municipalityData.put("streets_db_version", streetsDbVersion)

            if (municipalityData.size() > 0) {
                // A null whereClause makes SQLiteDatabase.update change every row of
                // municipality_data.
                db.writableDatabase.update("municipality_data", municipalityData, null, null)
            }

            db.writableDatabase.setTransactionSuccessful()
        } finally {
            db.writableDatabase.endTransaction()
        }
    }

    /**
     * Builds the smallest bounds enclosing every stored point. LatLngBounds.Builder.build throws
     * when no point was included, which is why the row count is checked first.
     */
    fun getGeoBounds(): LatLngBounds? {
        // If no points are in DB, then don't return empty bounds but null instead
        if (DatabaseUtils.queryNumEntries(db.readableDatabase, "municipality_geo_bounds") == 0L) return null

        val boundsBuilder = LatLngBounds.builder()

        // Points are included in whatever order the query returns them; the resulting bounds do
        // not depend on that order.
        db.readableDatabase.query("municipality_geo_bounds").useForEach {
            boundsBuilder.include(
                LatLng(
                    it.getDouble(it.getColumnIndexOrThrow("latitude")),
                    it.getDouble(it.getColumnIndexOrThrow("longitude"))
                )
            )
        }

        return boundsBuilder.build()
    }

    /**
     * Stays blank after setMunicipalityData until updateMunicipalityAssets or setStreetsDbVersion
     * stores a value; returns null without a row.
     */
    fun getStreetsDbVersion(): String? = db.readableDatabase.query("municipality_data", arrayOf("streets_db_version"), limit = "1").forFirstRow {
        it.string("streets_db_version")
    }

    fun setStreetsDbVersion(value: String?) {
        // A null version is stored as an empty string, which needStreetsDownload then treats as
        // different from any non-empty incoming version.
        db.writableDatabase.update("municipality_data", "streets_db_version" to (value ?: ""))
    }

    /**
     * The value needImageDownload compares against; it is written by setMunicipalityData,
     * updateMunicipalityAssets and setHash.
     */
    fun getHash(): String? = db.readableDatabase.query("municipality_data", arrayOf("hash"), limit = "1").forFirstRow {
        it.string("hash")
    }

    fun setHash(value: String?) {
        // A null hash is stored as an empty string, so any non-null incoming hash other than that
        // still triggers an image download.
        db.writableDatabase.update("municipality_data", "hash" to (value ?: ""))
    }

    /**
     * Returns null when forFirstRow finds no municipality row.
     */
    fun getMunicipalityTvUrl(): String? = db.readableDatabase.query("municipality_data", arrayOf("tv_url"), limit = "1").forFirstRow {
        it.string("tv_url")
    }

    /**
     * Every flag is read by column name through the boolean helper, so the order of this column
     * list does not matter.
     */
    fun getModules(): Modules = db.readableDatabase.query("municipality_data", arrayOf(
        "module_articles",
        "module_events",
        "module_pois",
        "module_questionnaires",
        "module_problems",
        "module_city_cards",
        "module_publications",
        "module_info_page",
        "module_youtube_channel",
        "module_notifications",
        "module_ecard",
        "module_public_utility",
        "module_city_card",
        "module_traffic_information",
        "module_unsolved_problems_view",
        "module_tv",
        "module_city_adventurer"
    ), limit = "1").forFirstRow {
        // Fields map one to one onto the columns written by setMunicipalityData. module_tv becomes
        // municipalityTv, and module_city_cards and module_city_card stay two separate flags.
        Modules(
            articles = it.boolean("module_articles"),
            events = it.boolean("module_events"),
            pois = it.boolean("module_pois"),
            questionnaires = it.boolean("module_questionnaires"),
            problems = it.boolean("module_problems"),
            cityCards = it.boolean("module_city_cards"),
            publications = it.boolean("module_publications"),
            infoPage = it.boolean("module_info_page"),
            youtubeChannel = it.boolean("module_youtube_channel"),
            notifications = it.boolean("module_notifications"),
            ecard = it.boolean("module_ecard"),
            publicUtility = it.boolean("module_public_utility"),
            cityCard = it.boolean("module_city_card"),
            trafficInformation = it.boolean("module_traffic_information"),
            unsolvedProblemsView = it.boolean("module_unsolved_problems_view"),
            municipalityTv = it.boolean("module_tv"),
            cityAdventurer = it.boolean("module_city_adventurer")
        )
    } ?: configModules()

    /**
     * The v2 config keeps its modules in config_modules and never fills municipality_data, so the
     * flags are then read from the configured module ids, as isModuleEnabled maps them.
     */
    private fun configModules(): Modules = ConfigDBHelper.modules.map { it.id }.let { ids ->
        Modules(
            articles = MenuModule.ARTICLES.id in ids,
            events = MenuModule.EVENTS.id in ids,
            pois = false,
            questionnaires = MenuModule.QUESTIONNAIRES.id in ids,
            problems = MenuModule.PROBLEMS.id in ids,
            cityCards = MenuModule.SMART_MAP.id in ids,
            publications = MenuModule.PUBLICATIONS.id in ids,
            infoPage = MenuModule.INFORMATIONS.id in ids,
            youtubeChannel = MenuModule.YOUTUBE.id in ids,
            notifications = MenuModule.NOTIFICATIONS.id in ids,
            ecard = MenuModule.ECARD.id in ids,
            publicUtility = MenuModule.PUBLIC_UTILITIES.id in ids,
            cityCard = MenuModule.CITY_CARD.id in ids,
            trafficInformation = MenuModule.ROADINFO.id in ids,
            unsolvedProblemsView = ConfigDBHelper.problemReport?.unsolvedProblemsVisible == true,
            municipalityTv = MenuModule.MUNICIPALITY_TV.id in ids,
            cityAdventurer = MenuModule.CITY_ADVENTURER.id in ids
        )
    }

    /**
     * Reads every row of municipality_city_card_types into one CityCardCategory, with the id taken
     * as a Long. This does not depend on municipality_data having a row.
     */
    fun getCityCardCategories(): List<CityCardCategory> = db.readableDatabase.query("municipality_city_card_types").useAsList {
        CityCardCategory(
            id = it.getLong(it.getColumnIndexOrThrow("id")),
            name = it.string("name"),
            image = it.string("image"),
            imagePin = it.string("image_pin")
        )
    }

    /**
     * Queries only the three map columns; returns null when forFirstRow finds no municipality row.
     */
    fun getMapSettings(): MapSettings? = db.readableDatabase.query("municipality_data", arrayOf("map_center_lat", "map_center_lng", "zoom_level"), limit = "1").forFirstRow {
        MapSettings(
            it.getDouble(it.getColumnIndexOrThrow("map_center_lat")),
            it.getDouble(it.getColumnIndexOrThrow("map_center_lng")),
            it.getFloat(it.getColumnIndexOrThrow("zoom_level"))
        )
    }

    /**
     * True when a channel id is non-empty, matching the case where getYoutubeId returns the
     * channel id. False when only the playlist is set or neither is set, and null without a row.
     */
    fun getYoutubeIsChannel(): Boolean? = db.readableDatabase.query("municipality_data", arrayOf("youtube_channel_id", "youtube_playlist_id"), limit = "1").forFirstRow {
        !it.string("youtube_channel_id").isNullOrEmpty()
    }

    fun getYoutubeId(): String? = db.readableDatabase.query("municipality_data", arrayOf("youtube_channel_id", "youtube_playlist_id"), limit = "1").forFirstRow {
        // Channel id wins over the playlist id when both are set
        val channelId = it.string("youtube_channel_id")
        // With an empty or null channel id, the playlist id is returned as read, even if it is
        // also null or empty.
        if (!channelId.isNullOrEmpty()) channelId else it.string("youtube_playlist_id")
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for a column that the query did not
     * select. A NULL cell reads as null.
     */
    private fun Cursor.string(column: String) = getString(getColumnIndexOrThrow(column))

    /**
     * Any non-zero integer counts as true. A NULL cell reads as 0 through getInt and so counts as
     * false.
     */
    private fun Cursor.boolean(column: String) = getInt(getColumnIndexOrThrow(column)) != 0
}
