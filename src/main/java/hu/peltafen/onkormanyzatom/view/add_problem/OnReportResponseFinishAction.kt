/*
 * Finishes the given AddProblemActivity when invoked, without setting a result first.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal class OnReportResponseFinishAction(private val activity: AddProblemActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
