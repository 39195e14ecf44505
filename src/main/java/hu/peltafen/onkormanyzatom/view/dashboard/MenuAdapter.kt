/*
 * Shows MenuModule items in a RecyclerView via ListAdapter, which diffs each submitted list with
 * MenuItemCallback. Every bound ModuleView reports taps back to this adapter, and each tap is
 * checked against modules.isModuleEnabled. Enabled modules go to the outer listener. Disabled ones
 * get a toast, a device vibration and a shake of the tapped view's parent.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Modules
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.databinding.ListItemModuleBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.isModuleEnabled
import hu.peltafen.onkormanyzatom.util.shake
import hu.peltafen.onkormanyzatom.util.vibrateDevice
import hu.peltafen.onkormanyzatom.view.custom.ModuleView

class MenuAdapter(
    val modules: Modules,
    val listener: OnItemClickListener<MenuModule>
) : ListAdapter<MenuModule, MenuAdapter.MenuHolder>(MenuItemCallback()),
    ModuleView.ModuleOnClickListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder =
        MenuHolder(
            DataBindingUtil.inflate<ListItemModuleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_module,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val module = getItem(position)
        holder.bind(module)
        // The adapter itself is the click target for every row, so the module comes from the click
        // callback rather than a captured position.
        holder.binding.moduleView.setOnModuleClickListener(this)
        // The enabled state is written both to the binding variable and to the view's isEnabled,
        // so the layout and the view's own state agree after recycling.
        holder.binding.setEnabled(modules.isModuleEnabled(module))
        holder.binding.moduleView.isEnabled = modules.isModuleEnabled(module)
    }

    override fun onModuleClick(view: ModuleView, module: MenuModule?, moduleV2: Module?) {
        // A null module returns silently with no feedback, and moduleV2 is ignored by this
        // adapter.
        if (modules.isModuleEnabled(module ?: return)) {
            listener.onItemClick(module)
        } else {
            notifyDisabledModule(view)
        }
    }

    private fun notifyDisabledModule(view: View) {
        Toast.makeText(view.context, R.string.main_module_disabled, Toast.LENGTH_SHORT).show()
        view.context.vibrateDevice()
        (view.parent as View).shake()
    }

    class MenuHolder(val binding: ListItemModuleBinding) : RecyclerView.ViewHolder(binding.root) {

        val translationX = SpringAnimation(itemView, DynamicAnimation.TRANSLATION_X, 0f)

        fun bind(module: MenuModule) {
            binding.module = module
        }

    }

    /**
     * Both checks use reference identity, so a new list of equal but distinct objects is diffed as
     * every row removed and reinserted, while the same instance is always treated as unchanged.
     */
    private class MenuItemCallback : DiffUtil.ItemCallback<MenuModule>() {

        override fun areItemsTheSame(oldItem: MenuModule, newItem: MenuModule): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: MenuModule, newItem: MenuModule): Boolean {
            return oldItem === newItem
        }
    }
}
