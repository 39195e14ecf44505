/*
 * Hands each report result, whether success or failure, straight to the activity's
 * nOnReportResponse.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal class ReportProblemResultHandlerB(private val receiver: AddProblemActivity) :
    (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        receiver.nOnReportResponse(result)
    }
}
