/*
 * Launches the detail activity with an event under the "event" extra, and reads a possibly edited
 * event back from the same key.
 */
package hu.peltafen.onkormanyzatom.view.event_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import hu.peltafen.onkormanyzatom.data.model.Event

class EventChangedContract : ActivityResultContract<Event, Event?>() {
    override fun createIntent(context: Context, input: Event): Intent {
        return Intent(context, EventDetailActivity::class.java)
            .putExtra("event", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Event? {
        if (resultCode == Activity.RESULT_OK) {
            // An OK result must carry that extra. Any other result code returns null.
            return intent?.getParcelableExtra<Event>("event")!!
        }
        return null
    }
}
