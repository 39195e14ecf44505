/*
 * Looks up one education trail in the local database by its QR code and builds an EducationTrail
 * from the first matching row.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getInt
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.getStringOrNull
import hu.peltafen.onkormanyzatom.util.query

object EducationTrailDbHelper {

    /**
     * Fetched on each call rather than kept in a field, so every lookup goes through
     * Database.getInstance().
     */
    private fun getDb() = Database.getInstance()

    /**
     * Returns null when no stored trail has this QR code.
     */
    fun getEducationTrailByQrCode(qrCode: String): EducationTrail? =
        getDb().readableDatabase.query(
            "education_trail",
            null,
            "qrCode=?",
            arrayOf(qrCode),
            limit = "1"
        ).forFirstRow {
            // Arguments follow the EducationTrail constructor order; qrCode is the only column
            // read as nullable, so any other missing value fails here.
            EducationTrail(
                it.getLong("id"),
                it.getString("name"),
                it.getString("description"),
                it.getString("place"),
                it.getString("image"),
                it.getInt("number"),
                it.getStringOrNull("qrCode")
            )
        }
}
