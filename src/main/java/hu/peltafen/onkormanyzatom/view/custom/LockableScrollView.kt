/*
 * A NestedScrollView with a scrollingEnabled flag, set in code or read from the LockableScrollView
 * styleable when inflated from XML, whose value is copied onto the view's nested-scrolling switch.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class LockableScrollView : NestedScrollView {


    /**
     * Every assignment also sets isNestedScrollingEnabled to the same value, including the one
     * made from XML in initAttributes.
     */
    var scrollingEnabled = true
        set(value) {
            field = value
            isNestedScrollingEnabled = value
        }

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int? = null
    ) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                hu.peltafen.onkormanyzatom.R.styleable.LockableScrollView,
                defStyleAttr ?: 0,
                0
            )

            // Reads index 0 of the styleable; if the attribute is absent, the default true keeps
            // scrolling enabled.
            scrollingEnabled = typedArray.getBoolean(
                0,
                true
            )

            // The typed array is recycled only after the flag has been read from it.
            typedArray.recycle()
        }

    }


}
