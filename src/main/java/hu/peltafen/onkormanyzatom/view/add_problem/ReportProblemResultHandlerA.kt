/*
 * Passes a report result, success or failure, unchanged to the activity's nOnReportResponse.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal class ReportProblemResultHandlerA(private val receiver: AddProblemActivity) :
    (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        this.receiver.nOnReportResponse(result)
    }
}
