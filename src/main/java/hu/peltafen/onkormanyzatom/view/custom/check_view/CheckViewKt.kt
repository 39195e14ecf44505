/*
 * Data binding adapters that connect CheckView to layouts. One adapter swaps in a change listener.
 * The other three make checkedState two-way bindable: every change is reported through the
 * InverseBindingListener, and the checked value is read back.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("bind:onCheckChanged")
fun CheckView.setOnCheckChangedListenerBinding(old: ((View, Boolean) -> Unit)?, l: ((View, Boolean) -> Unit)?) {
    // The binding hands in the previous listener too, so a rebound view drops it.
    old?.let { removeListener(it) }
    l?.let { addListener(it) }
}

@BindingAdapter("bind:checkedStateAttrChanged")
fun CheckView.setCheckedListenerBinding(listener: InverseBindingListener) {
    // Every checked change, including one made by setCheckedBinding, signals the binding to read
    // the new value.
    addListener { _, _ -> listener.onChange() }
}

@BindingAdapter("bind:checkedState")
fun CheckView.setCheckedBinding(s: Boolean?) {
    // A null value leaves the current state unchanged.
    s?.let { checked = it }
}

@InverseBindingAdapter(
    attribute = "bind:checkedState",
    event = "bind:checkedStateAttrChanged"
)
fun CheckView.getCheckedBinding() = checked
