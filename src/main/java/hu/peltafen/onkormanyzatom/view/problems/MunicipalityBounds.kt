/*
 * Singleton function object that passes each call to ConfigDBHelper.getGeoBounds, so callers
 * invoke MunicipalityBounds() directly.
 */
package hu.peltafen.onkormanyzatom.view.problems

import com.google.android.gms.maps.model.LatLngBounds
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper

internal object MunicipalityBounds : () -> LatLngBounds? by ConfigDBHelper::getGeoBounds
