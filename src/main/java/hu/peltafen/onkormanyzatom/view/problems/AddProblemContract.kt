/*
 * Opens AddProblemActivity with the caller's bundle as its extras. The result is true only when
 * the activity finishes with RESULT_OK; cancellation or any other code gives false, and the
 * returned intent is ignored.
 */
package hu.peltafen.onkormanyzatom.view.problems

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity

class AddProblemContract : ActivityResultContract<Bundle, Boolean>() {
    override fun createIntent(context: Context, input: Bundle) =
        Intent(context, AddProblemActivity::class.java).putExtras(input)

    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
