package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens PointDetailActivity for one point, given as (adventure id, point id). The result is true
 * only for RESULT_OK; cancelling or any other code gives false.
 */
class PointContract : ActivityResultContract<Pair<Long, Long>, Boolean>() {

    override fun createIntent(context: Context, input: Pair<Long, Long>): Intent =
        Intent(context, PointDetailActivity::class.java)
            .putExtra(PointDetailActivity.ADVENTURE_ID, input.first)
            .putExtra(PointDetailActivity.ADVENTURE_POINT_ID, input.second)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK
}
