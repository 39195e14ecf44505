/*
 * Text span that applies a fixed typeface, given directly or loaded from a font resource, to the
 * paint for both measuring and drawing, so the laid-out size matches what is drawn.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import androidx.core.content.res.ResourcesCompat

class TypeFaceSpanCompat(private val typeface: Typeface?) : MetricAffectingSpan() {

    constructor(context: Context, res: Int) : this(ResourcesCompat.getFont(context, res))

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

    override fun updateDrawState(tp: TextPaint?) {
        // A null draw paint is skipped with no change.
        tp?.typeface = typeface
    }
}
