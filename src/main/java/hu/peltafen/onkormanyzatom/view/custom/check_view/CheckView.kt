/*
 * A ConstraintLayout that flips a checked flag on each click and cross-fades its background
 * between a default and a checked drawable. Constructors that receive attributes read them first,
 * and then initView installs the toggling click handler and builds a TransitionDrawable from the
 * two drawables. If checked is already true, that drawable shows the checked layer at once. Each
 * change of checked notifies the registered listeners and then runs the forward or reverse
 * transition.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.setElevationDepending

/**
 * Selectable View that toggles its checked state on click.
 */
open class CheckView : ConstraintLayout {

    open var checked: Boolean = false
        set(value) {
            // Assigning the current value does nothing, so a two-way binding that writes the same
            // value back neither notifies listeners again nor restarts the animation.
            if (field != value) {
                field = value
                // Listeners receive the view and the new value before the animation starts.
                listeners.forEach { it.invoke(this@CheckView, value) }

                if (value) animateToSelected()
                else animateToDeselected()
            }
        }

    /**
     * These defaults are set by property initializers, which run before the constructor bodies, so
     * XML attributes or setBackgrounds can replace them afterwards.
     */
    protected open var defaultBg: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.rounded_white_stroke)
    protected open var checkedBg: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.rounded_white)

    /**
     * A HashSet, so adding the same lambda instance twice registers it once, and the order in
     * which listeners are called is not defined.
     */
    private val listeners: HashSet<(View, Boolean) -> Unit> = HashSet()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        construct(context, attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        construct(context, attrs, defStyleAttr)
        initView()
    }

    private fun construct(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // Without attributes, the default drawables and an unchecked state remain.
        attrs ?: return
        context.theme?.obtainStyledAttributes(attrs, R.styleable.CheckView, defStyleAttr, 0)
            ?.let { a ->

                // Indices into R.styleable.CheckView: 2 default drawable, 1 checked drawable, 0 checked state
                defaultBg = a.getDrawable(2) ?: defaultBg
                checkedBg = a.getDrawable(1) ?: checkedBg
                // At this point the background is not yet a TransitionDrawable and no listeners
                // exist, so the animation cast fails silently; refreshBackground in initView then
                // starts on the checked layer.
                checked =
                    a.getBoolean(0, false)

                a.recycle()
            }
    }

    private fun initView() {
        // This uses the superclass method because the override below discards every listener
        // passed in from outside.
        super.setOnClickListener {
            checked = !checked
        }
        clipToPadding = false
        clipChildren = false
        refreshBackground()
    }

    /**
     * Outside click listeners are ignored so that a click only toggles checked, and changes are
     * observed through addListener instead.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        //disable override
    }

    open fun setBackgrounds(
        defaultBg: Drawable? = null,
        checkedBg: Drawable? = null
    ) {
        defaultBg?.let { this.defaultBg = it }
        checkedBg?.let { this.checkedBg = it }

        refreshBackground()
        // The tint is applied to the newly built TransitionDrawable.
        background.setTint(ContextCompat.getColor(context, R.color.colorCheckViewUnselected))
    }

    private fun refreshBackground() {
        // Layer 0 is the default drawable and layer 1 the checked one, and startTransition(0)
        // jumps straight to layer 1 with no animation.
        val bg = TransitionDrawable(arrayOf(defaultBg, checkedBg))
        if (checked) bg.startTransition(0)
        background = bg
        setElevationDepending(
            resources.getDimensionPixelSize(R.dimen.default_elevation).toFloat()
        )
    }

    fun addListener(l: ((View, Boolean) -> Unit)) {
        listeners.add(l)
    }

    fun removeListener(l: ((View, Boolean) -> Unit)) {
        listeners.remove(l)
    }

    fun removeListeners() {
        listeners.clear()
    }

    fun toggle() {
        checked = !checked
    }

    protected open fun animateToSelected() {
        (background as? TransitionDrawable)?.startTransition(200)
        super.animate()
    }

    open fun animateToDeselected() {
        (background as? TransitionDrawable)?.reverseTransition(200)
        super.animate()
    }
}
