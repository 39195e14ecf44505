package hu.peltafen.onkormanyzatom.view.add_problem

/** Hívja a [listener]t a [error]al */
internal fun notifyReportProblemError(listener: (Result<Boolean>) -> Unit, error: Throwable) =
    listener(Result.failure(error))
