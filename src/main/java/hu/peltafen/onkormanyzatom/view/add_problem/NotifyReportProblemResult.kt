package hu.peltafen.onkormanyzatom.view.add_problem

/** Hívja a [listener]t a [result]al */
internal fun notifyReportProblemResult(listener: (Result<java.lang.Void>) -> Unit,result: Result<java.lang.Void>) =
    listener(result)
