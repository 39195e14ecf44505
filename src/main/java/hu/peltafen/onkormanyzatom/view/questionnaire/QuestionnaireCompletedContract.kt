/*
 * Activity result contract that starts QuestionnaireActivity with the questionnaire under the
 * "questionnaire" extra. It returns true only for RESULT_OK, so a cancel or any other code gives
 * false.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import hu.peltafen.onkormanyzatom.data.model.Questionnaire

class QuestionnaireCompletedContract : ActivityResultContract<Questionnaire, Boolean>() {

    override fun createIntent(context: Context, input: Questionnaire): Intent =
        Intent(context, QuestionnaireActivity::class.java)
            .putExtra("questionnaire", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK

}
