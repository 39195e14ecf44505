package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * type: 2 = YouTube, 3 = audio, 4 = AR, 5 = QR. resource holds the video or media URL, the code
 * to match, or the zip of the 3D model.
 */
@Parcelize
data class Task(
    val id: Long,
    val task: String?,
    val description: String?,
    val type: Int,
    val arScale: Double,
    val resource: String?,
    var completed: Boolean = false
) : CompletableTask(), Parcelable {

    fun notifyCompleted() {
        completed = true
    }
}
