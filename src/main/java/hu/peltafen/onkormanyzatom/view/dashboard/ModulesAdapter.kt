/*
 * Displays a mutable list of Module cards in a RecyclerView and records which binding was last
 * bound at each adapter position. That record lets isInSelectMode and clearSelection reach every
 * bound ModuleView. refreshModules replaces the whole list and passes the previous size to
 * notifyReload, while clear empties both the list and the map and notifies removal of the old
 * range. On each bind, the outer listener is wrapped in ModuleOnClickImpl, so select clicks carry
 * their position. The holder also sets the card's aspect ratio from screen density and its top
 * margin from the module's own position field.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.databinding.ListItemDashboardBinding
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.util.notifyReload
import hu.peltafen.onkormanyzatom.view.custom.ModuleView

class ModulesAdapter(
    private val listener: ModuleOnClickListener
) : RecyclerView.Adapter<ModulesAdapter.ModuleViewHolder>() {

    /**
     * Keyed by adapter position and overwritten only when that position is bound again. A recycled
     * binding can therefore sit under both its old and its new key, and refreshModules leaves old
     * entries in place.
     */
    private val moduleViews = HashMap<Int, ListItemDashboardBinding>()
    private val modules = ArrayList<Module>()

    fun clear() {
        // The size is read before clearing so the removal range covers every row that was shown,
        // for example 0 to 5 for five old modules.
        val size = modules.size
        moduleViews.clear()
        modules.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun refreshModules(list: List<Module>) {
        val size = modules.size
        modules.clear()
        modules.addAll(list)
        notifyReload(size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder =
        ModuleViewHolder(
            DataBindingUtil.inflate<ListItemDashboardBinding>(
                parent.getInflater(),
                R.layout.list_item_dashboard,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        moduleViews[position] = holder.binding
        // A fresh wrapper is created on each bind, fixing the position at bind time for later
        // select clicks.
        holder.binding.moduleView.setOnModuleClickListener(ModuleOnClickImpl(position, listener))
        val module = modules[position]
        holder.bind(module)
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    fun isInSelectMode(): Boolean {
        // This is false when no binding has been recorded yet, for example right after clear.
        return moduleViews.values.any { it.moduleView.isInSelectMode() }
    }

    fun clearSelection() {
        for (moduleView in moduleViews.values) {
            moduleView.moduleView.clearSelection()
        }
    }

    class ModuleViewHolder(
        val binding: ListItemDashboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Density is read once when the holder is created and reused on every bind.
         */
        val density =
            binding.root.context.resources.displayMetrics.densityDpi

        fun bind(module: Module?) {
            binding.module = module
            // For the "dodor" flavor, the layout's own ratio is left untouched.
            if (BuildConfig.FLAVOR != "dodor") {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root as ConstraintLayout)
                // For example, a densityDpi of 480 (XXHIGH) gives 9:6, 400 is above XHIGH (320)
                // and gives 9:7, and 320 or less gives 1:1.
                when {
                    density >= DisplayMetrics.DENSITY_XXHIGH -> {
                        constraintSet.setDimensionRatio(binding.moduleView.id, "9:6")
                    }
                    density > DisplayMetrics.DENSITY_XHIGH -> {
                        constraintSet.setDimensionRatio(binding.moduleView.id, "9:7")
                    }
                    else -> {
                        constraintSet.setDimensionRatio(binding.moduleView.id, "1:1")
                    }
                }
                constraintSet.applyTo(binding.root as ConstraintLayout)
            }
            // This uses the Module's own position field, not the adapter position. The !! throws
            // if bind received null.
            if (binding.module!!.position == 1 || binding.module!!.position == 2) {
                val layoutParams = binding.moduleView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_16)
                binding.moduleView.layoutParams = layoutParams
            } else {
                val layoutParams = binding.moduleView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 0
                binding.moduleView.layoutParams = layoutParams
            }
        }
    }

    interface ModuleOnClickListener {
        fun onModuleClick(view: ModuleView, module: MenuModule?, moduleV2: Module?)
        /**
         * Only the select callback receives the adapter position; module clicks are passed through
         * without it.
         */
        fun onSelectModuleClick(position: Int, view: ModuleView)
    }

    private class ModuleOnClickImpl(
        private val position: Int,
        private val listener: ModuleOnClickListener
    ) : ModuleView.ModuleOnClickListener {

        override fun onModuleClick(view: ModuleView, module: MenuModule?, moduleV2: Module?) {
            listener.onModuleClick(view, module, moduleV2)
        }

        override fun onSelectModuleClick(view: ModuleView) {
            listener.onSelectModuleClick(position, view)
        }
    }

}
