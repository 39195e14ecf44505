/*
 * Turns the problem report config row into a ProblemReport, reading the two flags, the coordinate
 * hash and the zoom level from the cursor.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.ProblemReport
import hu.peltafen.onkormanyzatom.util.getBoolean
import hu.peltafen.onkormanyzatom.util.getFloatOrNull
import hu.peltafen.onkormanyzatom.util.getStringOrNull

/**
 * Maps the single config_problem_report row; the map position is the one stored under
 * "problem_report".
 */
internal object ProblemReportMapper : (Cursor) -> ProblemReport {
    /**
     * The map position does not come from this cursor; it is a separate ConfigDBHelper lookup made
     * for each mapped row.
     */
    override fun invoke(cursor: Cursor) = ProblemReport(
        cursor.getBoolean("unsolved_problems_visible"),
        cursor.getStringOrNull("coordinate_hash"),
        cursor.getFloatOrNull("zoom_level"),
        ConfigDBHelper.getMapPosition("problem_report"),
        cursor.getBoolean("local_report_only")
    )
}
