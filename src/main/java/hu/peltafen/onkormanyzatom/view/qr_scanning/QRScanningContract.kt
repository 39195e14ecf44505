/*
 * Starts QRScanningActivity with the given Bundle as its intent extras and returns the scanned
 * string array. It returns null when the result is not RESULT_OK, when there is no intent, or when
 * the extra is absent.
 */
package hu.peltafen.onkormanyzatom.view.qr_scanning

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class QRScanningContract : ActivityResultContract<Bundle, Array<String>?>() {
    override fun createIntent(context: Context, input: Bundle): Intent =
        Intent(context, QRScanningActivity::class.java).putExtras(input)

    override fun parseResult(resultCode: Int, intent: Intent?): Array<String>? =
        if (resultCode == Activity.RESULT_OK && intent != null)
            intent.getStringArrayExtra(QRScanningActivity.SCANNING_RESULT)
        else
            null
}
