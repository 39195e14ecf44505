/*
 * Opens the QR scanning activity with the caller's bundle as extras, then reads back the scanned
 * strings.
 */
package hu.peltafen.onkormanyzatom.view.qr_scanning

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class ClubCardQRScanningContract : ActivityResultContract<Bundle, Array<String>?>() {
  override fun createIntent(context: Context, input: Bundle): Intent = Intent(context, ClubCardQRScanningActivity::class.java).putExtras(input)
  
  /**
   * A cancelled scan gives null; a successful one gives the array stored under SCANNING_RESULT.
   */
  override fun parseResult(resultCode: Int, intent: Intent?): Array<String>? = if (resultCode == Activity.RESULT_OK) intent?.getStringArrayExtra(ClubCardQRScanningActivity.SCANNING_RESULT) else null
}
