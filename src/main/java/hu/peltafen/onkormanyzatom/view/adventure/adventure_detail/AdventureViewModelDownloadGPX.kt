/*
 * Fetches a GPX track, reusing a cached local copy when one exists. It parses the track and passes
 * it to the listener through onUI. Download or parse errors are caught by runCatching, so the
 * listener is not called.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.util.copyStreamToFile
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.parseGPX

import io.ticofab.androidgpxparser.parser.domain.Gpx

import java.io.File

suspend fun AdventureViewModel.downloadGPX(gpxFile: File, url: String, listener: (Gpx) -> Unit) {
    kotlin.runCatching {

        // Downloads only when nothing is cached, so repeat calls read the stored file.
        if (!gpxFile.exists()) url.copyStreamToFile(gpxFile)

        // Prefer the local copy; fall back to parsing straight from the url
        val gpx = if (gpxFile.exists()) gpxFile.absolutePath.parseGPX() else url.parseGPX()

        onUI {
            parseGPXOnUI(listener, gpx!!)
        }
    }
}
