/*
 * An EdgeEffect that, besides the standard overscroll effect, slides every visible RecyclerView
 * child sideways while the list is pulled past its edge, then lets each child's translationX
 * animation carry it back. Pulls cancel that animation and shift the view directly. Release
 * restarts the animation, a fling absorbed at the edge starts it with a velocity, and finish jumps
 * it to its end or cancels it. Every child is cast to NotificationViewHolder, so this effect suits
 * only lists whose adapter makes that holder type.
 */
package hu.peltafen.onkormanyzatom.util

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter.NotificationViewHolder

class MenuEdgeEffect(val recyclerView: RecyclerView, val direction: Int) :
    EdgeEffect(recyclerView.context) {

    override fun onPull(deltaDistance: Float) {
        super.onPull(deltaDistance)
        handlePull(deltaDistance)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        super.onPull(deltaDistance, displacement)
        handlePull(deltaDistance)
    }

    override fun finish() {
        super.finish()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as NotificationViewHolder
            // Jumps to the animation's end when it allows that; otherwise the animation is
            // cancelled and the view stays where it was.
            if (child.translationX.canSkipToEnd()) {
                child.translationX.skipToEnd()
            } else {
                child.translationX.cancel()
            }
        }
    }

    private fun handlePull(deltaDistance: Float) {
        // Direction 2 is RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT, so a pull at the right
        // edge moves items left.
        val sign = if (direction == 2) -1 else 1
        // The offset scales with the list height, not its width; with height 1000 px and
        // deltaDistance 0.05 each child moves 50 px.
        val translationYDelta =
            sign * recyclerView.height * deltaDistance * OVERSCROLL_TRANSLATION_MAGNITUDE

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as NotificationViewHolder
            // Cancelling first stops a running return animation from fighting the manual offset
            // added below.
            child.translationX.cancel()
            child.itemView.translationX += translationYDelta
        }
    }

    override fun onRelease() {
        super.onRelease()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as NotificationViewHolder
            child.translationX.start()
        }
    }

    override fun onAbsorb(velocity: Int) {
        super.onAbsorb(velocity)
        val sign = if (direction == 2) -1 else 1
        // The absorbed fling velocity becomes the animation's start velocity, negated for the
        // right edge like the pull offset.
        val translationVelocity = sign * velocity * FLING_TRANSLATION_MAGNITUDE
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as NotificationViewHolder
            child.translationX.setStartVelocity(translationVelocity).start()
        }
    }

    companion object {
        /**
         * Both factors are 1, so pull distance and fling velocity pass through unscaled.
         */
        private const val OVERSCROLL_TRANSLATION_MAGNITUDE = 1f
        private const val FLING_TRANSLATION_MAGNITUDE = 1f
    }
}
