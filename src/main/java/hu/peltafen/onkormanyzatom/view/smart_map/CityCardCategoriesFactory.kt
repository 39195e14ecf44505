/*
 * Builds the category list in a fixed order. Categories read from the config database come first,
 * then the favourite entry only when user data exists, and the all-categories entry always last.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory

internal object CityCardCategoriesFactory : () -> List<CityCardCategory> {

    override fun invoke(): List<CityCardCategory> = mutableListOf<CityCardCategory>().apply {
        addAll(ConfigDBHelper.getCityCardCategories())
        if (UserDBHelper.hasUserData)
            add(CityCardCategory.TYPE_FAVORITE)
        add(CityCardCategory.TYPE_ALL)
    }

}
