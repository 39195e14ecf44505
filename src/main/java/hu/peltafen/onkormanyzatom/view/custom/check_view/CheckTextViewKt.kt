/*
 * Binds the `app:text` attribute to a CheckedTextView, and a null value leaves the current text
 * untouched.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.widget.CheckedTextView

import androidx.databinding.BindingAdapter

@BindingAdapter("app:text")
fun CheckedTextView.setTextBinding(t: String?) {
    t?.let { text = it }
}
