/*
 * Maps the cursor's current row to a Point by reading columns by name, and can be passed wherever
 * a Cursor-to-Point function is expected.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.util.getStringOrNull

@Suppress("MaxLineLength")
internal class BlankPointMapper(private val pointId: Long) : Function1<Cursor, Point> {

	/**
	 * Completion comes from the constructor's pointId, not the row's "id" column.
	 */
	override fun invoke(cursor: Cursor): Point {
		// A null "name" throws at the !! assertion; a null "images" column yields a null list.
		return Point(
			cursor.getLong(cursor.getColumnIndex("id")),
			cursor.getString(cursor.getColumnIndex("name"))!!,
			cursor.getInt(cursor.getColumnIndex("sequence")),
			AdventureProgressionDBHelper.getPointCompleted(pointId),
			cursor.getDouble(cursor.getColumnIndex("latitude")),
			cursor.getDouble(cursor.getColumnIndex("longitude")),
			cursor.getString(cursor.getColumnIndex("lead")),
			cursor.getString(cursor.getColumnIndex("headline_image")),
			cursor.getString(cursor.getColumnIndex("description")),
			// images are stored as a comma-separated list
			cursor.getStringOrNull("images")?.split(","),
			"",
			null,
			null)
	}
}
