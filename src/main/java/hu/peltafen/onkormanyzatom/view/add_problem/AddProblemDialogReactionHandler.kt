/*
 * Dialog callback for AddProblemActivity. Only a negative reaction acts: it reports
 * RESULT_CANCELED and finishes the activity, and any other reaction is ignored.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.app.Activity

import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction

internal class AddProblemDialogReactionHandler(private val activity: AddProblemActivity) :
    (DialogReaction) -> Unit {

    override fun invoke(dialogReaction: DialogReaction) {
        if (dialogReaction === DialogReaction.NEGATIVE) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
