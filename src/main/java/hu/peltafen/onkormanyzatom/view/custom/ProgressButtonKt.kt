/*
 * Binds android:loading to isLoading; a null value changes nothing.
 */
@file:JvmName("ProgressButtonKt")

package hu.peltafen.onkormanyzatom.view.custom

import androidx.databinding.BindingAdapter

@BindingAdapter("android:loading")
fun ProgressButton.setLoadingBinding(b: Boolean?) {
    if (b != null) isLoading = b
}
