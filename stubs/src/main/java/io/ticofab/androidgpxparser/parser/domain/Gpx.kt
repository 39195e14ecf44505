// Stand-in for the GPX parser's domain classes (io.ticofab.androidgpxparser), which no Maven
// registry serves. Only what the app reads: tracks with their segments and points, routes with
// their points, and waypoints, each point with its latitude and longitude.
package io.ticofab.androidgpxparser.parser.domain

class Gpx(
    val tracks: List<Track>,
    val routes: List<Route>,
    val wayPoints: List<Point>
)

class Track(val trackSegments: List<TrackSegment>)

class TrackSegment(val trackPoints: List<Point>)

class Route(val routePoints: List<Point>)

class Point(val latitude: Double, val longitude: Double)
