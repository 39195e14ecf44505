/*
 * Robolectric test of StreetsDBHelper's shared database holder. It first shows that initializing
 * with no file yields no streets. It then writes a small streets table at the path the helper
 * names, initializes again, and reads the streets back.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import hu.peltafen.onkormanyzatom.start.AppTest

/** The street picker of the registration reads the streets database that the app downloads. */
@RunWith(RobolectricTestRunner::class)
class StreetsDBHelperTest : AppTest() {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The method runs both before and after each test, closing and clearing the shared database so
     * no connection carries over between tests.
     */
    @Before
    @After
    fun close() {
        StreetsDBHelper.getDb()?.close()
        StreetsDBHelper.setDb(null)
    }

    @Test
    fun downloadedStreetsAreReadSortedAndById() {
        StreetsDBHelper.initDatabase(context)
        // With no database file, getStreets gives null rather than an empty list.
        assertNull("no file, no database", StreetsDBHelper.getStreets())

        val file = StreetsDBHelper.getDBFile(context)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE streets (id INTEGER PRIMARY KEY, streetName TEXT)")
            // Rows are inserted out of alphabetical order, so the sorted result below differs from
            // insertion order.
            it.execSQL("INSERT INTO streets VALUES (1, 'Rákóczi út'), (2, 'Ady Endre utca'), (3, 'Kossuth tér')")
        }
        StreetsDBHelper.initDatabase(context)

        assertEquals(listOf("Ady Endre utca", "Kossuth tér", "Rákóczi út"), StreetsDBHelper.getStreets()!!.map { it.name })
        // Lookup takes the id as a string: id 3 is found, and the absent id 9 gives null.
        assertEquals("Kossuth tér", StreetsDBHelper.getStreetById("3")!!.name)
        assertNull(StreetsDBHelper.getStreetById("9"))
    }
}
