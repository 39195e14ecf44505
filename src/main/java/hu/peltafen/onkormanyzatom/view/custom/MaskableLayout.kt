package hu.peltafen.onkormanyzatom.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose children are clipped to its outline, so content under a rounded or shaped
 * background is masked by it.
 */
class MaskableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        clipToOutline = true
    }
}
