/*
 * Parcelable group of questions with a name, a description and its position as groupIndex.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionGroup(
    val id: Long,
    val groupIndex: Int,
    val name: String,
    val description: String,
    val questions: List<Question>
) : Parcelable
