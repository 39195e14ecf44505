package hu.peltafen.onkormanyzatom.view.add_problem

/** Hívja a [listener]t a [error]al */
internal fun notifyReportProblemFailure(listener: (Result<java.lang.Void>) -> Unit, error: Throwable) =
    listener(Result.failure(error))
