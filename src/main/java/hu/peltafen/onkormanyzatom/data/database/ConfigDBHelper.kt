/*
 * Persists the app's downloaded municipality configuration in local SQLite tables and reads it
 * back as model objects, through a singleton that fetches its Database instance on every access.
 * Most sections live in one-row tables, kept single by writing id 1 with CONFLICT_REPLACE and
 * reading with limit 1, while list sections are rewritten by deleting and reinserting rows.
 * setConfigData fans a downloaded ConfigData out to the per-section setters inside one outer
 * transaction, and getConfigData gathers the sections back before mapping the config_data row. The
 * need* checks compare incoming hashes or versions with the stored ones, and updateConfigAssets
 * records new bounds, an image hash and a streets version. Map positions for three features share
 * config_map_positions, keyed by a text id.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import com.google.android.gms.maps.model.LatLngBounds
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ConfigData
import hu.peltafen.onkormanyzatom.data.model.Imprint
import hu.peltafen.onkormanyzatom.data.model.LunchPayment
import hu.peltafen.onkormanyzatom.data.model.MapConfig
import hu.peltafen.onkormanyzatom.data.model.MapPosition
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.model.ProblemReport
import hu.peltafen.onkormanyzatom.data.model.RadioStream
import hu.peltafen.onkormanyzatom.data.model.SmartMap
import hu.peltafen.onkormanyzatom.data.model.UrlHash
import hu.peltafen.onkormanyzatom.data.model.UserType
import hu.peltafen.onkormanyzatom.data.model.UtilityOrganization
import hu.peltafen.onkormanyzatom.data.model.Youtube
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList
import hu.peltafen.onkormanyzatom.util.useForEach
import java.util.Locale

object ConfigDBHelper {
  const val CHANNEL = "channel"
  const val PLAYLIST = "playlist"

  /**
   * Resolved through Database.getInstance() on each use rather than cached in a field.
   */
  private val db: Database
    get() = Database.getInstance()

  /**
   * True once any config_data row exists; the query reads at most one id. It gates the need*
   * checks, so before the first setConfigData everything counts as needing a download.
   */
  val hasConfigData: Boolean
    get() = db.readableDatabase.query(
      "config_data",
      arrayOf("id"),
      limit = "1"
    ).use { it.count > 0 }

  /**
   * Compares the given hash with the stored config_images hash; equal values, including both null,
   * mean no download. With no config row yet it always answers true, e.g. needImageDownload(null)
   * on a fresh install returns true.
   */
  fun needImageDownload(hash: String?) = if (hasConfigData) {
    hash != images?.hash
  } else {
    true
  }

  /**
   * Same rule as needImageDownload, checked against the educational trail image row.
   */
  fun needEducationTrailImageDownload(hash: String?) = if (hasConfigData) {
    hash != educationalTrailOfflineImages?.hash
  } else {
    true
  }

  /**
   * A null or empty version never triggers a download. Otherwise a missing stored streets row
   * counts as an empty hash, so version "5" against no row gives "5" != "" and true, and against a
   * stored hash "5" gives false.
   */
  fun needStreetsDownload(version: String?) = if (version.isNullOrEmpty()) {
    false
  } else {
    if (hasConfigData) {
      version != (streets?.hash ?: "")
    } else {
      true
    }
  }

  /**
   * Same shape as needStreetsDownload, compared with the stored problem report coordinate hash; an
   * absent report counts as an empty hash.
   */
  fun needBoundRefresh(hash: String?) = if (hash.isNullOrEmpty()) {
    false
  } else {
    if (hasConfigData) {
      hash != (problemReport?.coordinateHash ?: "")
    } else {
      true
    }
  }

  /**
   * Each section is read by its own query before the config_data row is mapped, and the mapper
   * receives them all with null as its first argument. The trailing !! throws if no config_data
   * row maps, so callers should check hasConfigData first.
   */
  fun getConfigData(): ConfigData {
    val modules = modules
    val imagesData = images
    val streetsData = streets
    val radioData = radio
    val youtubeData = youtube
    val peltafenData = peltafen
    val imprintData = imprint
    val userTypeList = userTypes
    val utilityList = utilityOrganizations
    return db.readableDatabase.query(
      "config_data",
      null, limit = "1"
    ).forFirstRow(
      ConfigDataMapper(
        null,
        imagesData,
        streetsData,
        radioData,
        youtubeData,
        peltafenData,
        imprintData,
        modules,
        userTypeList,
        utilityList
      )
    )!!
  }

  /**
   * All writes run in one outer transaction. The setters it calls open their own transactions on
   * the same connection, which Android SQLite nests inside this one, so an exception in any of
   * them rolls back the whole update, including the config_data row.
   */
  fun setConfigData(data: ConfigData) = with(db.writableDatabase) {
    beginTransaction()
    try {
      // Absent sections are stored as empty strings in these columns, and id 1 with
      // CONFLICT_REPLACE overwrites the single row instead of adding another.
      insert(
        "config_data",
        CONFLICT_REPLACE,
        "id" to 1,
        "radio" to (data.radio?.url ?: ""),
        "stream_tv" to (data.streamTv?.url ?: ""),
        "partner_reg" to (data.partnerreg?.url ?: ""),
        "city_card" to (data.cityCard?.cardImageUrl ?: "")
      )

      // Images and streets are stored only when they carry a hash, so a section without one keeps
      // the previously saved row and the hash that the need* checks compare against.
      data.images?.run {
        if (hash != null) {
          setImages(data.images)
        }
      }

      data.streets?.run {
        if (hash != null) {
          setStreets(data.streets)
        }
      }

      // Passed straight through; setLunchPayment replaces every stored lunch payment with this
      // list.
      data.lunchPayment?.run {
        setLunchPayment(data.lunchPayment)
      }

      data.streets?.run {
        if (url != null && hash != null) {
          setStreets(data.streets)
        }
      }

      data.radio?.run {
        if (url != null) {
          setRadio(data.radio)
        }
      }

      data.youTube?.run {
        if (identifier != null) {
          setYoutube(data.youTube)
        }
      }

      // Problem report, smart map and representative sections are written only when present; when
      // absent, their stored rows stay as they were.
      data.problems?.run {
        setProblemReport(this)
      }

      data.smartMap?.run {
        setSmartMap(this)
      }

      data.representatives?.let {
        setRepresentative(it)
      }

      // These run even when the lists are null. For user types and utility organizations, null
      // clears the table, while setPeltafen and setImprint leave their row untouched on null.
      setModules(data.modules)
      setUserTypes(data.userTypes)
      setUtilityOrganizations(data.publicUtilityOrganizations)
      setPeltafen(data.peltafen)
      setImprint(data.imprint)
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /**
   * Writes only the values supplied: null or empty bounds keep the stored outline, and a null hash
   * or version leaves its column unchanged.
   */
  fun updateConfigAssets(
    cityBounds: List<MapPosition>?,
    imageHash: String?,
    streetsDbVersion: String?
  ) = with(db.writableDatabase) {
    beginTransaction()
    try {
      if (!cityBounds.isNullOrEmpty()) {
        // The old outline is removed first so the new points replace it rather than merge with it.
        delete("municipality_geo_bounds", null, null)
        cityBounds.forEach {
          insert(
            "municipality_geo_bounds",
            CONFLICT_IGNORE,
            "latitude" to it.latitude,
            "longitude" to it.longitude
          )
        }
      }

      val values = ContentValues(2)

      imageHash?.let {
        values.put("hash", it)
      }

      streetsDbVersion?.let {
        values.put("streets_db_version", it)
      }

      // update with a null where clause touches every row of municipality_data. It is skipped when
      // neither value was supplied, since an empty ContentValues has nothing to set.
      if (values.size() > 0) {
        update("municipality_data", values, null, null)
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /**
   * Builds the smallest rectangle spanning all stored bound points. An empty table returns null up
   * front, because LatLngBounds.Builder.build() throws when no point has been included.
   */
  fun getGeoBounds(): LatLngBounds? {
    val count = DatabaseUtils.queryNumEntries(
      db.readableDatabase,
      "municipality_geo_bounds"
    )

    return when {
      count == 0L -> null
      else -> {
        val builder = LatLngBounds.Builder()
        // The mapper is given the shared builder for the rows; build() runs only after the cursor
        // has been walked.
        return db.readableDatabase.query("municipality_geo_bounds")
          .useForEach(
            GeoBoundsMapper(
              builder
            )
          )
          .run {
            builder.build()
          }
      }
    }
  }

  val educationalTrailOfflineImages: UrlHash?
    get() = db.readableDatabase.query(
      "config_education_trail_images",
      arrayOf(
        "url",
        "hash"
      ),
      limit = "1"
    ).forFirstRow(
      EducationalTrailOfflineImagesMapper
    )

  /**
   * Stores at most one row (id 1); a null argument still writes a row with an empty url and hash.
   */
  fun setEducationalTrailOfflineImages(data: UrlHash?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      insert(
        "config_education_trail_images",
        CONFLICT_REPLACE,
        "id" to 1,
        "url" to (data?.url ?: ""),
        "hash" to (data?.hash ?: "")
      )
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  val images: UrlHash?
    get() = db.readableDatabase.query(
      "config_images",
      arrayOf("url", "hash"),
      limit = "1"
    ).forFirstRow(
      ImageUrlHashReader
    )

  /**
   * Same single-row upsert as setEducationalTrailOfflineImages; the stored hash is what
   * needImageDownload compares against.
   */
  fun setImages(data: UrlHash?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      insert(
        "config_images",
        CONFLICT_REPLACE,
        "id" to 1,
        "url" to (data?.url ?: ""),
        "hash" to (data?.hash ?: "")
      )
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  val streets: UrlHash?
    get() = db.readableDatabase.query(
      "config_streets",
      arrayOf("url", "hash"),
      limit = "1"
    ).forFirstRow(
      StreetsCursorMapper
    )

  /**
   * Single-row upsert that streets and needStreetsDownload read back.
   */
  fun setStreets(data: UrlHash?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      insert(
        "config_streets",
        CONFLICT_REPLACE,
        "id" to 1,
        "url" to (data?.url ?: ""),
        "hash" to (data?.hash ?: "")
      )
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  val radio: RadioStream?
    get() = db.readableDatabase.query(
      "config_radio",
      arrayOf(
        "url",
        "imageUrl",
        "message"
      ), limit = "1"
    ).forFirstRow(
      RadioMapper
    )

  /**
   * Null fields become empty strings, so a stored radio row never holds SQL NULL in these columns.
   */
  fun setRadio(data: RadioStream?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      insert(
        "config_radio",
        CONFLICT_REPLACE,
        "id" to 1,
        "url" to (data?.url ?: ""),
        "imageUrl" to (data?.imageUrl ?: ""),
        "message" to (data?.message ?: "")
      )
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /**
   * Returns every stored entry; an empty table gives an empty list.
   */
  fun getLunchPayment() = db.readableDatabase.query(
    "config_lunch_payment",
    arrayOf(
      "name",
      "url"
    )
  ).useAsList(
    LunchPaymentMapper
  )

  /**
   * Delete and reinsert run in one transaction, so a failure midway restores the previous list;
   * null data leaves the table empty.
   */
  fun setLunchPayment(data: List<LunchPayment>?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      delete("config_lunch_payment", null, null)

      data?.forEach {
        insert(
          "config_lunch_payment",
          CONFLICT_REPLACE,
          "name" to it.name,
          "url" to it.url
        )
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  val utilityOrganizations: List<UtilityOrganization>
    get() = db.readableDatabase.query(
      "config_utility_organizations",
      arrayOf(
        "id",
        "name"
      )
    ).useAsList(
      UtilityOrganizationsCursorMapper
    )

  /**
   * Same delete-then-insert replacement as setLunchPayment; null clears the table.
   */
  fun setUtilityOrganizations(data: List<UtilityOrganization>?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      delete("config_utility_organizations", null, null)

      data?.forEach {
        insert(
          "config_utility_organizations",
          CONFLICT_REPLACE,
          "id" to it.id,
          "name" to it.name
        )
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  val userTypes: List<UserType>
    get() = db.readableDatabase.query(
      "config_user_types",
      arrayOf(
        "id",
        "name",
        "is_default"
      )
    ).useAsList(
      UserTypesCursorMapper
    )

  /**
   * Same replacement; is_default is written from each UserType's default flag.
   */
  fun setUserTypes(data: List<UserType>?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      delete("config_user_types", null, null)

      data?.forEach {
        insert(
          "config_user_types",
          CONFLICT_REPLACE,
          "id" to it.id,
          "name" to it.name,
          "is_default" to it.default
        )
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  val modules: List<Module>
    get() = db.readableDatabase.query("config_modules").useAsList(ModuleMapper)

  fun setModules(data: List<Module>) = with(db.writableDatabase) {
    beginTransaction()
    try {
      // ModuleIdFormatter maps each module to text, and the pieces are joined with the default ",
      // " separator into one string bound to the single placeholder.
      delete(
        "config_modules", "id NOT IN (?)",
        arrayOf(data.joinToString(transform = ModuleIdFormatter))
      )

      data.forEach {
        // The settings module is stored only in one specific municipality build
        if ("exampleville" == "sampletown" || (it.id != MenuModule.SETTINGS.id)) {
          insert(
            "config_modules",
            CONFLICT_REPLACE,
            "id" to it.id,
            "name" to it.name,
            "position" to it.position,
            "thumbnail" to it.thumbnail,
            "badge" to it.badge
          )
        }
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /**
   * Reads modules fresh on every access and hides the SETTINGS and WEATHER entries.
   */
  val visibleModules: List<Module> get() = modules.filter { (it.id != MenuModule.SETTINGS.id) && (it.id != MenuModule.WEATHER.id) }

  /**
   * The numeric id is bound as text through selectionArgs, e.g. 12 becomes "12".
   */
  fun getModuleBy(id: Long) =
    db.readableDatabase
      .query("config_modules", selection = "id=?", selectionArgs = arrayOf("$id"), limit = "1")
      .forFirstRow(ModuleRowReader)

  /**
   * This and getCityCardCategories both read config_smart_map_filters; only the mapper differs.
   */
  fun getSmartMapFilters() = db.readableDatabase.query("config_smart_map_filters").useAsList(SmartMapFiltersCursorMapper)

  fun getCityCardCategories() = db.readableDatabase.query("config_smart_map_filters").useAsList(CityCardCategoriesMapper)

  val problemReport: ProblemReport?
    get() = db.readableDatabase.query(
      "config_problem_report",
      limit = "1"
    )
      ?.forFirstRow(ProblemReportMapper)

  /**
   * The report row is written even for null data, with every column null. The map position goes
   * into the shared config_map_positions table under the key problem_report, which getMapPosition
   * and the related readers look up.
   */
  fun setProblemReport(data: ProblemReport?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      insert(
        "config_problem_report", CONFLICT_REPLACE,
        "id" to 1,
        "unsolved_problems_visible" to data?.unsolvedProblemsVisible,
        "zoom_level" to data?.zoomLevel,
        "coordinate_hash" to data?.coordinateHash,
        "local_report_only" to data?.localReportOnly
      )

      data?.mapPosition?.run {
        db.writableDatabase.insert(
          "config_map_positions",
          CONFLICT_REPLACE,
          "id" to "problem_report",
          "latitude" to latitude,
          "longitude" to longitude
        )
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /**
   * getMapPosition, getMapSettings and getRepresentativeSettings run the same keyed query and
   * differ only in the row reader applied.
   */
  fun getMapPosition(id: String) =
    db.readableDatabase.query("config_map_positions", selection = "id=?", selectionArgs = arrayOf(id), limit = "1")
      ?.forFirstRow(MapPositionRowReader)

  fun getMapSettings(id: String) =
    db.readableDatabase.query("config_map_positions", selection = "id=?", selectionArgs = arrayOf(id), limit = "1")
      ?.forFirstRow(MapSettingsRowReader)

  fun getRepresentativeSettings(id: String) =
    db.readableDatabase.query("config_map_positions", selection = "id=?", selectionArgs = arrayOf(id), limit = "1")
      ?.forFirstRow(RepresentativeSettingsReader)

  fun getSmartMap() = db.readableDatabase.query("config_smart_map", limit = "1")?.forFirstRow(SmartMapMapper)

  /**
   * Filters are handled like modules: rows are deleted by the joined-id condition, then each
   * filter is upserted. A null filter list leaves the stored filters as they are.
   */
  fun setSmartMap(data: SmartMap?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      insert(
        "config_smart_map",
        CONFLICT_REPLACE,
        "id" to 1,
        "zoom_level" to data?.zoomLevel
      )

      data?.mapPosition?.run {
        db.writableDatabase.insert(
          "config_map_positions",
          CONFLICT_REPLACE,
          "id" to "smart_map",
          "latitude" to latitude,
          "longitude" to longitude
        )
      }

      data?.filters?.run {
        delete(
          "config_smart_map_filters", "id NOT IN (?)",
          arrayOf(joinToString(transform = SmartMapFilterIdTransform))
        )

        forEach { item ->
          insert(
            "config_smart_map_filters",
            CONFLICT_REPLACE,
            "id" to item.id,
            "name" to item.name,
            "filter_image" to item.filterImage
          )
        }
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  fun getRepresentative() = db.readableDatabase.query("config_representative", limit = "1")?.forFirstRow(RepresentativeMapper)

  /**
   * The zoom level goes into the single representative row, and the position goes into
   * config_map_positions under the key representative.
   */
  fun setRepresentative(data: MapConfig?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      insert(
        "config_representative",
        CONFLICT_REPLACE,
        "id" to 1,
        "zoom_level" to data?.zoomLevel
      )

      data?.mapPosition?.run {
        db.writableDatabase.insert(
          "config_map_positions",
          CONFLICT_REPLACE,
          "id" to "representative",
          "latitude" to latitude,
          "longitude" to longitude
        )
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  val youtube: Youtube?
    get() = db.readableDatabase.query(
      "config_youtube",
      arrayOf(
        "identifier",
        "type",
        "privateVideosEnabled"
      ),
      limit = "1"
    ).forFirstRow(ConfigDBHelperYoutubeCursorMapper)

  /**
   * privateVideosEnabled is stored as given, so null stays null, while identifier and type fall
   * back to empty strings.
   */
  fun setYoutube(data: Youtube?) = with(db.writableDatabase) {
    beginTransaction()
    try {
      insert(
        "config_youtube",
        CONFLICT_REPLACE,
        "id" to 1,
        "identifier" to (data?.identifier ?: ""),
        "type" to (data?.type ?: ""),
        "privateVideosEnabled" to data?.privateVideosEnabled
      )
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /**
   * Compares the stored type with CHANNEL after lowercasing in the device locale, e.g. "Channel"
   * becomes "channel" and matches; with no stored row the type is "" and the result is false.
   */
  fun getYoutubeIsChannel() = (youtube?.type ?: "").lowercase(Locale.getDefault()) == CHANNEL
  fun getYoutubeId() = youtube?.identifier ?: ""

  /**
   * False when no youtube row exists or the flag is null.
   */
  val hasPrivateVideos: Boolean
    get() = youtube?.privateVideosEnabled ?: false

  val peltafen: Imprint?
    get() = db.readableDatabase.query("config_peltafen", limit = "1").forFirstRow(ImprintReader)

  /**
   * The return inside run exits setPeltafen itself, so a null title skips the transaction and
   * keeps the old row. Otherwise the row is deleted and rewritten; a null or empty gallery is
   * stored as null, and any other gallery has its items mapped and joined with commas.
   */
  fun setPeltafen(data: Imprint?) {
    data?.run {
      if (title == null) return
      with(db.writableDatabase) {
        beginTransaction()
        try {
          delete("config_peltafen", null, null)

          val gallery = when {
            gallery.isNullOrEmpty() -> null
            else -> gallery?.joinToString(
              separator = ",",
              transform = ImprintGalleryItemMapper
            )
          }

          insert(
            "config_peltafen",
            CONFLICT_REPLACE,
            "id" to 1,
            "title" to title,
            "headline" to headline,
            "article" to article,
            "image" to image,
            "gallery" to gallery,
            "categoryName" to (categoryName ?: "")
          )
          setTransactionSuccessful()
        } finally {
          endTransaction()
        }
      }
    }
  }

  /**
   * Wraps the stored peltafen content as an Article built anew on each access, using the image for
   * both image arguments and the current time as its timestamp; null when no row is stored.
   */
  val peltafenAsArticle get() = peltafen?.run {
    Article(
      id, title, headline, image, image, article,
      System.currentTimeMillis(), null, null, null,
      null, null, null, null, gallery, 1,
      Article.Category(
        -2,
        categoryName ?: "",
        "#FFFFFF",
        "#C6060A"
      ), false, false, null
    )
  }

  val imprint: Imprint?
    get() = db.readableDatabase.query("config_imprint", limit = "1").forFirstRow(ImprintReader)

  /**
   * Same rules as setPeltafen, applied to config_imprint.
   */
  fun setImprint(data: Imprint?) {
    data?.run {
      if (title == null) return
      with(db.writableDatabase) {
        beginTransaction()
        try {
          delete("config_imprint", null, null)

          val gallery = when {
            gallery.isNullOrEmpty() -> null
            else -> gallery?.joinToString(
              separator = ",",
              transform = ImprintGalleryItemMapper
            )
          }

          insert(
            "config_imprint",
            CONFLICT_REPLACE,
            "id" to 1,
            "title" to title,
            "headline" to headline,
            "article" to article,
            "image" to image,
            "gallery" to gallery,
            "categoryName" to (categoryName ?: "")
          )
          setTransactionSuccessful()
        } finally {
          endTransaction()
        }
      }
    }
  }

  /**
   * Same Article construction as peltafenAsArticle, built from the config_imprint row.
   */
  fun getImprintAsArticle() = imprint?.run {
    Article(
      id, title, headline, image, image, article,
      System.currentTimeMillis(), null, null, null,
      null, null, null, null, gallery, 1,
      Article.Category(
        -2,
        categoryName ?: "",
        "#FFFFFF",
        "#C6060A"
      ), false, false, null
    )
  }
}
