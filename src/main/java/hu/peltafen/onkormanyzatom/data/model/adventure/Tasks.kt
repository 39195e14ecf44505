package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point's tasks, at most one of each kind.
 */
@Parcelize
data class Tasks(
    val youtube: Task?,
    val audio: Task?,
    val qr: Task?,
    val ar: Task?,
    val quiz: Boolean
) : Parcelable
