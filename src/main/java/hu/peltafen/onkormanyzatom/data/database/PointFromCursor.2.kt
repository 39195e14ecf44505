package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.model.adventure.Question
import hu.peltafen.onkormanyzatom.data.model.adventure.Tasks
import hu.peltafen.onkormanyzatom.util.getStringOrNull

// Reads the named column with the cursor getter that matches the requested type.
private inline fun <reified T : Any> Cursor.readColumn(columnName: String): T? {
    val columnIndex = getColumnIndex(columnName)
    return when (T::class) {
        Int::class -> getInt(columnIndex) as T
        Long::class -> getLong(columnIndex) as T
        Float::class -> getFloat(columnIndex) as T
        Double::class -> getDouble(columnIndex) as T
        // Only a stored value of exactly 1 reads as true; 0, 2 or -1 all read as false.
        Boolean::class -> (getInt(columnIndex) == 1) as T
        String::class -> getString(columnIndex) as T?
        Short::class -> getShort(columnIndex) as T
        else -> throw IllegalArgumentException(
                "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(columnIndex)}")
    }
}

internal class PointFromCursor(
        private val pointId: Long,
        private val wholeTask: Tasks,
        private val quiz: List<Question>) : Function1<Cursor, Point> {
    override fun invoke(it: Cursor): Point {
        // Only the String reads can trip these non-null assertions, because the numeric branches
        // always return a value.
        val longValue = it.readColumn<Long>("id")!!
        val s = it.readColumn<String>("name")!!
        val intValue = it.readColumn<Int>("sequence")!!
        // Completion is looked up by the constructor's pointId, not the id read from this row.
        val pointCompleted = AdventureProgressionDBHelper.getPointCompleted(pointId)
        val doubleValue = it.readColumn<Double>("latitude")!!
        val doubleValue1 = it.readColumn<Double>("longitude")!!
        val s1 = it.readColumn<String>("lead")
        val s2 = it.readColumn<String>("headline_image")
        val s3 = it.readColumn<String>("description")
        // A NULL column gives null, while "a.jpg,b.jpg" gives two entries.
        val strings = it.getStringOrNull("images")?.split(",")
        val tasks = wholeTask
        val list = quiz
        return Point(longValue, s, intValue, pointCompleted, doubleValue, doubleValue1, s1, s2, s3, strings, "", tasks, list)
    }
}
