/*
 * Turns the cursor's current row into a Module, reading each column by name.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.util.getInt

internal object ModuleRowReader : (Cursor) -> Module {
    override fun invoke(it: Cursor): Module {
        val id = it.getInt(it.getColumnIndex("id"))
        // Casting to non-null String throws if the name column is null.
        val name = it.getString(it.getColumnIndex("name")) as String
        val position = it.getInt(it.getColumnIndex("position"))
        val thumbnail: String? = it.getString(it.getColumnIndex("thumbnail"))
        // Only a stored 1 gives true; any other value, including 0, gives false.
        val badge = it.getInt("badge") == 1
        val paymentStatus: String? = it.getString(it.getColumnIndex("paymentStatus"))

        return Module(id, name, position, thumbnail, badge, paymentStatus)
    }
}
