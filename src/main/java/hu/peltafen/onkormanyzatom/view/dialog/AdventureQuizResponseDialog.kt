/*
 * Shows a full-screen quiz-answer dialog that cannot be cancelled, closes itself after a delay and
 * then notifies the caller. onPostCreate fills in the remaining points and, only for a wrong
 * answer, swaps the title, message and icon. show schedules the automatic dismiss, and dismiss
 * runs the optional listener.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.content.Context
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import hu.peltafen.onkormanyzatom.R

class AdventureQuizResponseDialog(
    context: Context,
    val correct: Boolean,
    val remaining: Int,
    val timeShowing: Long = 3000L,
    val listener: (() -> Unit)?
) : BaseDialog(context) {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_adventure_quiz_response
    }

    override fun onPostCreate() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val rp: TextView = requireViewById(R.id.remaining_points)
        rp.text = context.getString(R.string.quiz_response_remaining_point, remaining)

        if (!correct) {
            val t: TextView = requireViewById(R.id.title)
            t.setText(R.string.quiz_response_incorrect)

            val m: TextView = requireViewById(R.id.message)
            m.setText(R.string.quiz_response_try_again)

            val i: ImageView = requireViewById(R.id.icon)
            i.setImageResource(R.drawable.ic_add)
            i.rotation = 45f
        }
    }

    override fun show() {
        super.show()
        // With the default timeShowing of 3000 the dialog closes three seconds after it is shown,
        // so no button is needed to leave it.
        Handler().postDelayed({
            dismiss()
        }, timeShowing)
    }

    override fun dismiss() {
        super.dismiss()
        listener?.invoke()
    }
}
