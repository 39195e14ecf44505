/*
 * Opens ProblemDetailActivity with the caller's bundle as its extras. The result is true only on
 * RESULT_OK; any other result code gives false, and no data is read from the returned intent.
 */
package hu.peltafen.onkormanyzatom.view.problems

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import hu.peltafen.onkormanyzatom.view.problem_detail.ProblemDetailActivity

class ConnectProblemContract : ActivityResultContract<Bundle, Boolean>() {
    override fun createIntent(context: Context, input: Bundle) =
        Intent(context, ProblemDetailActivity::class.java).putExtras(input)

    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
