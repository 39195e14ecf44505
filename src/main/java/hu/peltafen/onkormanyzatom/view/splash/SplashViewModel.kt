/*
 * Loads the remote configuration during the splash step and falls back to the stored config when
 * the request or its response fails. When stored hashes or missing files show that assets are
 * stale, it starts parallel jobs for the city boundary, the image archive and the streets
 * database. Badge visibilities are merged into the modules when user data exists. After every job
 * is awaited, the config is saved, the asset results are handed to the IO dispatcher, and the
 * listener receives the config on the UI thread.
 */
package hu.peltafen.onkormanyzatom.view.splash

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.StreetsDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.ConfigData
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.model.MapPosition
import hu.peltafen.onkormanyzatom.data.service.BadgeVisibilities
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.flatUnpackZip
import hu.peltafen.onkormanyzatom.util.geoJsonToLatLngs
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onIO
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.writeToFile
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import retrofit2.HttpException

class SplashViewModel : ViewModel() {

    /**
     * The result reaches the listener on the UI thread in one of three forms: the fresh config,
     * the cached config when fetching fails but a cached copy exists, or the failure itself when
     * nothing is cached.
     */
    fun getConfig(
        imagesDir: File,
        streetsDbDir: File,
        listener: (Result<ConfigData>) -> Unit
    ) {
        onDefault {

            // runCatching turns network exceptions into a failed Result, so they take the
            // cached-config fallback instead of crashing the coroutine.
            val configResult = runCatching { Executor.apiServiceV2.getConfig().execute() }
            configResult.exceptionOrNull()?.let {

                if (ConfigDBHelper.hasConfigData) {
                    onUI { listener(Result.success(ConfigDBHelper.getConfigData())) }
                } else {
                    onUI { listener(Result.failure(it)) }
                }

                return@onDefault
            }

            // A non-2xx response becomes an HttpException, so HTTP errors reach the same fallback
            // as network errors.
            val configDataResult = configResult.getOrThrow().run {
                if (isSuccessful) {
                    Result.success(body()!!)
                } else {
                    Result.failure(HttpException(this))
                }
            }

            configDataResult.exceptionOrNull()?.let {

                if (ConfigDBHelper.hasConfigData) {
                    onUI { listener(Result.success(ConfigDBHelper.getConfigData())) }
                } else {
                    onUI { listener(Result.failure(it)) }
                }

                return@onDefault
            }

            val configData = configDataResult.getOrThrow()

            // Each Deferred stays null when no refresh is needed, so the later ?.await() calls
            // yield null for skipped jobs.
            var getBoundThread: Deferred<List<MapPosition>?>? = null
            var downloadImageThread: Deferred<String?>? = null
            var downloadStreetsDbThread: Deferred<String?>? = null

            if (configData.problems?.coordinateHash != null) {
                if (ConfigDBHelper.needBoundRefresh(configData.problems.coordinateHash)) {
                    // async inside the onDefault block runs the boundary fetch concurrently with
                    // the other downloads started below.
                    getBoundThread = async {
                        getBoundary()
                    }
                }
            }

            if (configData.images?.url != null) {
                if (ConfigDBHelper.needImageDownload(configData.images.hash)) {
                    downloadImageThread = async {
                        // downloadImages throws on an HTTP error or a failed unpack. getOrNull
                        // turns either case into a null hash, which later restores the previous
                        // images record.
                        runCatching {
                            downloadImages(
                                configData.images.hash,
                                configData.images.url,
                                imagesDir
                            )
                        }.getOrNull()
                    }
                }
            }

            if (configData.streets != null) {
                // A missing database file forces a download even when the stored hash matches.
                if (!StreetsDBHelper.getDBFile(streetsDbDir).exists() ||
                    ConfigDBHelper.needStreetsDownload(configData.streets.hash)
                ) {
                    downloadStreetsDbThread = async {
                        downloadStreetsDb(
                            configData.streets.url,
                            streetsDbDir,
                            configData.streets.hash
                        )
                    }
                }
            }

            val modulesBadges = if (UserDBHelper.hasUserData) {
                // This is awaited at once, so the badges are ready before the merge loop. The
                // asset jobs started above keep running meanwhile.
                async { getModuleBadges() }.await()
            } else null

            // Badges are matched by module name. For example, a module named X takes the value of
            // a badge whose type is X. If several badges match, the last one wins.
            configData.modules.forEach { module ->
                modulesBadges?.badgeVisibilities?.let {
                    for (badge in it) {
                        if (module.name == badge.type) {
                            module.badge = badge.value
                        }
                    }
                }
            }

            val bound = getBoundThread?.await()
            val imageHash = downloadImageThread?.await()
            val streetsDbHash = downloadStreetsDbThread?.await()

            // The config is stored before the asset results, and the asset update runs on the IO
            // dispatcher. needImageDownload compares with the images hash that setConfigData
            // stores, so after a failed image download the earlier record is put back and the
            // next start downloads again.
            val previousImages = ConfigDBHelper.images
            ConfigDBHelper.setConfigData(configData)
            if (downloadImageThread != null && imageHash == null) ConfigDBHelper.setImages(previousImages)
            onIO {
                ConfigDBHelper.updateConfigAssets(
                    bound,
                    imageHash,
                    streetsDbHash
                )
            }

            onUI { listener(Result.success(configData)) }
        }
    }

