/*
 * Builds the radio stream settings from the current cursor row, reading url, imageUrl and message
 * as non-null strings.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.RadioStream
import hu.peltafen.onkormanyzatom.util.getString

/**
 * Maps the single config_radio row.
 */
internal object RadioMapper : (Cursor) -> RadioStream {
    override fun invoke(cursor: Cursor) = RadioStream(
        cursor.getString("url"),
        cursor.getString("imageUrl"),
        cursor.getString("message")
    )
}
