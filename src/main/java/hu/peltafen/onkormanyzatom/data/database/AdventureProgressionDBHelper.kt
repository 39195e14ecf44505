/*
 * Keeps per-user progress for adventures, their points and the points' tasks in three progression
 * tables, each row keyed by user id and item id and holding a completed flag and, on most writes,
 * a synced flag. Every public call first reads the user id from the first row of user_data. The
 * Raw functions write through a database handle the caller passes in and open no transaction of
 * their own. The init functions seed rows from loaded models, the setters record completion, the
 * sync functions list completed-but-unsynced ids and flag them as synced, and the delete functions
 * prune rows for removed content or for the current user.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getBoolean
import hu.peltafen.onkormanyzatom.util.getBooleanOrNull
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.update
import hu.peltafen.onkormanyzatom.util.useAsList

object AdventureProgressionDBHelper {

    @Synchronized
    private fun getDb() = Database.getInstance()

    // Id of the single stored user; progression rows are keyed by it.
    private fun SQLiteDatabase.userId(): Long {
        // With no selection, whichever row SQLite returns first is taken as the user.
        val cursor = query(
            "user_data",
            arrayOf("id"),
            limit = "1"
        )
        // The !! throws when user_data has no rows, so every method here needs a stored user
        // first.
        return cursor.forFirstRow { it.getLong("id") }!!
    }

    fun initAdventureProgressionRaw(db: SQLiteDatabase, adventure: Adventure) {
        val userId = db.userId()
        // synced mirrors completed, so an adventure that arrives completed counts as already
        // synced. One that arrives incomplete is stored with synced false but is not listed as
        // unsynced, because those queries also require completed = 1.
        db.insert(
            "adventures_progression",
            SQLiteDatabase.CONFLICT_REPLACE,
            "user_id" to userId,
            "id" to adventure.id,
            "completed" to adventure.completed,
            "synced" to adventure.completed
        )

        // Points of an adventure that is already completed get no progression rows.
        if (!adventure.completed) {
            adventure.points.forEach {
                db.insert(
                    "adventure_points_progression",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    "user_id" to userId,
                    "id" to it.id,
                    "completed" to it.completed,
                    "synced" to it.completed
                )
            }
        }
    }

    fun initAdventurePointProgressionRaw(db: SQLiteDatabase, adventureId: Long, point: Point) {
        val userId = db.userId()

        val cursor = db.query(
            "adventures_progression",
            arrayOf("completed"),
            "user_id = ? AND id = ?",
            arrayOf("$userId", "$adventureId"),
            limit = "1"
        )

        // A missing adventure row or a null completed column both count as not completed, so the
        // point is still tracked.
        val parentCompleted = cursor.forFirstRow { it.getBooleanOrNull("completed") } ?: false

        // Nothing to track when the whole adventure is already completed
        if (parentCompleted) {
            return
        }

        db.insert(
            "adventure_points_progression",
            SQLiteDatabase.CONFLICT_REPLACE,
            "user_id" to userId,
            "id" to point.id,
            "completed" to point.completed,
            "synced" to point.completed
        )

        // Task rows use CONFLICT_IGNORE, unlike points and adventures, so re-initializing keeps
        // existing task progress. Only user_id, id and completed are written for tasks.
        if (!point.completed) {
            point.tasks?.let {
                it.youtube?.let { task ->
                    db.insert(
                        "adventure_point_tasks_progression",
                        SQLiteDatabase.CONFLICT_IGNORE,
                        "user_id" to userId,
                        "id" to task.id,
                        "completed" to task.completed
                    )
                }

                it.audio?.let { task ->
                    db.insert(
                        "adventure_point_tasks_progression",
                        SQLiteDatabase.CONFLICT_IGNORE,
                        "user_id" to userId,
                        "id" to task.id,
                        "completed" to task.completed
                    )
                }

                it.qr?.let { task ->
                    db.insert(
                        "adventure_point_tasks_progression",
                        SQLiteDatabase.CONFLICT_IGNORE,
                        "user_id" to userId,
                        "id" to task.id,
                        "completed" to task.completed
                    )
                }

                it.ar?.let { task ->
                    db.insert(
                        "adventure_point_tasks_progression",
                        SQLiteDatabase.CONFLICT_IGNORE,
                        "user_id" to userId,
                        "id" to task.id,
                        "completed" to task.completed
                    )
                }
            }
        }
    }

    fun getAdventureCompleted(id: Long) = getCompletedByTable("adventures_progression", id)

    fun getPointCompleted(id: Long) = getCompletedByTable("adventure_points_progression", id)

    fun getTaskCompleted(id: Long) =
        getCompletedByTable("adventure_point_tasks_progression", id)

    /**
     * A missing row reads as false, so an item that was never initialized looks incomplete rather
     * than failing.
     */
    private fun getCompletedByTable(table: String, id: Long): Boolean {
        val db = getDb().readableDatabase
        val userId = db.userId()

        val cursor: Cursor = db.query(
            table,
            arrayOf("completed"),
            "user_id=? AND id=?",
            arrayOf("$userId", "$id"),
            limit = "1"
        )

        // forFirstRow yields null for an empty cursor; the elvis turns that into false.
        cursor.forFirstRow { it.getBoolean("completed") }?.let {
            return it
        } ?: return false
    }

    fun setAdventureCompleted(id: Long, completed: Boolean = true): Long {
        return with(getDb().writableDatabase) {
            // The transaction covers both the user lookup and the insert, so they commit together
            // or not at all.
            beginTransaction()
            try {
                val userId = userId()
                // CONFLICT_REPLACE removes the conflicting row and inserts a new one. synced is
                // not written here, so the old synced value is not carried over.
                val insertId = insert(
                    "adventures_progression",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    "user_id" to userId,
                    "id" to id,
                    "completed" to completed
                )
                setTransactionSuccessful()
                insertId
            } finally {
                endTransaction()
            }
        }
    }

    fun setPointCompleted(id: Long, completed: Boolean = true): Long {
        return with(getDb().writableDatabase) {
            beginTransaction()
            try {
                val userId = userId()
                val insertId = insert(
                    "adventure_points_progression",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    "user_id" to userId,
                    "id" to id,
                    "completed" to completed
                )
                setTransactionSuccessful()
                insertId
            } finally {
                endTransaction()
            }
        }
    }

    /**
     * Unlike the adventure and point setters, this one runs without an explicit transaction.
     */
    fun setTaskCompleted(id: Long, completed: Boolean = true): Long {
        val db = getDb().writableDatabase
        val userId = db.userId()

        return db.insert(
            "adventure_point_tasks_progression",
            SQLiteDatabase.CONFLICT_REPLACE,
            "user_id" to userId,
            "id" to id,
            "completed" to completed
        )
    }

    fun getAdventureSynced(id: Long) = getSyncedByTable("adventures_progression", id)

    fun getPointSynced(id: Long) = getSyncedByTable("adventure_points_progression", id)

    /**
     * No task variant exists; tasks are only ever flagged through setTaskSynced.
     */
    private fun getSyncedByTable(table: String, id: Long): Boolean {
        val db = getDb().readableDatabase
        val userId = db.userId()

        val cursor: Cursor = db.query(
            table,
            arrayOf("synced"),
            "user_id=? AND id=?",
            arrayOf("$userId", "$id"),
            limit = "1"
        )

        cursor.forFirstRow { it.getBoolean("synced") }?.let {
            return it
        } ?: return false
    }

    /**
     * Selects tasks that are completed but not yet synced; booleans are matched as "0" and "1".
     * Example: rows (id 3, synced 0, completed 1) and (id 4, synced 0, completed 0) give [3].
     */
    fun getAllUnsyncedTasks(): List<Long> {
        val db = getDb().readableDatabase
        val userId = db.userId()

        return db.query(
            table = "adventure_point_tasks_progression",
            columns = arrayOf("id"),
            selection = "user_id=? AND synced=? AND completed=?",
            selectionArgs = arrayOf("$userId", "0", "1")
        ).useAsList { it.getLong(it.getColumnIndex("id")) }
    }

    fun getAllUnsyncedPoints(): List<Long> {
        val db = getDb().readableDatabase
        val userId = db.userId()

        return db.query(
            table = "adventure_points_progression",
            columns = arrayOf("id"),
            selection = "user_id=? AND synced=? AND completed=?",
            selectionArgs = arrayOf("$userId", "0", "1")
        ).useAsList { it.getLong(it.getColumnIndex("id")) }
    }

    fun getAllUnsyncedAdventures(): List<Long> {
        val db = getDb().readableDatabase
        val userId = db.userId()

        return db.query(
            table = "adventures_progression",
            columns = arrayOf("id"),
            selection = "user_id=? AND synced=? AND completed=?",
            selectionArgs = arrayOf("$userId", "0", "1")
        ).useAsList { it.getLong(it.getColumnIndex("id")) }
    }

    /**
     * These setters feed the unsynced lists: after a successful sync, marking an id synced drops
     * it from getAllUnsynced*.
     */
    fun setAdventureSynced(id: Long, synced: Boolean = true): Int =
        setSyncedByTable("adventures_progression", id, synced)

    fun setPointSynced(id: Long, synced: Boolean = true): Int =
        setSyncedByTable("adventure_points_progression", id, synced)

    fun setTaskSynced(id: Long, synced: Boolean = true): Int =
        setSyncedByTable("adventure_point_tasks_progression", id, synced)

    /**
     * Only updates an existing row and returns how many rows changed; for an id with no
     * progression row it returns 0 and creates nothing.
     */
    private fun setSyncedByTable(table: String, id: Long, synced: Boolean = true): Int {
        val db = getDb().writableDatabase
        val userId = db.userId()

        return db.update(
            table,
            "user_id = ? AND id = ?",
            arrayOf("$userId", "$id"),
            "synced" to synced
        )
    }

    /**
     * Ids arrive as strings and are bound as arguments; one "?" is generated per id. Example:
     * ["5", "7"] gives "adventure_id IN (?, ?)". Point and task progression is removed first, then
     * the adventure rows. These deletes do not filter by user_id, so they affect every user's rows
     * for these ids.
     */
    fun deleteProgressionForAdventuresRaw(db: SQLiteDatabase, adventureIds: List<String>) {
        val adventureString = adventureIds.toTypedArray()
        db.query(
            table = "adventure_points",
            columns = arrayOf("id"),
            selection = "adventure_id IN (${adventureString.joinToString { "?" }})",
            selectionArgs = adventureString
        ).useAsList { it.getLong("id") }.let {
            // Point ids are looked up from adventure_points before the adventures' own progression
            // rows are deleted.
            deleteProgressionForPointsRaw(db, it)
        }

        db.delete(
            "adventures_progression",
            "id IN (${adventureString.joinToString { "?" }})",
            adventureString
        )
    }

    /**
     * Task ids are found through adventure_point_tasks.adventure_point_id, so the task rows must
     * still exist when this runs.
     */
    fun deleteProgressionForPointsRaw(db: SQLiteDatabase, pointIds: List<Long>) {
        val pointIdsString = pointIds.map { it.toString() }.toTypedArray()

        db.query(
            table = "adventure_point_tasks",
            columns = arrayOf("id"),
            selection = "adventure_point_id IN (${pointIdsString.joinToString { "?" }})",
            selectionArgs = pointIdsString
        ).useAsList { it.getLong("id").toString() }.toTypedArray().let {
            // Both the task ids and the point ids are reused as the bound arguments of the IN
            // lists.
            db.delete(
                "adventure_point_tasks_progression",
                "id IN (${it.joinToString { "?" }})",
                it
            )
        }

        db.delete(
            "adventure_points_progression",
            "id IN (${pointIdsString.joinToString { "?" }})",
            pointIdsString
        )
    }

    /**
     * Deletes children before parents: tasks, then points, then adventures, all inside one
     * transaction. The return value counts only the deleted adventure rows.
     */
    fun deleteProgressionForUser(): Int {
        return with(getDb().writableDatabase) {
            beginTransaction()
            try {
                val cursor = query(
                    "user_data",
                    arrayOf("id"),
                    limit = "1"
                )
                // The user id is read through the same writable handle inside the transaction,
                // with the same !! failure when no user exists.
                val userId = cursor.forFirstRow { it.getLong("id") }!!
                delete(
                    "adventure_point_tasks_progression",
                    "user_id=?",
                    arrayOf("$userId")
                )
                delete(
                    "adventure_points_progression",
                    "user_id=?",
                    arrayOf("$userId")
                )
                val deleted = delete(
                    "adventures_progression",
                    "user_id=?",
                    arrayOf("$userId")
                )
                setTransactionSuccessful()
                deleted
            } finally {
                endTransaction()
            }
        }
    }

    /**
     * pointIds lists the points still in use; progression for every other point and its tasks is
     * removed, for all users.
     */
    fun deleteProgressionForUnusedPointsRaw(db: SQLiteDatabase, pointIds: List<Long>) {
        val pointIdsString = pointIds.map { it.toString() }.toTypedArray()

        // Tasks belonging to points that are no longer in use
        db.query(
            table = "adventure_point_tasks",
            columns = arrayOf("id"),
            selection = "adventure_point_id NOT IN (${pointIdsString.joinToString { "?" }})",
            selectionArgs = pointIdsString
        ).useAsList { it.getLong("id").toString() }.toTypedArray().let {
            // The ids passed here are those of tasks whose parent point is not in pointIds.
            db.delete(
                "adventure_point_tasks_progression",
                "id IN (${it.joinToString { "?" }})",
                it
            )
        }

        // Adventure progression rows are not touched here, only point and task rows.
        db.delete(
            "adventure_points_progression",
            "id NOT IN (${pointIdsString.joinToString { "?" }})",
            pointIdsString
        )
    }
}