    /**
     * Returns the given hash only after the archive is unpacked, so the caller can record which
     * image set is on disk.
     */
    fun downloadImages(hash: String, url: String, parent: File): String {

        val downloadImageCall = Executor.apiService.downloadFile(url)

        val response = downloadImageCall.execute()

        val imagesDownloaded = response.run {
            if (isSuccessful) {
                Result.success(body())
            } else {
                Result.failure(HttpException(this))
            }
        }

        // A null body or a false result from unpacking both raise IOException. getOrThrow rethrows
        // the HttpException of a failed response.
        if (imagesDownloaded.getOrThrow()?.flatUnpackZip(parent) != true)
            throw IOException("Could not unpack images")

        return hash
    }

    /**
     * Fetches a polygon by id and parses its GeoJSON. Returns null when the call fails or the body
     * is missing.
     */
    fun getPolys(id: String): List<LatLng>? {
        val resultBody = runCatching {
            Executor.osmService.getPolygons(id).execute()
        }.getOrNull()
        return resultBody?.body()?.string()?.let { geoJsonToLatLngs(it) }
    }

    fun getBoundary(): List<MapPosition>? {
        val resultBody = runCatching {
            Executor.apiServiceV2.getCityBoundary().execute()
        }.getOrNull()
        return resultBody?.body()
    }

    fun getModuleBadges(): BadgeVisibilities? {
        val resultBody = runCatching {
            Executor.apiServiceV2.getModuleBadges().execute()
        }.getOrNull()

        return resultBody?.body()
    }

    /**
     * A failed call gives null, not an exception.
     */
    fun getEducationTrails(): List<EducationTrail>? {
        val resultBody = runCatching {
            Executor.adventuresService.getAllEducationTrail(1).execute()
        }.getOrNull()

        return resultBody?.body()
    }

    fun downloadStreetsDb(
        url: String,
        parent: File,
        hash: String
    ): String? {

        if (!parent.exists()) {
            parent.mkdirs()
        }

        val dbFile = StreetsDBHelper.getDBFile(parent)

        // The old file is deleted before downloading, so a failed download leaves no file, and the
        // existence check in getConfig retries on the next start.
        if (dbFile.exists()) {
            dbFile.delete()
        }

        val getStreetsDbCall = Executor.apiService.downloadFile(url)

        val response = runCatching {
            getStreetsDbCall.execute()
        }.getOrNull()

        // A null response or body returns null. When writing fails, the partly written file is
        // removed.
        response?.body()?.run {
            if (writeToFile(dbFile)) return hash
            dbFile.delete()
        }

        return null
    }
}
