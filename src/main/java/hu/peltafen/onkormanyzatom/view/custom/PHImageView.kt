/*
 * An AppCompatImageView that, while it has no drawable, paints a separate placeholder drawable
 * itself in onDraw, after the normal image drawing. The placeholder's drawable, tint, scale type,
 * scale and alpha come from the PlaceholderImageView styleable in the three-argument constructor,
 * or from the property setters. Each setter returns early when the value is unchanged and
 * otherwise invalidates, so the next onDraw rebuilds the bounds, alpha and tint from the current
 * values.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import hu.peltafen.onkormanyzatom.R

/**
 * ImageView with an optional placeholder drawable, displayed when actual image not loaded.
 *
 * Placeholder can be scaled separatelly.
 */
class PHImageView : AppCompatImageView {

    /**
     * Get/set placeholder drawable.
     */
    var placeholder: Drawable? = null
        set(value) {
            // The early return means assigning the same drawable again causes no redraw.
            if (placeholder == value) return
            field = value
            invalidate()
        }

    /**
     * Get/set placeholder tint.
     */
    @ColorInt var placeholderTint: Int? = null
        set(value) {
            if (placeholderTint == value) return
            field = value
            invalidate()
        }

    /**
     * Get/set placeholder scale type.
     *
     * *Note:* only [ScaleType.CENTER_INSIDE] and [ScaleType.CENTER_CROP] are allowed.
     */
    var placeholderScaleType: ScaleType = ScaleType.CENTER_INSIDE
        set(value) {
            // Any other scale type throws IllegalArgumentException before the field changes.
            require((value == ScaleType.CENTER_INSIDE || value == ScaleType.CENTER_CROP))
            { "Placeholder scale type must be CENTER_INSIDE or CENTER_CROP" }
            if (placeholderScaleType == value) return
            field = value
            invalidate()
        }

    /**
     * Get/set placeholder scale.
     *
     * *Note:* with [ScaleType.CENTER_INSIDE] the placeholder size is the view size
     * * [placeholderScale].
     */
    var placeholderScale: Float = 1f
        set(value) {
            // The range is inclusive; a scale of 0 gives the placeholder zero-size bounds under
            // CENTER_INSIDE.
            require(0f <= value && value <= 1f) { "Placeholder scale must be between 0.0 and 1.0" }
            if (placeholderScale == value) return
            field = value
            invalidate()
        }

    /**
     * Get/set placeholder alpha.
     *
     * *Note:* lower values make the placeholder more transparent.
     */
    var placeholderAlpha: Float = 1f
        set(value) {
            require(0f <= value && value <= 1f) { "Placeholder alpha must be between 0.0 and 1.0" }
            if (placeholderAlpha == value) return
            field = value
            invalidate()
        }

    /** @suppress */
    constructor(context: Context) : super(context)

    /** @suppress */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** @suppress */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The two-argument constructor delegates here with defStyleAttr 0, so views inflated from
        // XML read these attributes, while the one-argument constructor reads none.
        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.PlaceholderImageView,
            defStyleAttr,
            0
        )?.apply {
            placeholder = getDrawable(0)
            placeholderScale =
                getFloat(3, 1f).let {
                    if (0f <= it && it <= 1f) it
                    else throw IllegalArgumentException("Placeholder scale must be between 0.0 and 1.0")
                }
            placeholderAlpha =
                getFloat(1, 1f).let {
                    if (0f <= it && it <= 1f) it
                    else throw IllegalArgumentException("Placeholder alpha must be between 0.0 and 1.0")
                }
            // The stored integer is used as an index into ScaleType.values(), so it must select
            // CENTER_INSIDE or CENTER_CROP or the setter throws.
            placeholderScaleType =
                ScaleType.values()[getInt(2, 7)]
            placeholderTint =
                if (hasValue(4)) {
                    // Only the color list's default color is kept, so state-dependent colors are
                    // lost; without the attribute the tint stays null.
                    getColorStateList(4)?.defaultColor
                } else null
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Because this runs after super.onDraw, the placeholder appears only when no image
        // drawable is set.
        if (drawable == null && canvas != null) {
            placeholder?.let {
                when (placeholderScaleType) {
                    // The box keeps the view's own aspect ratio, so the drawable is stretched into
                    // it; for a 200x100 view at scale 0.5 the box is 100x50 and the bounds are
                    // (50, 25, 150, 75).
                    ScaleType.CENTER_INSIDE -> {
                        val height = (height * placeholderScale).toInt()
                        val width = (width * placeholderScale).toInt()
                        val left = (this.width - width) / 2
                        val top = (this.height - height) / 2
                        it.setBounds(left, top, left + width, top + height)
                    }
                    ScaleType.CENTER_CROP -> {
                        // Uses the drawable's intrinsic size centred in the view and ignores
                        // placeholderScale; for a 200x100 view and a 48x48 drawable the bounds are
                        // (76, 26, 124, 74), and integer halving drops a pixel from odd sizes.
                        val width = it.intrinsicWidth
                        val height = it.intrinsicHeight
                        val left = (this.width) / 2 - width / 2
                        val top = (this.height) / 2 - height / 2
                        val right = (this.width) / 2 + width / 2
                        val bottom = (this.height) / 2 + height / 2
                        it.setBounds(left, top, right, bottom)
                    }
                    else -> {
                        // Sized the same way as CENTER_INSIDE.
                        val height = (height * placeholderScale).toInt()
                        val width = (width * placeholderScale).toInt()
                        val left = (this.width - width) / 2
                        val top = (this.height - height) / 2
                        it.setBounds(left, top, left + width, top + height)
                    }
                }
                // Maps alpha from 0 to 1 onto 0 to 255, so 0.5 becomes 127.
                it.alpha = (placeholderAlpha * 255f).toInt()
                // A null tint passes null and clears any tint list. Alpha, tint and bounds are set
                // on the placeholder drawable instance itself.
                it.setTintList(placeholderTint?.let(ColorStateList::valueOf))

                it.draw(canvas)
            }
        }
    }
}
