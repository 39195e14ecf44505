/*
 * Reads and writes the adventure tables of a SQLite database, turning rows into Adventure, Point,
 * Task, Question and Answer models and back. Reads come in two depths: list reads leave nested
 * data empty or null, while getAdventure and getPoint fill in points, tasks and quiz by calling
 * the list readers. addAdventures syncs the adventure list in one transaction: it creates new
 * adventures with bare points, rebuilds the points of adventures whose modified time grew, and
 * deletes adventures missing from the input. addPoints later fills in point details, tasks and
 * quiz. Completion flags come from AdventureProgressionDBHelper, and its Raw methods run inside
 * the transactions opened here, as do the private Raw helpers, which open none of their own.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Answer
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.model.adventure.Question
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.data.model.adventure.Tasks
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList

object AdventuresDBHelper{
    @Synchronized
    private fun getDb(): Database = Database.getInstance()

    /**
     * Points are not loaded here (points is empty); getAdventure returns one adventure with its
     * points. The transaction only reads, so nothing is rolled back on failure.
     */
    fun getAllAdventures(): List<Adventure> {
        // Each row also causes a completion lookup in AdventureProgressionDBHelper by the row's
        // id; the reads run inside a transaction on the writable database.
        val database = getDb().writableDatabase
        database.beginTransaction()
        // setTransactionSuccessful is chained with also, so it runs only once every row has been
        // mapped; an exception during mapping skips it and goes straight to endTransaction in the
        // finally block.
        val adventures = try {
            // images is split on commas, the inverse of the join in addAdventures: a stored
            // "a.jpg,b.jpg" gives two entries, and a NULL column gives null.
            database.query("adventures").useAsList { cursor ->
                Adventure(
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    modified = cursor.getLong(cursor.getColumnIndexOrThrow("modified")),
                    lead = cursor.getString(cursor.getColumnIndexOrThrow("lead")),
                    description = cursor.getString(cursor.getColumnIndexOrThrow("description")),
                    thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail")),
                    headlineImage = cursor.getString(cursor.getColumnIndexOrThrow("headline_image")),
                    images = cursor.getString(cursor.getColumnIndexOrThrow("images"))?.split(","),
                    gpx = cursor.getString(cursor.getColumnIndexOrThrow("gpx")),
                    offlineZipUrl = cursor.getString(cursor.getColumnIndexOrThrow("offline_zip_url")),
                    offlineZipSize = cursor.getLong(cursor.getColumnIndexOrThrow("offline_zip_size")),
                    offlineZipHash = cursor.getString(cursor.getColumnIndexOrThrow("offline_zip_hash")),
                    completed = AdventureProgressionDBHelper.getAdventureCompleted(cursor.getLong(cursor.getColumnIndexOrThrow("id"))),
                    points = listOf()
                )
            }
                .also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }

        return adventures
    }

    /**
     * Looks up one row by id with limit 1; forFirstRow gives a nullable result, so an id with no
     * row returns null. Unlike getAllAdventures, this fills points through getListPoints, which
     * adds one more query plus a completion lookup per point.
     */
    fun getAdventure(id: Long): Adventure? {
        val database = getDb().readableDatabase
        val selection = "id=?"
        val args = arrayOf(id.toString())
        return database.query("adventures", null, selection, args, limit = "1")
            .forFirstRow { cursor ->
                Adventure(
                    id = id,
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    modified = cursor.getLong(cursor.getColumnIndexOrThrow("modified")),
                    lead = cursor.getString(cursor.getColumnIndexOrThrow("lead")),
                    description = cursor.getString(cursor.getColumnIndexOrThrow("description")),
                    thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail")),
                    headlineImage = cursor.getString(cursor.getColumnIndexOrThrow("headline_image")),
                    images = cursor.getString(cursor.getColumnIndexOrThrow("images"))?.split(","),
                    gpx = cursor.getString(cursor.getColumnIndexOrThrow("gpx")),
                    offlineZipUrl = cursor.getString(cursor.getColumnIndexOrThrow("offline_zip_url")),
                    offlineZipSize = cursor.getLong(cursor.getColumnIndexOrThrow("offline_zip_size")),
                    offlineZipHash = cursor.getString(cursor.getColumnIndexOrThrow("offline_zip_hash")),
                    completed = AdventureProgressionDBHelper.getAdventureCompleted(id),
                    points = getListPoints(id)
                )
            }
    }

    /**
     * Points come back with tasks and quiz both null; completed is not a constructor argument, so
     * it is set afterwards in apply from AdventureProgressionDBHelper, using the id read from the
     * point's own row.
     */
    fun getListPoints(adventureId: Long): List<Point> {
        val database = getDb().readableDatabase
        val selection = "adventure_id=?"
        val args = arrayOf(adventureId.toString())
        return database.query("adventure_points", null, selection, args)
            .useAsList { cursor ->
                Point(
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    sequence = cursor.getInt(cursor.getColumnIndexOrThrow("sequence")),
                    latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                    longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
                    lead = cursor.getString(cursor.getColumnIndexOrThrow("lead")),
                    headlineImage = cursor.getString(cursor.getColumnIndexOrThrow("headline_image")),
                    description = cursor.getString(cursor.getColumnIndexOrThrow("description")),
                    images = cursor.getString(cursor.getColumnIndexOrThrow("images"))?.split(","),
                    tasks = null,
                    quiz = null
                ).apply { completed = AdventureProgressionDBHelper.getPointCompleted(id) }
            }
    }

    /**
     * Decides whether a point already holds its detailed data. It is true as soon as the point has
     * any task or any question; otherwise it is true only if the point's row exists and at least
     * one of lead, headline_image, description or images is not NULL. Example: point 7 with no
     * tasks or questions and only description set gives true, the same point with all four NULL
     * gives false, and an unknown id gives false.
     */
    fun isPointFull(pointId: Long): Boolean {
        val database = getDb().writableDatabase
        database.beginTransaction()
        val ret = try {
            // queryNumEntries counts matching rows; any count above 0 makes the point full without
            // reading its own row.
            val tasksFull = DatabaseUtils.queryNumEntries(
                database,
                "adventure_point_tasks",
                "adventure_point_id=?",
                arrayOf(pointId.toString())
            ) > 0
            // The || short-circuits, so the questions are counted only when no task row was found.
            val full = if (tasksFull || DatabaseUtils.queryNumEntries(
                    database,
                    "adventure_point_questions",
                    "adventure_point_id=?",
                    arrayOf(pointId.toString())
                ) > 0
            ) {
                true
            } else {
                // defRet is fixed at true, so the missing-row branch below yields !defRet, which
                // is false.
                val defRet = true
                database.query(
                    "adventure_points",
                    arrayOf("lead, headline_image, description, images"),
                    "id=?",
                    arrayOf(pointId.toString()),
                    limit = "1"
                )
                    .use {
                        // check if there is a point with given ID
                        if (it.count == 0) {
                            // no point with this id
                            !defRet
                        } else {
                            // With no tasks and no questions, the stored row makes the point count
                            // as full when any of its detail columns holds a value.
                            it.forFirstRow { cursor ->
                                (0 until cursor.columnCount).any { index -> !cursor.isNull(index) }
                            } == true
                        }
                    }
            }
            // Reached only after every count and query above finished without throwing.
            database.setTransactionSuccessful()
            full
        } finally {
            database.endTransaction()
        }
        return ret
    }

    /**
     * Get a single point as a whole with its tasks and quiz
     */
    fun getPoint(pointId: Long): Point? {
        val database = getDb().readableDatabase
        // Tasks and quiz are read before the point row, so their queries run even when pointId has
        // no row, in which case forFirstRow still makes the result null.
        val tasks = getTasksAsWhole(pointId)
        val questions = getQuiz(pointId)

        val selection = "id=?"
        val args = arrayOf(pointId.toString())
        // Same column mapping as getBlankPoint, except that tasks and quiz are filled in and
        // completed is set from AdventureProgressionDBHelper.
        return database.query("adventure_points", null, selection, args, limit = "1")
            .forFirstRow { cursor ->
                Point(
                    id = pointId,
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    sequence = cursor.getInt(cursor.getColumnIndexOrThrow("sequence")),
                    latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                    longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
                    lead = cursor.getString(cursor.getColumnIndexOrThrow("lead")),
                    headlineImage = cursor.getString(cursor.getColumnIndexOrThrow("headline_image")),
                    description = cursor.getString(cursor.getColumnIndexOrThrow("description")),
                    images = cursor.getString(cursor.getColumnIndexOrThrow("images"))?.split(","),
                    tasks = tasks,
                    quiz = questions
                ).apply { completed = AdventureProgressionDBHelper.getPointCompleted(id) }
            }
    }

    /**
     * Get a point without its tasks and quiz
     */
    fun getBlankPoint(pointId: Long): Point? {
        // No completion lookup is made here, so completed keeps whatever value the Point
        // constructor gives it.
        val database = getDb().readableDatabase
        val selection = "id=?"
        val args = arrayOf(pointId.toString())
        return database.query("adventure_points", null, selection, args, limit = "1")
            .forFirstRow { cursor ->
                Point(
                    id = pointId,
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    sequence = cursor.getInt(cursor.getColumnIndexOrThrow("sequence")),
                    latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                    longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
                    lead = cursor.getString(cursor.getColumnIndexOrThrow("lead")),
                    headlineImage = cursor.getString(cursor.getColumnIndexOrThrow("headline_image")),
                    description = cursor.getString(cursor.getColumnIndexOrThrow("description")),
                    images = cursor.getString(cursor.getColumnIndexOrThrow("images"))?.split(","),
                    tasks = null,
                    quiz = null
                )
            }
    }

    /**
     * Gather all tasks of a point into a single Tasks object
     */
    fun getTasksAsWhole(pointId: Long): Tasks {
        // Each matching task replaces its slot through copy, so when a point has two tasks of the
        // same type, the one read last wins; a type outside 2 to 5 is skipped. Example: tasks of
        // types 2, 5 and 7 fill youtube and qr and leave ar and audio null.
        var tasks = Tasks(null, null, null, null, false)
        getPointTasks(pointId).forEach { task ->
            // task types: 2 = YouTube, 3 = audio, 4 = AR, 5 = QR
            when (task.type) {
                4 -> tasks = tasks.copy(ar = task)
                5 -> tasks = tasks.copy(qr = task)
                2 -> tasks = tasks.copy(youtube = task)
                3 -> tasks = tasks.copy(audio = task)
            }
        }
        return tasks
    }

    /**
     * Get a list of point's all tasks
     */
    fun getPointTasks(pointId: Long): List<Task>{
        // Returns every task row of the point, each with completed set in apply from
        // AdventureProgressionDBHelper by the task's own id.
        val database = getDb().readableDatabase
        val selection = "adventure_point_id=?"
        val args = arrayOf(pointId.toString())
        // addPoints writes ar_scale only for AR tasks and description only for QR and AR tasks, so
        // these columns are not filled for the other types.
        return database.query("adventure_point_tasks", null, selection, args).useAsList { cursor ->
            Task(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                task = cursor.getString(cursor.getColumnIndexOrThrow("task")),
                description = cursor.getString(cursor.getColumnIndexOrThrow("description")),
                type = cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                arScale = cursor.getDouble(cursor.getColumnIndexOrThrow("ar_scale")),
                resource = cursor.getString(cursor.getColumnIndexOrThrow("resource"))
            ).apply { completed = AdventureProgressionDBHelper.getTaskCompleted(id) }
        }
    }

    /**
     * Get a nested list of all the questions from a given point
     */
    fun getQuiz(pointId: Long): List<Question> {
        val database = getDb().readableDatabase
        val selection = "adventure_point_id=?"
        val args = arrayOf(pointId.toString())
        // For each question row, a second query loads its answers while the question cursor is
        // still open, so a quiz of n questions costs n + 1 queries.
        return database.query("adventure_point_questions", null, selection, args)
            .useAsList { cursor ->
                val questionId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                // isCorrect is true only when is_correct holds exactly 1; 0 or any other stored
                // value gives false.
                val answers = database.query(
                    "adventure_point_answers",
                    null,
                    "question_id=?",
                    arrayOf(questionId.toString())
                )
                    .useAsList { answerCursor ->
                        Answer(
                            id = answerCursor.getLong(answerCursor.getColumnIndexOrThrow("id")),
                            questionId = questionId,
                            answer = answerCursor.getString(answerCursor.getColumnIndexOrThrow("answer")),
                            isCorrect = answerCursor.getInt(answerCursor.getColumnIndexOrThrow("is_correct")) == 1
                        )
                    }
                Question(
                    id = questionId,
                    question = cursor.getString(cursor.getColumnIndexOrThrow("question")),
                    answers = answers
                )
            }
    }

    /**
     * Syncs the stored adventures with a full list in one transaction, so a failure part way
     * leaves the tables as they were before the call.
     */
    fun addAdventures(adventures: List<Adventure>) {

        val database = getDb().writableDatabase
        database.beginTransaction()

        try {
            // An adventure whose points are null or empty is skipped entirely, yet its id still
            // counts as used in the cleanup after the loop, so a stored copy of it stays
            // untouched.
            adventures.forEach { adventure ->
                if (!adventure.points.isNullOrEmpty()) {
                    // The same row serves both the first insert and the later replace; images is
                    // joined with commas and read back by splitting on them.
                    val row = arrayOf(
                        Pair("id", adventure.id),
                        Pair("name", adventure.name),
                        Pair("modified", adventure.modified),
                        Pair("lead", adventure.lead),
                        Pair("description", adventure.description),
                        Pair("thumbnail", adventure.thumbnail),
                        Pair("headline_image", adventure.headlineImage),
                        Pair(
                            "images",
                            adventure.images?.joinToString(",") { it })
                        , Pair("gpx", adventure.gpx)
                        , Pair("offline_zip_url", adventure.offlineZipUrl)
                        , Pair("offline_zip_size", adventure.offlineZipSize)
                        , Pair("offline_zip_hash", adventure.offlineZipHash)
                    )
                    // With CONFLICT_IGNORE, an id that is already stored is not overwritten and
                    // the call returns -1, which is what selects the update branch below.
                    val insertedAdventureId = database.insert("adventures", SQLiteDatabase.CONFLICT_IGNORE, *row)
                    if (insertedAdventureId != -1L) {
                        // New adventures get their points with only id, adventure_id, name,
                        // sequence and position; lead, images, tasks and quiz wait for addPoints.
                        // A point id that is already stored is ignored, not moved to this
                        // adventure.
                        adventure.points.forEach { point ->
                            database.insert(
                                "adventure_points", SQLiteDatabase.CONFLICT_IGNORE,
                                Pair("id", point.id),
                                Pair("adventure_id", adventure.id),
                                Pair("name", point.name),
                                Pair("sequence", point.sequence),
                                Pair("latitude", point.latitude),
                                Pair("longitude", point.longitude)
                            )
                        }

                        // gather point progression data
                        AdventureProgressionDBHelper.initAdventureProgressionRaw(database, adventure)
                    } else {
                        // If adventure already exist then point will be handled separately and update its data
                        val modified =
                            database.query(
                                "adventures",
                                arrayOf("modified"),
                                "id=?",
                                arrayOf(adventure.id.toString()),
                                limit = "1"
                            ).forFirstRow { it.getLong(0) }
                        // If local adventure was modified earlier -> point data should be changed
                        if (modified!! < adventure.modified) {
                            // The stored adventure takes the newer data, its modified time too.
                            database.insert("adventures", SQLiteDatabase.CONFLICT_REPLACE, *row)
                            // Gather point IDs  that belongs to adventure
                            val pointIds = database.query(
                                "adventure_points",
                                arrayOf("id"),
                                "adventure_id=?",
                                arrayOf(adventure.id.toString())
                            )
                                .useAsList { it.getLong(0) }

                            // Only a strictly newer incoming modified time gets here: stored 100
                            // with incoming 120 rebuilds the points, while incoming 100 or 90
                            // leaves everything as stored. All of this adventure's points, with
                            // their tasks, questions and answers, are dropped, then written back
                            // with bare columns only, so their details again wait for addPoints.
                            deletePointDataRaw(database, pointIds)

                            // insert new gathered data
                            adventure.points.forEach { point ->
                                database.insert(
                                    "adventure_points", SQLiteDatabase.CONFLICT_REPLACE,
                                    Pair("id", point.id),
                                    Pair("adventure_id", adventure.id),
                                    Pair("name", point.name),
                                    Pair("sequence", point.sequence),
                                    Pair("latitude", point.latitude),
                                    Pair("longitude", point.longitude)
                                )
                            }

                            // Every stored point, the other adventures' too, so that only the
                            // progression of points that are no longer stored goes.
                            val usedIds = database.query("adventure_points", arrayOf("id")).useAsList { it.getLong(0) }
                            // Progression rows are removed only for point ids that no longer
                            // appear in adventure_points, so progress on points that kept their id
                            // survives the rebuild.
                            AdventureProgressionDBHelper.deleteProgressionForUnusedPointsRaw(database, usedIds)
                        }
                    }
                }
            }
            // remove adventure data that doesn't exist anymore after update
            val usedIds = adventures.map { it.id }
            // Runs after the loop, inside the same transaction, with the ids of every input
            // adventure, skipped ones included.
            deleteUnusedAdventuresRaw(database, usedIds)

            // Reached only when every insert, replace and delete above has completed; otherwise
            // endTransaction rolls all of them back together.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Remove data of points. It removes question & answer, tasks and the point itself
     * WARNING!! This method will not open transaction & will not commit them.
     * These should be handled by the caller method
     */
    private fun deletePointDataRaw(database: SQLiteDatabase, pointIds: List<Long>) {
        // One placeholder per id, joined with ", ": three ids give " ?, ?, ?", matched one to one
        // with the strings in strIds.
        val ids = pointIds.joinToString { " ?" }
        val strIds = pointIds.map { it.toString() }.toTypedArray()

        // answers are connected with questions so first lets get them
        val questionIds = database.query(
            "adventure_point_questions",
            arrayOf("id"),
            "adventure_point_id IN ($ids)",
            strIds
        )
            .useAsList { it.getString(0) }
        // Answers are removed first because they are found only through question ids, which are
        // gone once the questions are deleted; question ids are kept as strings so they can be
        // passed straight in as arguments.
        val selectValues =
            "question_id IN (${questionIds.joinToString { " ?" }})"
        val answerSelection = questionIds.toTypedArray()
        // delete answers
        database.delete(
            "adventure_point_answers",
            selectValues,
            answerSelection
        )

        // Questions and tasks are keyed by point id, so both deletes reuse the same placeholder
        // list and arguments.
        val selection = "adventure_point_id IN ($ids)"
        database.delete(
            "adventure_point_questions",
            selection,
            strIds
        )

        val taskSelection = "adventure_point_id IN ($ids)"
        database.delete(
            "adventure_point_tasks",
            taskSelection,
            strIds
        )

        // and finally delete points
        val pointSelection = "id in ($ids)"
        // Point rows go last, after every row that refers to them; progression rows are not
        // touched here and are removed by the callers.
        database.delete(
            "adventure_points",
            pointSelection,
            strIds
        )
    }

    /**
     * Finds outdated adventures and delete them with their points and other stuff
     * @param usedIds - List of adventure ids that shouldn't be deleted
     */
    private fun deleteUnusedAdventuresRaw(database: SQLiteDatabase, usedIds: List<Long>) {
        // Get adventures that should be deleted - because they are not in the usedIds
        val listSelection = "id NOT IN (${usedIds.joinToString { " ?" }})"
        // Example: used ids 4 and 9 give "id NOT IN ( ?, ?)" with the arguments "4" and "9", which
        // selects every other stored adventure.
        val listArgs = usedIds.map { it.toString() }.toTypedArray()
        val adventureIds = database.query(
            "adventures",
            arrayOf("id"),
            listSelection,
            listArgs
        )
            .useAsList { it.getString(0) }

        // When nothing is outdated, no further query or delete runs.
        if (adventureIds.isNotEmpty()) {
            // Progression of the outdated adventures is removed before their points and rows.
            AdventureProgressionDBHelper.deleteProgressionForAdventuresRaw(database, adventureIds)

            // Get all point ids that belongs to given adventure
            val pointSelection =
                "adventure_id IN (${adventureIds.joinToString { " ?" }})"
            // The adventure ids are already strings, so they serve directly as the arguments for
            // the point lookup.
            val pointArgs = adventureIds.toTypedArray()
            val pointIds = database.query(
                "adventure_points",
                arrayOf("id"),
                pointSelection,
                pointArgs
            )
                .useAsList { it.getLong(0) }

            // Their points, tasks, questions and answers go through the same helper that is used
            // when a single adventure is rebuilt.
            deletePointDataRaw(database, pointIds)

            // delete the adventure itself
            val selection = "id IN (${adventureIds.joinToString { " ?" }})"
            // The adventure rows are deleted last, once nothing that belongs to them is left.
            database.delete("adventures", selection, adventureIds.toTypedArray())
        }
    }

    /**
     * Writes full point data for one adventure in a single transaction, each point by id with
     * CONFLICT_REPLACE, so a bare point stored by addAdventures is overwritten with its details.
     * Rows are only added or overwritten here; tasks and questions are removed only by
     * deletePointDataRaw.
     */
    fun addPoints(adventureId: Long, points: List<Point>) {
        val database = getDb().writableDatabase
        database.beginTransaction()
        try {
            // An empty images list is stored as NULL rather than an empty string, so the readers
            // get null back.
            points.forEach { point ->
                // Inserting point's data
                database.insert(
                    "adventure_points", SQLiteDatabase.CONFLICT_REPLACE,
                    Pair("id", point.id),
                    Pair("adventure_id", adventureId),
                    Pair("name", point.name),
                    Pair("sequence", point.sequence),
                    Pair("latitude", point.latitude),
                    Pair("longitude", point.longitude),
                    // additional data
                    Pair("lead", point.lead),
                    Pair("headline_image", point.headlineImage),
                    Pair("description", point.description),
                    Pair(
                        "images",
                        point.images?.takeIf { it.isNotEmpty() }
                            ?.joinToString(",") { it })
                )

                // insert YouTube task
                val youtube = point.tasks?.youtube
                // Each task slot is written with a fixed type code, the same code getTasksAsWhole
                // uses to route the task back into its slot; YouTube and audio tasks carry no
                // description.
                if (youtube != null) {
                    database.insert(
                        "adventure_point_tasks", SQLiteDatabase.CONFLICT_REPLACE,
                        Pair("id", youtube.id),
                        Pair("adventure_point_id", point.id),
                        Pair("task", youtube.task),
                        Pair("type", 2),
                        Pair("resource", youtube.resource)
                    )
                }

                // insert AUDIO task
                val audio = point.tasks?.audio
                if (audio != null) {
                    database.insert(
                        "adventure_point_tasks", SQLiteDatabase.CONFLICT_REPLACE,
                        Pair("id", audio.id),
                        Pair("adventure_point_id", point.id),
                        Pair("task", audio.task),
                        Pair("type", 3),
                        Pair("resource", audio.resource)
                    )
                }

                // insert QR task
                val qr = point.tasks?.qr
                if (qr != null) {
                    database.insert(
                        "adventure_point_tasks", SQLiteDatabase.CONFLICT_REPLACE,
                        Pair("id", qr.id),
                        Pair("adventure_point_id", point.id),
                        Pair("task", qr.task),
                        Pair("description", qr.description),
                        Pair("type", 5),
                        Pair("resource", qr.resource)
                    )
                }

                // insert AR task
                val ar = point.tasks?.ar
                // Only the AR task stores ar_scale.
                if (ar != null) {
                    database.insert(
                        "adventure_point_tasks", SQLiteDatabase.CONFLICT_REPLACE,
                        Pair("id", ar.id),
                        Pair("adventure_point_id", point.id),
                        Pair("task", ar.task),
                        Pair("description", ar.description),
                        Pair("type", 4),
                        Pair("ar_scale", ar.arScale),
                        Pair("resource", ar.resource)
                    )
                }

                // insert QUIZ
                val questions = point.quiz
                // A null quiz writes nothing; each question is written before its answers, which
                // point to it through question_id.
                if (questions != null) {
                    for (question in questions) {
                        database.insert(
                            "adventure_point_questions", SQLiteDatabase.CONFLICT_REPLACE,
                            Pair("id", question.id),
                            Pair("adventure_point_id", point.id),
                            Pair("question", question.question)
                        )

                        for (answer in question.answers) {
                            database.insert(
                                "adventure_point_answers", SQLiteDatabase.CONFLICT_REPLACE,
                                Pair("id", answer.id),
                                Pair("question_id", question.id),
                                Pair("answer", answer.answer),
                                Pair("is_correct", answer.isCorrect)
                            )
                        }
                    }
                }
                // gather point progression data
                AdventureProgressionDBHelper.initAdventurePointProgressionRaw(
                    database,
                    adventureId,
                    point
                )
            }
            // Reached only after every point, with its tasks, quiz and progression init on this
            // same database, has been written; any exception skips this, and endTransaction rolls
            // back the whole batch.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
