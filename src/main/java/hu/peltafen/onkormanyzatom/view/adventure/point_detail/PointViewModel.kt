/*
 * Holds the adventure and point for a point detail screen, loaded lazily from AdventuresDBHelper
 * by the two constructor ids, and exposes that point's tasks and quiz. It also downloads a file
 * through the API service, writes it to disk and reports a Result to a callback. Factory builds
 * the model reflectively from the same ids.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.model.adventure.Question
import hu.peltafen.onkormanyzatom.data.model.adventure.Tasks
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.cancelChildren
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.writeToFile
import java.io.File
import retrofit2.HttpException

class PointViewModel(
    val adventureId: Long,
    val pointId: Long
) : ViewModel() {

    /**
     * Loaded once on first access and cached for the model's lifetime; tasks and quiz read through
     * the cached point.
     */
    val adventure by lazy {
        AdventuresDBHelper.getAdventure(adventureId)
    }
    val point by lazy {
        AdventuresDBHelper.getPoint(pointId)
    }
    val tasks
        get() = point?.tasks
    val quiz
        get() = point?.quiz
    /**
     * Counts the points not yet completed; throws if the adventure lookup returned null.
     */
    val remainingPoints
        get() = adventure!!.points.filter { !it.completed }.size
    val areTasksCompleted: Boolean
        get() = false

    fun resetQuiz() {
        quiz?.forEach { it.answers.forEach { it.checked = false } }
    }

    fun downloadFile(url: String, file: File, listener: (Result<File>) -> Unit) {
        cancelChildren()
        onDefault {
            // execute() is synchronous, so network exceptions land in onFailure. A 404 response
            // reaches onSuccess and becomes an HttpException failure. A false result from
            // writeToFile makes check throw an IllegalStateException naming the file.
            Result.runCatching {
                Executor.apiService.downloadFile(url).execute()
            }.onFailure {
                listener(Result.failure(it))
            }.onSuccess {
                if (it.isSuccessful) {
                    runCatching { check(it.body()!!.writeToFile(file)) { "Could not write ${file.name}" } }
                        .onSuccess { listener(Result.success(file)) }
                        .onFailure { e -> listener(Result.failure(e)) }
                } else {
                    listener(Result.failure(HttpException(it)))
                }
            }
        }
    }

    class Factory(
        private val adventureId: Long,
        private val pointId: Long
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(Long::class.java, Long::class.java)
                .newInstance(adventureId, pointId)
    }

}
