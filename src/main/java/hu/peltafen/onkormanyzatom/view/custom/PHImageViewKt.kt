/*
 * Data-binding adapter that sets any of a PHImageView's placeholder drawable, scale and alpha from
 * layout attributes; a null value keeps the current setting, so binding null never clears a
 * placeholder.
 */
@file:JvmName("PHImageViewKt")

package hu.peltafen.onkormanyzatom.view.custom

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter

@BindingAdapter("app:placeholder", "app:placeholderSizeScale", "app:placeholderAlpha")
fun PHImageView.setPlaceholderBinding(
    drawable: Drawable?,
    scale: Float?,
    alpha: Float?
) {
    if (drawable != null) {
        this.placeholder = drawable
    }
    if (scale != null) {
        // Goes through the setter, so a bound scale outside 0 to 1 throws.
        this.placeholderScale = scale
    }
    if (alpha != null) {
        this.placeholderAlpha = alpha
    }
}
