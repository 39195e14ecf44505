package hu.peltafen.onkormanyzatom.util

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Kotlin does not allow named arguments on Java methods, so calls that name some parameters and
 * leave the rest at null resolve here. The body passes all eight arguments, which matches the
 * member query of the same shape, so it does not call back into this function.
 */
fun SQLiteDatabase.query(
    table: String,
    columns: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    groupBy: String? = null,
    having: String? = null,
    orderBy: String? = null,
    limit: String? = null
): Cursor = query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)

fun Cursor.getInt(columnName: String) = getInt(getColumnIndex(columnName))
fun Cursor.getLong(columnName: String) = getLong(getColumnIndex(columnName))
fun Cursor.getFloat(columnName: String) = getFloat(getColumnIndex(columnName))
fun Cursor.getDouble(columnName: String) = getDouble(getColumnIndex(columnName))
/**
 * Only a stored 1 reads as true; 0, 2 or any other integer reads as false.
 */
fun Cursor.getBoolean(columnName: String) = getInt(getColumnIndex(columnName)) == 1
fun Cursor.getString(columnName: String) = getString(getColumnIndex(columnName))
fun Cursor.getShort(columnName: String) = getShort(getColumnIndex(columnName))

/**
 * Returns null when the cell is SQL NULL and the typed value otherwise; the column index is looked
 * up twice, once for the null test and once for the read.
 */
fun Cursor.getIntOrNull(columnName: String) =
    if (isNull(getColumnIndex(columnName))) null else getInt(getColumnIndex(columnName))

fun Cursor.getLongOrNull(columnName: String) =
    if (isNull(getColumnIndex(columnName))) null else getLong(getColumnIndex(columnName))

fun Cursor.getFloatOrNull(columnName: String) =
    if (isNull(getColumnIndex(columnName))) null else getFloat(getColumnIndex(columnName))

fun Cursor.getDoubleOrNull(columnName: String) =
    if (isNull(getColumnIndex(columnName))) null else getDouble(getColumnIndex(columnName))

fun Cursor.getBooleanOrNull(columnName: String) =
    if (isNull(getColumnIndex(columnName))) null else getInt(getColumnIndex(columnName)) == 1

fun Cursor.getStringOrNull(columnName: String) =
    if (isNull(getColumnIndex(columnName))) null else getString(getColumnIndex(columnName))

fun Cursor.getShortOrNull(columnName: String) =
    if (isNull(getColumnIndex(columnName))) null else getShort(getColumnIndex(columnName))

/**
 * Picks the getter from the reified type, so get<Long>(2) calls getLong(2). The result is cast
 * back to T, and a type outside the seven listed throws with the column's name in the message.
 */
inline fun <reified T : Any> Cursor.get(c: Int): T = when (T::class) {
    Int::class -> getInt(c)
    Long::class -> getLong(c)
    Float::class -> getFloat(c)
    Double::class -> getDouble(c)
    Boolean::class -> getInt(c) == 1
    String::class -> getString(c)
    Short::class -> getShort(c)
    else -> throw IllegalArgumentException("not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(c)}")
} as T

/**
 * Resolves the name to an index and defers to the index-based get with the same T.
 */
inline fun <reified T : Any> Cursor.get(key: String): T = get(getColumnIndex(key))

/**
 * Reads the named column with the cursor getter that matches the requested type. A nullable
 * request such as String? resolves to String::class, so it uses getString, which can return null
 * for a NULL cell; the other types have no null branch.
 */
inline fun <reified T> Cursor.getValue(columnName: String): T {
    val index = getColumnIndex(columnName)
    return when (T::class) {
        Int::class -> getInt(index)
        Long::class -> getLong(index)
        Float::class -> getFloat(index)
        Double::class -> getDouble(index)
        Boolean::class -> getInt(index) == 1
        String::class -> getString(index)
        Short::class -> getShort(index)
        else -> throw IllegalArgumentException(
            "not defined type: " + T::class.java.canonicalName + " for column: " + getColumnName(index)
        )
    } as T
}
fun Cursor.isNull(columnName: String) = isNull(getColumnIndex(columnName))

/**
 * Always starts from the first row, whatever the cursor's current position, and leaves the cursor
 * open for the caller; a three-row cursor gives a list of three transformed values.
 */
fun <T> Cursor.asList(transform: (Cursor) -> T): List<T> {
    if (this.isClosed || count == 0 || !moveToFirst()) {
        return emptyList()
    }
    val list = ArrayList<T>(this.count)
    do {
        list.add(transform(this))
    } while (moveToNext())
    return list
}

/**
 * Works like asList but closes the cursor afterwards through use.
 */
fun <T> Cursor.useAsList(transform: (Cursor) -> T)
        : List<T> = if (this.isClosed) emptyList() else use { this@useAsList.asList(transform) }

