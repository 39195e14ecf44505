/*
 * Data-binding adapters for PlaceholderImageView: a bind:load String or Uri is handed to the
 * imported load helper, while a null or empty value calls reset instead.
 */
@file:JvmName("PlaceholderImageViewKt")

package hu.peltafen.onkormanyzatom.view.custom

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.BindingAdapter
import hu.peltafen.onkormanyzatom.util.load

@BindingAdapter("bind:load")
fun PlaceholderImageView.load(url: String?) {
    if (url.isNullOrEmpty()) reset() else this.load(url)
}

@BindingAdapter("bind:load")
fun PlaceholderImageView.load(uri: Uri?) {
    if (uri != null) this.load(uri) else reset()
}

@BindingAdapter("bind:placeholder")
fun PlaceholderImageView.setPlaceholderDrawable(placeholder: Drawable?) {
    // A null placeholder leaves whatever drawable is already set.
    if (placeholder != null) this.placeholder.setImageDrawable(placeholder)
}
