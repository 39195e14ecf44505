/*
 * Data-binding adapters that let layouts set a ModuleView's module, click listener and selection
 * flag. The two bind:module overloads are chosen by the bound value's type: MenuModule goes to
 * module and Module goes to moduleV2.
 */
@file:JvmName("ModuleViewKt")

package hu.peltafen.onkormanyzatom.view.custom

import androidx.databinding.BindingAdapter
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module

@BindingAdapter("bind:module")
fun ModuleView.setMenuItemBinding(menuItem: MenuModule?) {
    this.module = menuItem
}

@BindingAdapter("bind:module")
fun ModuleView.setMenuItemBinding(menuItem: Module?) {
    this.moduleV2 = menuItem
}

@BindingAdapter("bind:OnModuleClick")
fun ModuleView.setOnModuleClickListenerBinding(listener: ModuleView.ModuleOnClickListener?) {
    this.setOnModuleClickListener(listener)
}

@BindingAdapter("bind:selectionEnabled")
fun ModuleView.setSelectionEnabledBinding(enabled: Boolean?) {
    // A null binding value leaves isSelectionEnabled unchanged.
    enabled?.let { this.isSelectionEnabled = it }
}