/**
 * The early return inside use returns from this whole function, and use still closes the cursor on
 * the way out, so an empty cursor is closed too.
 */
fun Cursor.useForEach(action: (Cursor) -> Unit) {
    if (isClosed) return
    use { if (count == 0 || !moveToFirst()) return; do { action(this) } while (moveToNext()) }
}

/**
 * Transforms only the first row and then closes the cursor. Null comes back for a closed or empty
 * cursor and also when transform itself returns null.
 */
fun <T> Cursor.forFirstRow(transform: (Cursor) -> T): T? {
    if (this.isClosed) return null
    val transform1 = use { if (this@forFirstRow.count == 0 || !this@forFirstRow.moveToFirst()) return null else transform(this@forFirstRow) }
    return transform1
}

// SQLite has no direct column drop, so the table is rebuilt without the given columns
fun SQLiteDatabase.rawDropColumns(tableName: String, vararg columns: String) {
    if (columns.isEmpty()) {
        return
    }
    val colNames = ArrayList<String>()
    val pkNames = sortedMapOf<Int, String>()
    val colStatements = ArrayList<String>()
    rawQuery("PRAGMA table_info($tableName)", null).useForEach {
        val name = it.getString("name")
        // A dropped column is skipped before anything is recorded, so it is left out of the column
        // list, the copy statement and the primary key; names that match no column have no effect.
        if (columns.contains(name)) {
            return@useForEach
        }
        colNames.add(name)
        var s = "${name} ${it.getString("type")}"
        if (it.getBoolean("notnull")) {
            s += " NOT NULL"
        }
        // Only integer, float and text defaults are carried over; a default stored as any other
        // cell type adds no DEFAULT clause.
        if (!it.isNull(it.getColumnIndex("dflt_value"))) {
            when (it.getType(it.getColumnIndex("dflt_value"))) {
                Cursor.FIELD_TYPE_INTEGER -> s += " DEFAULT ${it.getInt("dflt_value")}"
                Cursor.FIELD_TYPE_FLOAT -> s += " DEFAULT ${it.getFloat("dflt_value")}"
                Cursor.FIELD_TYPE_STRING -> s += " DEFAULT '${it.getString("dflt_value")}'"
            }
        }
        if (it.getInt("pk") > 0) {
            pkNames[it.getInt("pk")] = name
        }
        // string defaults already come quoted, so doubled quotes are collapsed
        colStatements.add(s.replace("''", "'"))
    }
    if (pkNames.isNotEmpty()) {
        colStatements.add("PRIMARY KEY (${pkNames.values.joinToString()})")
    }
    val colNamesSeparated = colNames.joinToString { it }
    execSQL("ALTER TABLE $tableName RENAME TO ${tableName}_old")
    execSQL("CREATE TABLE $tableName (${colStatements.joinToString { it }})")
    execSQL("INSERT INTO $tableName ($colNamesSeparated) SELECT $colNamesSeparated FROM ${tableName}_old")
    execSQL("DROP TABLE ${tableName}_old")
}

// Renames columns by rebuilding the table; columns maps old names to new names
fun SQLiteDatabase.rawRenameColumns(tableName: String, columns: Map<String, String>) {
    if (columns.isEmpty()) {
        return
    }
    val oldColNames = ArrayList<String>()
    val newColNames = ArrayList<String>()
    val pkNames = sortedMapOf<Int, String>()
    val colStatements = ArrayList<String>()
    rawQuery("PRAGMA table_info($tableName)", null).useForEach {
        val name = it.getString("name")
        // Columns missing from the map keep their own name, and map keys that match no column are
        // ignored.
        val newName = columns.getOrElse(name) { name }
        oldColNames.add(name)
        newColNames.add(newName)
        var s = "$newName ${it.getString("type")}"
        if (it.getBoolean("notnull")) {
            s += " NOT NULL"
        }
        if (!it.isNull(it.getColumnIndex("dflt_value"))) {
            when (it.getType(it.getColumnIndex("dflt_value"))) {
                Cursor.FIELD_TYPE_INTEGER -> s += " DEFAULT ${it.getInt("dflt_value")}"
                Cursor.FIELD_TYPE_FLOAT -> s += " DEFAULT ${it.getFloat("dflt_value")}"
                Cursor.FIELD_TYPE_STRING -> s += " DEFAULT '${it.getString("dflt_value")}'"
            }
        }
        if (it.getInt("pk") > 0) {
            pkNames[it.getInt("pk")] = newName
        }
        // string defaults already come quoted, so doubled quotes are collapsed
        colStatements.add(s.replace("''", "'"))
    }
    if (pkNames.isNotEmpty()) {
        colStatements.add("PRIMARY KEY (${pkNames.values.joinToString()})")
    }
    val oldColNamesSeparated = oldColNames.joinToString { it }
    val newColNamesSeparated = newColNames.joinToString { it }
    execSQL("ALTER TABLE $tableName RENAME TO ${tableName}_old")
    execSQL("CREATE TABLE $tableName (${colStatements.joinToString { it }})")
    execSQL("INSERT INTO $tableName ($newColNamesSeparated) SELECT $oldColNamesSeparated FROM ${tableName}_old")
    execSQL("DROP TABLE ${tableName}_old")
}

