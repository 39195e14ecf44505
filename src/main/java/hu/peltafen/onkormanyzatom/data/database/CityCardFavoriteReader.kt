package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor

/**
 * Returns true if the query returned any row, i.e. the city card is favorite.
 */
internal val CityCardFavoriteReader =
    { cursor: Cursor -> cursor.count > 0 }
