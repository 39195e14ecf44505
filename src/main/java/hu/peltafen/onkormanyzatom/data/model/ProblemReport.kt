/*
 * Holds the map report settings, and equality compares all five fields.
 */
package hu.peltafen.onkormanyzatom.data.model

data class ProblemReport(
    val unsolvedProblemsVisible: Boolean,
    val coordinateHash: String?,
    val zoomLevel: Float?,
    val mapPosition: MapPosition?,
    val localReportOnly: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProblemReport) return false

        if (unsolvedProblemsVisible != other.unsolvedProblemsVisible) return false
        if (coordinateHash != other.coordinateHash) return false
        // Casting to Any? makes the nullable Float comparison use equals(), so NaN equals NaN and
        // 0.0 differs from -0.0.
        if (zoomLevel as Any? != other.zoomLevel as Any?) return false
        if (mapPosition != other.mapPosition) return false
        if (localReportOnly != other.localReportOnly) return false

        return true
    }

}
