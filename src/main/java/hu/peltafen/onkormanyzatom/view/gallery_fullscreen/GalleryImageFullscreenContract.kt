package hu.peltafen.onkormanyzatom.view.gallery_fullscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches GalleryImageFullscreenActivity with a ready intent and returns the last page shown.
 */
class GalleryImageFullscreenContract : ActivityResultContract<Intent, Int?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        // Null when the screen finished without setting the position result.
        if (resultCode != Activity.RESULT_OK || intent?.hasExtra(GalleryImageFullscreenActivity.POSITION_RESULT) != true) return null
        return intent.getIntExtra(GalleryImageFullscreenActivity.POSITION_RESULT, 0)
    }
}
