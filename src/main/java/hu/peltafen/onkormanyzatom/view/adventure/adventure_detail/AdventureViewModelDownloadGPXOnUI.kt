/*
 * Hands the parsed Gpx to the listener; downloadGPX calls it through onUI.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import io.ticofab.androidgpxparser.parser.domain.Gpx

internal suspend fun AdventureViewModel.parseGPXOnUI(listener: (Gpx) -> Unit, gpx: Gpx) {
    listener.invoke(gpx)
}
