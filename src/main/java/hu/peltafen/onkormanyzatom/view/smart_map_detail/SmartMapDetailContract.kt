/*
 * Wraps the launch of SmartMapDetailActivity as an activity-result contract. The card goes in
 * under "city_card", and the "card_result" string is read back only when the activity returns
 * RESULT_OK.
 */
package hu.peltafen.onkormanyzatom.view.smart_map_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import hu.peltafen.onkormanyzatom.data.model.CityCard

class SmartMapDetailContract : ActivityResultContract<CityCard, String?>() {

    override fun createIntent(context: Context, input: CityCard): Intent {
        return Intent(context, SmartMapDetailActivity::class.java)
            .putExtra("city_card", input)
    }

    // Any result other than RESULT_OK yields an empty string
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK) {
            // This can still be null when the result intent or its extra is missing.
            intent?.getStringExtra("card_result")
        } else {
            ""
        }
    }
}
