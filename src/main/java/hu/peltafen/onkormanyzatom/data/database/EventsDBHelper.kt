/*
 * Keeps a local SQLite "events" table and maps its rows to Event objects. Timestamps are stored as
 * epoch seconds and turned into Date by multiplying by 1000. updateEvents runs everything in one
 * transaction: it drops expired rows, merges stored and incoming events, writes a slice of them
 * back with replace-on-conflict, then trims the table to ten rows by oldest created value.
 * getAllEvents returns unexpired rows, and getMyEvents narrows them further to accepted events
 * that have a reminder.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.util.get
import hu.peltafen.onkormanyzatom.util.getDoubleOrNull
import hu.peltafen.onkormanyzatom.util.getInt
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getLongOrNull
import hu.peltafen.onkormanyzatom.util.getStringOrNull
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.isNull
import hu.peltafen.onkormanyzatom.util.now
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList
import java.util.Date

object EventsDBHelper {

    /**
     * The annotation on a function of an object locks on EventsDBHelper itself, so concurrent
     * callers obtain the shared Database instance one at a time.
     */
    @Synchronized
    private fun getDb() = Database.getInstance()

    /**
     * Only rows whose date_to is not before now are returned. Stored seconds become milliseconds,
     * so 1700000000 becomes a Date of 1700000000000 ms.
     */
    fun getAllEvents(): List<Event> = getDb().readableDatabase.query(
        "events",
        null,
        "date_to >= ?",
        arrayOf("$now")
    ).useAsList {
        Event(
            id = it.getLong("id"),
            created = Date(it.getLong("created") * 1000),
            title = it.getString(it.getColumnIndex("title")),
            description = it.getStringOrNull("description"),
            null,
            place = it.getStringOrNull("place"),
            dateFrom = Date(it.getLong("date_from") * 1000),
            dateTo = Date(it.getLong("date_to") * 1000),
            address = it.getStringOrNull("address"),
            gdprTxt = it.getStringOrNull("gdpr_text"),
            gdpr_file = it.getStringOrNull("gdpr_file"),
            lat = it.getDoubleOrNull("lat"),
            lng = it.getDoubleOrNull("lng"),
            image = it.getStringOrNull("image"),
            poster = if (it.isNull("poster")) null else Event.Poster(
                it.getString(it.getColumnIndex("poster")),
                it.getInt(it.getColumnIndex("poster_width")),
                it.getInt(it.getColumnIndex("poster_height"))
            ),
            categoryId = it.getInt("category_id"),
            status = it.getStringOrNull("status"),
            reminder = it.getLongOrNull("reminder")
        )
    }

    /**
     * Filters to rows whose status equals Event.ACCEPT and whose reminder is set. That guarantee
     * is why status and reminder are read here with the non-null getters.
     */
    fun getMyEvents(): List<Event> {
        val db = getDb().writableDatabase
        // The read runs inside a transaction. endTransaction in the finally block rolls it back
        // unless setTransactionSuccessful was reached.
        db.beginTransaction()
        try {
            val list = db.query(
                "events",
                null,
                "date_to >= ? AND status = ? AND reminder IS NOT NULL",
                arrayOf("$now", Event.ACCEPT)
            ).useAsList {
                Event(
                    id = it.getLong("id"),
                    created = Date(it.getLong("created") * 1000),
                    title = it.getString(it.getColumnIndex("title")),
                    description = it.getStringOrNull("description"),
                    null,
                    place = it.getStringOrNull("place"),
                    dateFrom = Date(it.getLong("date_from") * 1000),
                    dateTo = Date(it.getLong("date_to") * 1000),
                    address = it.getStringOrNull("address"),
                    gdprTxt = it.getStringOrNull("gdpr_text"),
                    gdpr_file = it.getStringOrNull("gdpr_file"),
                    lat = it.getDoubleOrNull("lat"),
                    lng = it.getDoubleOrNull("lng"),
                    image = it.getStringOrNull("image"),
                    poster = if (it.isNull("poster")) null else Event.Poster(
                        it.getString(it.getColumnIndex("poster")),
                        it.getInt(it.getColumnIndex("poster_width")),
                        it.getInt(it.getColumnIndex("poster_height"))
                    ),
                    categoryId = it.getInt("category_id"),
                    status = it.getString(it.getColumnIndex("status")),
                    reminder = it.getLong(it.getColumnIndex("reminder"))
                )
            }
            db.setTransactionSuccessful()
            return list
        } finally {
            db.endTransaction()
        }
    }

    fun updateEvents(events: List<Event>) {
        val db = getDb().writableDatabase
        // The delete, the inserts and the trim commit together or not at all, because
        // endTransaction in finally discards them if any step throws.
        db.beginTransaction()
        try {
            //lejárt események eltávolítása
            db.delete("events", "date_to < ?", arrayOf("$now"))

            //hozzáadás/frissítés
            val eventsToInsert = getAllEvents() + events
            // A sorted set keeps only one of the elements that Event's ordering treats as equal,
            // so overlaps between stored and incoming events can collapse here. The result is then
            // put in descending order.
            val sorted = eventsToInsert.toSortedSet().reversed()
            // The range subscript uses the imported get extension on the descending list.
            val lastTen = sorted[0..10]
            for (e in lastTen)
                // CONFLICT_REPLACE overwrites a row that clashes on a unique constraint instead of
                // failing, so re-sent events update their stored copy.
                db.insert(
                    "events",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to e.id,
                    "created" to e.created.time / 1000,
                    "title" to e.title,
                    "description" to e.description,
                    "place" to e.place,
                    "date_from" to e.dateFrom.time / 1000,
                    "date_to" to e.dateTo.time / 1000,
                    "address" to e.address,
                    "gdpr_file" to e.gdpr_file,
                    "lat" to e.lat,
                    "lng" to e.lng,
                    "image" to e.image,
                    "poster" to e.poster?.url,
                    "poster_width" to e.poster?.width,
                    "poster_height" to e.poster?.height,
                    "category_id" to e.categoryId,
                    "status" to e.status,
                    "reminder" to e.reminder
                )

            //csak a 10 legújabb esemény marad
            val numEventsInDB = DatabaseUtils.queryNumEntries(db, "events").toInt()
            // With 13 rows, diff is 3, and the three rows with the smallest created value are
            // removed. With 10 or fewer rows, nothing is deleted.
            val diff = numEventsInDB - 10
            if (diff > 0)
            //a legrégebbiek törlése
                db.execSQL(
                    """DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY created LIMIT $diff)"""
                )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

}
