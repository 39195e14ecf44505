package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.util.getString

/**
 * Returns the phone number of the current user.
 */
internal val PhoneNumberReader =
    { cursor: Cursor -> cursor.getString("phone_number") }
