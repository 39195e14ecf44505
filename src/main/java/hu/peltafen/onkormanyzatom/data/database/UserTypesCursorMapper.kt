/*
 * Maps the cursor's current row to a UserType, reading the integer is_default column as a boolean
 * flag.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.UserType

internal object UserTypesCursorMapper : (Cursor) -> UserType {
    override fun invoke(cursor: Cursor): UserType {
        // Only exactly 1 yields true, so 0 or any other integer yields false.
        return UserType(
            cursor.getInt(cursor.getColumnIndex("id")),
            cursor.getString(cursor.getColumnIndex("name")) as String,
            cursor.getInt(cursor.getColumnIndex("is_default")) == 1,
        )
    }
}
