/*
 * Turns the current cursor row into a CityCardCategory, looking each column up by name so that
 * column order in the query doesn't matter.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory

object CityCardCategoryRowMapper : (Cursor) -> CityCardCategory {
    override fun invoke(cursor: Cursor): CityCardCategory {
        val id = cursor.getLong(cursor.getColumnIndex("id"))
        // If the name is SQL NULL, this cast throws; the two image columns may be null.
        val name = cursor.getString(cursor.getColumnIndex("name")) as String
        val image: String? = cursor.getString(cursor.getColumnIndex("image"))
        val imagePin: String? = cursor.getString(cursor.getColumnIndex("image_pin"))
        return CityCardCategory(id, name, image, imagePin)
    }
}
