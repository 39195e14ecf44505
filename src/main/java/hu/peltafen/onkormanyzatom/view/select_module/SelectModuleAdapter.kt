/*
 * Shows a list of menu modules as ModuleView rows, binding each item through data binding and
 * letting the user pick one. A row is enabled only when the modules set reports it enabled and it
 * is not already in the pinned list. Every row's click comes back to this adapter, which rechecks
 * those same two conditions before passing the module to the caller's listener. List updates are
 * diffed by object identity, so only the very same instances count as unchanged.
 */
package hu.peltafen.onkormanyzatom.view.select_module

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.model.Modules
import hu.peltafen.onkormanyzatom.databinding.ListItemSelectModuleBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.isModuleEnabled
import hu.peltafen.onkormanyzatom.view.custom.ModuleView

class SelectModuleAdapter(
    private val modules: Modules,
    private val pinned: List<MenuModule>,
    private val listener: OnItemClickListener<MenuModule>
) : ListAdapter<MenuModule, SelectModuleAdapter.ModuleViewHolder>(ModuleItemCallback()),
    ModuleView.ModuleOnClickListener {

    private class ModuleItemCallback : DiffUtil.ItemCallback<MenuModule>() {
        override fun areItemsTheSame(oldItem: MenuModule, newItem: MenuModule): Boolean {
            // Reference equality means a freshly built list of equal but distinct objects is
            // treated as entirely new, so every row is rebound.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: MenuModule, newItem: MenuModule): Boolean {
            // Contents count as the same only for the identical instance, matching
            // areItemsTheSame.
            return oldItem === newItem
        }
    }

    class ModuleViewHolder(val binding: ListItemSelectModuleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(module: MenuModule) {
            // Generated data binding id of the layout's module variable
            binding.setVariable(34, module)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val binding = DataBindingUtil.inflate<ListItemSelectModuleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_select_module,
            parent,
            false
        )

        return ModuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Rows are recycled, so the adapter re-registers itself on every bind; clicks then reach
        // onModuleClick with the bound module.
        holder.binding.module.setOnModuleClickListener(this)

        // Recomputed on each bind because a recycled view keeps its previous state; for example, a
        // pinned module is disabled even when the modules set enables it.
        holder.binding.module.isEnabled = modules.isModuleEnabled(item)
                && !pinned.contains(item)
    }

    override fun onModuleClick(view: ModuleView, module: MenuModule?, sourceModule: Module?) {
        // A null module or one that is disabled or pinned is dropped, so the listener only ever
        // receives selectable modules.
        if (module == null || !modules.isModuleEnabled(module) || pinned.contains(module)) return
        listener.onItemClick(module)
    }
}
