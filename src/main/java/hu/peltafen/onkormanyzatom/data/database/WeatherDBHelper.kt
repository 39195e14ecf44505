/*
 * Caches a single weather snapshot in the weather table through the shared Database instance.
 * updateWeather replaces the whole table content with one row inside a transaction. getWeather
 * builds a Weather from the first row, and its result is nullable, so callers must handle a
 * missing snapshot.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query

object WeatherDBHelper {
    private val db: Database
        /**
         * Synchronized on this object, so concurrent callers take turns fetching
         * Database.getInstance(). The instance is fetched again on every access rather than kept.
         */
        @Synchronized get() = Database.getInstance()

    fun getWeather(): Weather? {
        val db = db.readableDatabase
        val cursor = db.query("weather")
        // Each getValue call infers its type from the matching Weather constructor parameter, so
        // changing a parameter's type changes which Cursor getter runs.
        val weather = cursor.forFirstRow {
            Weather(
                description = it.getValue("description"),
                icon = it.getValue("icon"),
                temperature = it.getValue("temperature"),
                feelsLike = it.getValue("feels_like"),
                windSpeed = it.getValue("wind_speed"),
                humidity = it.getValue("humidity")
            )
        }
        return weather
    }

    fun updateWeather(weather: Weather) {
        val writableDatabase = db.writableDatabase
        writableDatabase.beginTransaction()
        try {
            // The weather table has no key, so CONFLICT_REPLACE alone would never displace the old
            // row. Deleting first keeps at most one row.
            writableDatabase.delete("weather", null, null)
            writableDatabase.insert(
                "weather",
                SQLiteDatabase.CONFLICT_REPLACE,
                "description" to weather.description,
                "icon" to weather.icon,
                "temperature" to weather.temperature,
                "feels_like" to weather.feelsLike,
                "wind_speed" to weather.windSpeed,
                "humidity" to weather.humidity
            )
            // Unless the transaction is marked successful, endTransaction rolls back both the
            // delete and the insert, leaving the previous snapshot in place.
            writableDatabase.setTransactionSuccessful()
        } finally {
            // Running in finally ends the transaction even when the insert throws.
            writableDatabase.endTransaction()
        }
    }

    // Reads a column of the current row as the requested type
    private inline fun <reified T : Any> Cursor.getValue(columnName: String): T {
        val columnIndex = getColumnIndex(columnName)
        return when (T::class) {
            Int::class -> getInt(columnIndex) as T
            Long::class -> getLong(columnIndex) as T
            Float::class -> getFloat(columnIndex) as T
            Double::class -> getDouble(columnIndex) as T
            Boolean::class -> (getInt(columnIndex) == 1) as T
            String::class -> getString(columnIndex) as T
            Short::class -> getShort(columnIndex) as T
            else -> throw IllegalArgumentException(
                "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(columnIndex)}"
            )
        }
    }
}
