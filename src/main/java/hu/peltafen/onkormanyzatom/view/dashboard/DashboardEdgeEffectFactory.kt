package hu.peltafen.onkormanyzatom.view.dashboard

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.util.MenuEdgeEffect

/**
 * Edge effect of the dashboard's notification card list, installed only on premium-tier devices:
 * an overscroll pulls the cards sideways and springs them back.
 */
class DashboardEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
        MenuEdgeEffect(view, direction)
}
