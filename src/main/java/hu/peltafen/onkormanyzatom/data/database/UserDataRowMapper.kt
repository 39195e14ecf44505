/*
 * Builds a UserData24 from the current cursor row. Each column is read by name through a reified
 * helper that picks the Cursor getter from the requested type. The three trailing list arguments
 * are not read from the row; they come from UserDBHelper's fields as they stand when the mapper
 * runs.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.UserData24
import hu.peltafen.onkormanyzatom.util.getStringOrNull
import java.util.Locale

/**
 * Reads the column [columnName] as [T]; only Int, Long, Float, Double, Boolean, String and Short are supported.
 */
private inline fun <reified T> Cursor.getColumnValue(columnName: String): T {
    val columnIndex = getColumnIndex(columnName)
    return when (T::class) {
        Int::class -> getInt(columnIndex) as T
        Long::class -> getLong(columnIndex) as T
        Float::class -> getFloat(columnIndex) as T
        Double::class -> getDouble(columnIndex) as T
        // Booleans are stored as integers, and only exactly 1 counts as true, so 2 reads as false.
        Boolean::class -> (getInt(columnIndex) == 1) as T
        String::class -> getString(columnIndex) as T
        Short::class -> getShort(columnIndex) as T
        else -> throw IllegalArgumentException(
            "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(columnIndex)}"
        )
    }
}

internal object UserDataRowMapper : (Cursor) -> UserData24 {
    override fun invoke(it: Cursor): UserData24 {
        // birth_date is checked for SQL NULL first because the Long getter cannot return null.
        // Gender is upper-cased, or set to "undefined" when the column is null.
        return UserData24(
            it.getColumnValue<Long>("id"),
            it.getColumnValue<String>("name"),
            it.getColumnValue<String>("email"),
            if (it.isNull(it.getColumnIndex("birth_date"))) null else it.getColumnValue<Long>("birth_date"),
            it.getColumnValue<String?>("birth_place"),
            it.getStringOrNull("gender")?.uppercase(Locale.getDefault()) ?: "undefined",
            it.getColumnValue<Int>("terms_version"),
            it.getColumnValue<String?>("phone_number"),
            it.getColumnValue<String>("login_type"),

            UserDBHelper.userTypes,
            UserDBHelper.notificationPlaces,
            UserDBHelper.utilityOrganizations
        )
    }
}
