/*
 * Replaces android.location.Geocoder under Robolectric, so that reverse and name lookups are
 * answered by HTTP GETs on the portal server's geocode paths. The base URL comes from the
 * portal.base_url system property. lookup reads the JSON array, keeps at most maxResults entries
 * and turns each into an Address with one built address line. The listener variants run the same
 * lookup and report either the list or the failure message. isPresent returns true, so the app
 * treats a geocoder as available.
 */
package hu.peltafen.onkormanyzatom.start

import android.location.Address
import android.location.Geocoder
import com.google.gson.JsonParser
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's geocoding service (on a phone, the platform's geocoder provider): android.location.Geocoder
 * answers from the portal stand-in's geocode paths. Registered in robolectric.properties.
 */
@Implements(Geocoder::class)
class HostGeocoder {
    companion object {
        @Implementation
        @JvmStatic
        fun isPresent(): Boolean = true
    }

    /**
     * The blocking variant; the coordinates go into the query as Kotlin formats the doubles.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        lookup("geocode/reverse?latitude=$latitude&longitude=$longitude", maxResults)

    /**
     * Runs the lookup on the calling thread, so the listener has been called before this method
     * returns.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        answer(listener) { getFromLocation(latitude, longitude, maxResults) }

    /**
     * The bounding box is not passed on; only the name, URL-encoded as UTF-8, reaches the search
     * path.
     */
    @Implementation
    fun getFromLocationName(
        locationName: String, maxResults: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
        upperRightLatitude: Double, upperRightLongitude: Double, listener: Geocoder.GeocodeListener
    ) = answer(listener) { lookup("geocode/search?q=" + URLEncoder.encode(locationName, "UTF-8"), maxResults) }

    private fun answer(listener: Geocoder.GeocodeListener, lookup: () -> List<Address>) {
        // Exactly one of onGeocode or onError is called; onError gets the exception's message,
        // which may be null.
        runCatching(lookup).onSuccess { listener.onGeocode(it) }.onFailure { listener.onError(it.message) }
    }

    private fun lookup(path: String, maxResults: Int): List<Address> {
        val text = try {
            // The paths carry no leading slash, so the base URL must end with one.
            URL(System.getProperty("portal.base_url") + path).readText()
        } catch (e: Exception) {
            // Any failure, network or malformed URL, surfaces as the IOException the blocking
            // Geocoder API declares.
            throw IOException(e)
        }
        // Each entry needs all six fields; a missing one yields null, and reading it then throws.
        return JsonParser.parseString(text).asJsonArray.take(maxResults).map { it.asJsonObject }.map { a ->
            Address(Locale("hu", "HU")).apply {
                postalCode = a["zipCode"].asString
                locality = a["city"].asString
                thoroughfare = a["street"].asString
                subThoroughfare = a["houseNumber"].asString
                latitude = a["latitude"].asDouble
                longitude = a["longitude"].asDouble
                // The one address line joins the parts as "postcode locality, street number".
                setAddressLine(0, "$postalCode $locality, $thoroughfare $subThoroughfare")
            }
        }
    }
}
