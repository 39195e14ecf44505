/*
 * A Runnable that reveals the task panel: it shows the container shadow, fades the navigation
 * buttons in, then grows the task container to its first height.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.view.View
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.animateHeight

class TaskPanelReveal(private val activity: AdventureDetailActivity) : Runnable {
    override fun run() {
        activity.binding.fragmentContainerShadow.visibility = View.VISIBLE
        activity.binding.navigationButtonContainer.animateAlphaTo(1f)
        // taskHeights must hold at least one entry when this runs; index 0 is the first task's
        // height.
        activity.binding.taskContainer.animateHeight(activity.taskHeights[0])
        activity.setUpTaskButtons()
    }
}
