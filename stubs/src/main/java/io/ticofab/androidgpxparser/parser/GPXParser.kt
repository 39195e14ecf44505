// Stand-in for the GPX parser (io.ticofab.androidgpxparser), which no Maven registry serves.
// Reads GPX 1.0/1.1 XML with XmlPullParser: <trk>/<trkseg>/<trkpt>, <rte>/<rtept> and <wpt>,
// taking each point's lat and lon attributes; every other element is skipped.
package io.ticofab.androidgpxparser.parser

import android.util.Xml
import io.ticofab.androidgpxparser.parser.domain.Gpx
import io.ticofab.androidgpxparser.parser.domain.Point
import io.ticofab.androidgpxparser.parser.domain.Route
import io.ticofab.androidgpxparser.parser.domain.Track
import io.ticofab.androidgpxparser.parser.domain.TrackSegment
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.InputStream

/**
 * Walks the XML in one pull-parser pass, filling the list that the latest <trk>, <trkseg> or <rte>
 * start tag opened and handing it on when that element closes; a point lacking a numeric lat or
 * lon aborts with XmlPullParserException.
 */
class GPXParser {

    /** Reads the whole stream and closes it. */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(input: InputStream): Gpx = input.use {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(it, null)

        val tracks = mutableListOf<Track>()
        val routes = mutableListOf<Route>()
        val wayPoints = mutableListOf<Point>()
        var segments: MutableList<TrackSegment>? = null
        var points: MutableList<Point>? = null

        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "trk" -> segments = mutableListOf()
                    "trkseg", "rte" -> points = mutableListOf()
                    "trkpt", "rtept" -> points?.add(readPoint(parser))
                    "wpt" -> wayPoints.add(readPoint(parser))
                }
                XmlPullParser.END_TAG -> when (parser.name) {
                    "trk" -> {
                        tracks.add(Track(segments.orEmpty()))
                        segments = null
                    }
                    "trkseg" -> {
                        segments?.add(TrackSegment(points.orEmpty()))
                        points = null
                    }
                    "rte" -> {
                        routes.add(Route(points.orEmpty()))
                        points = null
                    }
                }
            }
            event = parser.next()
        }
        Gpx(tracks, routes, wayPoints)
    }

    private fun readPoint(parser: XmlPullParser): Point {
        val lat = parser.getAttributeValue(null, "lat")?.toDoubleOrNull()
        val lon = parser.getAttributeValue(null, "lon")?.toDoubleOrNull()
        if (lat == null || lon == null) {
            throw XmlPullParserException("<${parser.name}> without a numeric lat and lon", parser, null)
        }
        return Point(lat, lon)
    }
}
