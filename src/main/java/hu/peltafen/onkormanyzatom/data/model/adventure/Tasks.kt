package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point's tasks, at most one of each kind.
 */
@Parcelize
data class Tasks(
    var youtube: Task?,
    var audio: Task?,
    var qr: Task?,
    var ar: Task?,
    val quiz: Boolean
) : Parcelable
