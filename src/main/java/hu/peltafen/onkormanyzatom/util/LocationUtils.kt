package hu.peltafen.onkormanyzatom.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import org.json.JSONObject

val Location.latLng get() = LatLng(latitude, longitude)
val getLatLng: Location.() -> LatLng = { latLng }

/**
 * Great-circle distance in meters.
 */
fun distanceBetween(l0: LatLng, l1: LatLng): Double =
    SphericalUtil.computeDistanceBetween(l0, l1)
@JvmName("distanceBetweenExt") fun LatLng.distanceBetween(other: LatLng) = distanceBetween(this, other)


/**
 * @param radius in meters
 */
fun createCircleLatLngs(
    center: LatLng,
    radius: Int,
    points: Int = 360
): Collection<LatLng> = ArrayList<LatLng>(points).apply {
    // The step is integer division. With 360 points the headings are 1 to 360 degrees; with 4
    // points they are 90, 180, 270 and 360.
    for (i in 1..points) add(
        SphericalUtil.computeOffset(
            center,
            radius.toDouble(),
            (360 / points) * i.toDouble()
        )
    )
}

/**
 * An empty collection makes build() throw IllegalStateException.
 */
fun Collection<LatLng>.toLatLngBounds() =
    LatLngBounds.Builder().run {
        forEach { include(it) }

        build()
    }


/**
 * A same as [contains] but with location parameter.
 * It also takes into account the location accuracy.
 * The user location can be at the radius of the accuracy, so
 * this function checks whether one of these locations is inside the bounds:
 * the location itself, the point at the accuracy radius towards the bounds center
 * and the same point shifted sideways to the left and to the right.
 */
fun LatLngBounds.isInside(location: Location): Boolean {
    if (contains(location.latLng)) return true

    // computeHeading returns -180 to 180. It is shifted into 0 until 360 for the sideways
    // arithmetic below.
    val directionHeading =
        SphericalUtil.computeHeading(location.latLng, center)
            .let { if (it < 0) it + 360 else it }
    // The accuracy is the offset distance in meters. The sideways headings are the heading minus
    // and plus 90, wrapped, so heading 30 gives 300 to the left and 120 to the right.
    val radius = location.accuracy.toDouble()
    // towards the center
    if (contains(
            SphericalUtil.computeOffset(location.latLng, radius, directionHeading)
        )
    ) return true
    // towards the center, shifted to the left
    if (contains(
            SphericalUtil
                .computeOffset(
                    SphericalUtil.computeOffset(
                        location.latLng,
                        radius,
                        (if (directionHeading < 90) 270 + directionHeading else directionHeading - 90)
                            .toDouble()
                    ),
                    radius,
                    directionHeading
                )
        )
    ) return true
    // towards the center, shifted to the right
    if (contains(
            SphericalUtil
                .computeOffset(
                    SphericalUtil.computeOffset(
                        location.latLng,
                        radius,
                        (if (directionHeading > 270) directionHeading - 270 else 90 + directionHeading)
                            .toDouble()
                    ),
                    radius,
                    directionHeading
                )
        )
    ) return true

    return false
}

/**
 * GeoJSON stores [longitude, latitude], so index 1 is the latitude. Only coordinates[0][0] of the
 * first geometry is read.
 */
fun geoJsonToLatLngs(json: String): List<LatLng> = ArrayList<LatLng>().apply {
    // Any parse error is swallowed. Points added before the error remain; otherwise the list is
    // empty.
    runCatching {
        JSONObject(json)
            .getJSONArray(/* name = */"geometries")
            .getJSONObject(0)
            .getJSONArray(/* name = */"coordinates")
            .getJSONArray(0)
            .getJSONArray(0)
            .let { points ->
                for (i in 0 until points.length()) points.getJSONArray(i).let { point ->
                    add(
                        LatLng(
                            /* latitude = */ point.getDouble(1),
                            /* longitude = */ point.getDouble(0)
                        )
                    )
                }
            }
    }
}

/**
 * If parsing fails before any point is included, build() throws IllegalStateException.
 */
fun geoJsonToLatLngBounds(json: String) = LatLngBounds.Builder().also { builder ->
    runCatching {
        JSONObject(json)
            .getJSONArray(/* name = */"geometries")
            .getJSONObject(0)
            .getJSONArray(/* name = */"coordinates")
            .getJSONArray(0)
            .getJSONArray(0)
            .let { points ->
                for (i in 0 until points.length()) points.getJSONArray(i).let { point ->
                    builder.include(
                        LatLng(
                            /* latitude = */ point.getDouble(1),
                            /* longitude = */ point.getDouble(0)
                        )
                    )
                }
            }
    }
}.build()
