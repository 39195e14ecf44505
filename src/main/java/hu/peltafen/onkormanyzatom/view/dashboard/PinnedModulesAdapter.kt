/*
 * Displays a mutable list of pinned MenuModule items, using the same list-and-binding-map pattern
 * as ModulesAdapter but with no per-item layout adjustment. refreshModules swaps the list and
 * calls notifyReload with the old size, and clear also drops the recorded bindings. Taps on each
 * ModuleView reach PinnedModuleOnClickListener through a wrapper that adds the bound position for
 * select clicks and drops clicks that carry no module.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.databinding.ListItemPinnedModuleBinding
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.util.notifyReload
import hu.peltafen.onkormanyzatom.view.custom.ModuleView

class PinnedModulesAdapter(
    private val listener: PinnedModuleOnClickListener
) : RecyclerView.Adapter<PinnedModulesAdapter.ModuleViewHolder>() {

    /**
     * Bindings are keyed by the position they were last bound to, so a recycled binding may appear
     * under more than one key until those positions are rebound.
     */
    private val moduleViews = HashMap<Int, ListItemPinnedModuleBinding>()
    private val modules = ArrayList<MenuModule>()

    fun clear() {
        val size = modules.size
        moduleViews.clear()
        modules.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun refreshModules(list: List<MenuModule>) {
        val size = modules.size
        modules.clear()
        modules.addAll(list)
        notifyReload(size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder =
        ModuleViewHolder(
            DataBindingUtil.inflate<ListItemPinnedModuleBinding>(
                parent.getInflater(),
                R.layout.list_item_pinned_module,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        moduleViews[position] = holder.binding
        // A new wrapper is created per bind, so select clicks report the position current at bind
        // time.
        holder.binding.moduleView.setOnModuleClickListener(ModuleOnClickImpl(position, listener))
        holder.bind(modules[position])
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    fun isInSelectMode(): Boolean {
        return moduleViews.values.any { it.moduleView.isInSelectMode() }
    }

    fun clearSelection() {
        for (moduleView in moduleViews.values) {
            moduleView.moduleView.clearSelection()
        }
    }

    class ModuleViewHolder(
        val binding: ListItemPinnedModuleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(module: MenuModule?) {
            binding.module = module
        }
    }

    interface PinnedModuleOnClickListener {
        /**
         * Here the module is non-null, unlike ModulesAdapter's callback; the wrapper filters out
         * nulls before calling it.
         */
        fun onModuleClick(view: ModuleView, module: MenuModule)
        fun onSelectModuleClick(position: Int, view: ModuleView)
    }

    private class ModuleOnClickImpl(
        private val position: Int,
        private val listener: PinnedModuleOnClickListener
    ) : ModuleView.ModuleOnClickListener {
        override fun onModuleClick(view: ModuleView, module: MenuModule?, moduleV2: Module?) {
            // A null module returns early, so the outer listener is not called, and moduleV2 is
            // discarded.
            listener.onModuleClick(view, module ?: return)
        }

        override fun onSelectModuleClick(view: ModuleView) {
            listener.onSelectModuleClick(position, view)
        }
    }

}