fun SQLiteDatabase.getColumnNames(tableName: String): List<String> {
    return rawQuery("PRAGMA table_info($tableName)", null).useAsList { it.getString("name") }
}

fun SQLiteDatabase.getTableSchema(tableName: String): String? {
    // Returns the stored CREATE TABLE text, or null when no table has that name.
    return rawQuery("SELECT * FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(tableName)).forFirstRow { it.getString("sql") }
}

/**
 * Runs a one-row query over all columns; getColumnIndex gives -1 for a name that is not in the
 * result.
 */
fun SQLiteDatabase.hasColumn(tableName: String, columnName: String): Boolean {
    // column lookup works on the result's columns even when the table has no rows
    return query(tableName, limit = "1").use {
        it.getColumnIndex(columnName) != -1
    }
}

/**
 * The name is compared in upper case on both sides, so "users" finds a table stored as "Users".
 * When no row matches, forFirstRow returns null, which becomes false.
 */
fun SQLiteDatabase.hasTable(table: String): Boolean {
    val tableUpper = table.uppercase()
    return rawQuery("SELECT DISTINCT tbl_name FROM sqlite_master WHERE UPPER(tbl_name) = ? LIMIT 1", arrayOf(tableUpper)).forFirstRow {
        it.count > 0
    } ?: false
}

fun Collection<Pair<String, Any?>>.toContentValues() : ContentValues {
    // The capacity is sized to the pair count. Pairs with the same key keep the last value,
    // because ContentValues stores its values by key.
    val contentValues = ContentValues(size)
    forEach {
        contentValues.put(it)
    }
    return contentValues
}

fun Array<out Pair<String, Any?>>.toContentValues() : ContentValues {
    val contentValues = ContentValues(size)
    forEach {
        contentValues.put(it)
    }
    return contentValues
}

/**
 * Each branch smart-casts the value, so the call inside resolves to ContentValues' own typed put
 * member and not to this extension. A value of any other type adds nothing for its key.
 */
fun ContentValues.put(key: String, value: Any?) {
    when (value) {
        null -> putNull(key)
        is Int -> put(key, value)
        is Long -> put(key, value)
        is Float -> put(key, value)
        is Double -> put(key, value)
        is Boolean -> put(key, value)
        is Byte -> put(key, value)
        is String -> put(key, value)
        is Short -> put(key, value)
        is ByteArray -> put(key, value)
    }
}

fun ContentValues.put(pair: Pair<String, Any?>) = put(pair.first, pair.second)

/**
 * With the default CONFLICT_REPLACE, a row that clashes on a unique or primary key is replaced.
 * The result is the new row ID, or -1 on error.
 */
fun SQLiteDatabase.insert(table: String,
                                      cv: ContentValues,
                                      onConflict: Int = SQLiteDatabase.CONFLICT_REPLACE) =
        insertWithOnConflict(table, null, cv, onConflict)

fun SQLiteDatabase.insert(table: String,
                          cv: Collection<Pair<String, Any?>>,
                          onConflict: Int = SQLiteDatabase.CONFLICT_REPLACE) =
    insertWithOnConflict(table, null, cv.toContentValues(), onConflict)



fun SQLiteDatabase.insert(table: String,
                                      onConflict: Int = SQLiteDatabase.CONFLICT_REPLACE,
                                      vararg cv: Pair<String, Any?>) =
        insertWithOnConflict(table, null, cv.toContentValues(), onConflict)

/**
 * With no where clause, this updates every row in the table.
 */
fun SQLiteDatabase.update(table: String,
                          vararg pairs: Pair<String, Any?>)
        = update(table, pairs.toContentValues(), null,null)

fun SQLiteDatabase.update(table: String,
                          whereClause:String,
                          whereArgs: Array<String>,
                          vararg pairs: Pair<String, Any?>) =
    update(table, pairs.toContentValues(), whereClause,whereArgs)

/**
 * This also has no where clause, so every row is updated, using the given conflict algorithm.
 */
fun SQLiteDatabase.update(table: String,
                                      conflictAlgorithm: Int = SQLiteDatabase.CONFLICT_REPLACE,
                                      vararg pairs: Pair<String, Any?>) =
        updateWithOnConflict(table, pairs.toContentValues(), null, null, conflictAlgorithm)
