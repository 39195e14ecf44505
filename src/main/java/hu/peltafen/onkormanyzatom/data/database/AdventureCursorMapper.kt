/*
 * Turns the cursor's current row into an Adventure by reading its columns by name, then adds
 * completion status and points looked up by the row's id. Being a (Cursor) -> Adventure function
 * object, it can be passed straight to code expecting such a mapper, and the cursor must already
 * sit on a row.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getStringOrNull
import hu.peltafen.onkormanyzatom.util.getValue

object AdventureCursorMapper : (Cursor) -> Adventure {
    override fun invoke(cursor: Cursor): Adventure {
        // Read once as a Long to key both helper lookups below.
        val id = cursor.getLong("id")
        // A null images column stays null rather than an empty list.
        return Adventure(
            id = cursor.getValue("id"),
            name = cursor.getValue("name"),
            modified = cursor.getValue("modified"),
            lead = cursor.getValue("lead"),
            description = cursor.getValue("description"),
            thumbnail = cursor.getValue("thumbnail"),
            headlineImage = cursor.getValue("headline_image"),
            images = cursor.getStringOrNull("images")?.split(","),
            completed = AdventureProgressionDBHelper.getAdventureCompleted(id),
            points = AdventuresDBHelper.getListPoints(id),
            gpx = cursor.getValue("gpx"),
            offlineZipUrl = cursor.getValue("offline_zip_url"),
            offlineZipSize = cursor.getValue("offline_zip_size"),
            offlineZipHash = cursor.getValue("offline_zip_hash")
        )
    }
}
