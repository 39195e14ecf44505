/*
 * Turns the cursor's current row into a Modules value of seventeen booleans, one per module
 * column. The object is itself a function from Cursor to Modules, so it can be passed wherever
 * such a mapper is expected. The caller must move the cursor onto a row first.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Modules

// Reads the module flags of a row; a column value of 1 means the module is enabled.
internal object ModulesCursorMapper : (Cursor) -> Modules {
    /**
     * Arguments are passed by position, so this column order must match the Modules constructor's
     * parameter order. Any stored value other than 1, such as 0 or 2, yields false. Columns are
     * looked up by name on each call.
     */
    override fun invoke(it: Cursor): Modules = Modules(
        it.getInt(it.getColumnIndex("module_articles")) == 1,
        it.getInt(it.getColumnIndex("module_events")) == 1,
        it.getInt(it.getColumnIndex("module_pois")) == 1,
        it.getInt(it.getColumnIndex("module_questionnaires")) == 1,
        it.getInt(it.getColumnIndex("module_problems")) == 1,
        it.getInt(it.getColumnIndex("module_city_cards")) == 1,
        it.getInt(it.getColumnIndex("module_publications")) == 1,
        it.getInt(it.getColumnIndex("module_info_page")) == 1,
        it.getInt(it.getColumnIndex("module_youtube_channel")) == 1,
        it.getInt(it.getColumnIndex("module_notifications")) == 1,
        it.getInt(it.getColumnIndex("module_ecard")) == 1,
        it.getInt(it.getColumnIndex("module_public_utility")) == 1,
        it.getInt(it.getColumnIndex("module_city_card")) == 1,
        it.getInt(it.getColumnIndex("module_traffic_information")) == 1,
        it.getInt(it.getColumnIndex("module_unsolved_problems_view")) == 1,
        it.getInt(it.getColumnIndex("module_tv")) == 1,
        it.getInt(it.getColumnIndex("module_city_adventurer")) == 1
    )
}
