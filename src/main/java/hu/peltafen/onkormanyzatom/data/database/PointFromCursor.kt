/*
 * Turns the current row of an adventure point query into a Point. It reads the point's own columns
 * from the cursor and fetches the tasks, quiz and completion state for the same id from
 * AdventuresDBHelper and AdventureProgressionDBHelper. The cursor must already be positioned on a
 * row, and invoke never moves it.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getStringOrNull

// Reads the named column with the cursor getter that matches the requested type.
private inline fun <reified T : Any> Cursor.readColumn(columnName: String): T? {
    // getColumnIndex returns -1 when the name is not among the result columns.
    val columnIndex = getColumnIndex(columnName)
    return when (T::class) {
        Int::class -> getInt(columnIndex) as T
        Long::class -> getLong(columnIndex) as T
        Float::class -> getFloat(columnIndex) as T
        Double::class -> getDouble(columnIndex) as T
        // Only a stored value of exactly 1 reads as true, so 0, 2 and -1 all give false.
        Boolean::class -> (getInt(columnIndex) == 1) as T
        // String is the only branch cast to a nullable type, so a NULL text value is returned as
        // null.
        String::class -> getString(columnIndex) as T?
        Short::class -> getShort(columnIndex) as T
        else -> throw IllegalArgumentException(
                "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(columnIndex)}")
    }
}

/**
 * Ez a függvény transzformálja az [AdventuresDBHelper.getListPoints] utasítás hatására, minden egyes
 * lekérdezéshez tartozó [Point]-ba az adatokat.
 */
internal object PointFromCursor : (Cursor) -> Point {
    override fun invoke(cursor: Cursor) =
        cursor.let { c ->
            val id = c.getLong("id")
            // A feladatok és a kvíz a pont többi adata előtt töltődik be.
            val tasks = AdventuresDBHelper.getTasksAsWhole(id)
            val quiz = AdventuresDBHelper.getQuiz(id)
            // name is forced non-null, so a row with a NULL name throws here. images splits a
            // comma list, so "a.jpg,b.jpg" gives two entries and NULL gives null.
            Point(
                id = id,
                name = c.getString(c.getColumnIndex("name"))!!,
                sequence = c.getInt(c.getColumnIndex("sequence")),
                completed = AdventureProgressionDBHelper.getPointCompleted(id),
                latitude = c.getDouble(c.getColumnIndex("latitude")),
                longitude = c.getDouble(c.getColumnIndex("longitude")),
                lead = c.getString(c.getColumnIndex("lead")),
                headlineImage = c.getString(c.getColumnIndex("headline_image")),
                description = c.getString(c.getColumnIndex("description")),
                images = c.getStringOrNull("images")?.split(","),
                qrCode = "",
                tasks = tasks,
                quiz = quiz,
            )
        }
}
