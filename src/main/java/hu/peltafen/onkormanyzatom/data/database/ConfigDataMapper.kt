/*
 * Builds one ConfigData from the cursor's current row. It combines values handed in at
 * construction with three columns read from the row (stream_tv, city_card and partner_reg). It
 * also takes lunch payment, problem report, smart map and representative data from ConfigDBHelper
 * each time it runs. The private getColumnValue helper turns each column name into a typed value.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

import hu.peltafen.onkormanyzatom.data.model.Card
import hu.peltafen.onkormanyzatom.data.model.ConfigData
import hu.peltafen.onkormanyzatom.data.model.Imprint
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.model.RadioStream
import hu.peltafen.onkormanyzatom.data.model.Url
import hu.peltafen.onkormanyzatom.data.model.UrlHash
import hu.peltafen.onkormanyzatom.data.model.UserType
import hu.peltafen.onkormanyzatom.data.model.UtilityOrganization
import hu.peltafen.onkormanyzatom.data.model.Youtube

internal class ConfigDataMapper(
    private val educationalTrailOfflineImages: UrlHash?,
    private val images: UrlHash?,
    private val streets: UrlHash?,
    private val radio: RadioStream?,
    private val youtube: Youtube?,
    private val peltafen: Imprint?,
    private val imprint: Imprint?,
    private val modules: List<Module>,
    private val userTypes: List<UserType>?,
    private val organizations: List<UtilityOrganization>?
): (Cursor) -> ConfigData {
    /**
     * Arguments are positional, so their order must follow the ConfigData constructor. The cursor
     * must already sit on a row, since each column read uses its current position.
     */
    override fun invoke(it: Cursor): ConfigData =
        ConfigData(
            educationalTrailOfflineImages,
            images,
            streets,
            radio,
            Url(it.getColumnValue<String>("stream_tv")),
            youtube,
            ConfigDBHelper.getLunchPayment(),
            ConfigDBHelper.problemReport,
            ConfigDBHelper.getSmartMap(),
            peltafen,
            imprint,
            Card(it.getColumnValue<String>("city_card")),
            Url(it.getColumnValue<String>("partner_reg")),
            ConfigDBHelper.getRepresentative(),
            modules,
            userTypes,
            organizations
        )
}

// Reads the named column as T; booleans are stored as 0/1 integers.
private inline fun <reified T : Any> Cursor.getColumnValue(column: String): T {
    val index = getColumnIndex(column)
    // The branch is chosen by the reified type at each call site, so getColumnValue<String> ends
    // in getString. Any type outside these seven reaches the else branch and throws, naming the
    // class and column.
    return when (T::class) {
        Int::class -> getInt(index) as T
        Long::class -> getLong(index) as T
        Float::class -> getFloat(index) as T
        Double::class -> getDouble(index) as T
        // Only exactly 1 maps to true; 0, 2 or -1 all give false.
        Boolean::class -> (getInt(index) == 1) as T
        String::class -> getString(index) as T
        Short::class -> getShort(index) as T
        else -> throw IllegalArgumentException(
            "not defined type: ${T::class.java.canonicalName} for column: ${getColumnName(index)}"
        )
    }
}
