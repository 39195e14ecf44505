/*
 * Shows one line of bold white text, centered in a frame that fills this check view, and animates
 * it on selection changes. Each constructor calls the parent constructor, then initViews, which
 * creates the lazy frame and text view and nests them. Selecting fades the text color over 300 ms
 * to the selected color and adds a check icon at the end of the text once the fade finishes.
 * Deselecting fades to the unselected color and removes the icon at the end.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import hu.peltafen.onkormanyzatom.R

/**
 * Class for check-able views which contain a {TextView}
 * Usage:
 *      - Set it in XML layout as <CheckNotificationTextView> element
 *      - or inherit the class, then instantiate it
 */

open class CheckNotificationTextView : CheckView {

    /**
     * Match-parent size plus constraints on all four sides to this view's id make the frame fill
     * the whole view.
     */
    private val textContainer by lazy {
        val view = FrameLayout(context)
        view.layoutParams = ConstraintLayout.LayoutParams(-1, -1).apply {
            startToStart = this@CheckNotificationTextView.id
            endToEnd = this@CheckNotificationTextView.id
            topToTop = this@CheckNotificationTextView.id
            bottomToBottom = this@CheckNotificationTextView.id
        }
        view
    }

    /**
     * Layout gravity centers the wrap-content view in the frame, and text gravity centers the text
     * inside it; compoundDrawablePadding is the gap before the check icon added when the selection
     * animation ends.
     */
    val textView: TextView by lazy {
        val view = TextView(context)
        view.layoutParams = FrameLayout.LayoutParams(-2, -2). apply {
            gravity = Gravity.CENTER
        }
        view.gravity = Gravity.CENTER
        view.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_12)
        view.setLines(1)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        view.typeface = ResourcesCompat.getFont(context, R.font.raleway_bold)
        view.setTextColor(ContextCompat.getColor(context, R.color.white))
        view
    }

    /**
     * Reads and writes textView's text; the getter turns the CharSequence into a plain String.
     */
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Adding textContainer first and then textView builds the hierarchy once per instance; calling
     * this again would add views that already have a parent, which Android rejects.
     */
    private fun initViews() {
        addView(textContainer)
        textContainer.addView(textView)
    }

    override fun animateToSelected() {
        super.animateToSelected()
        // Starting from the current color keeps the fade continuous from whatever color the text
        // shows now.
        val colorFrom = textView.currentTextColor
        val colorTo = ContextCompat.getColor(context, R.color.selected_text_color)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
            duration = 300
            addUpdateListener { animator ->
                textView.setTextColor(animator.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Only the end icon slot gets a resource; the other three are 0, meaning no
                    // drawable.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_selected, 0)
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
        colorAnimation.start()
    }

    override fun animateToDeselected() {
        super.animateToDeselected()
        val colorFrom = textView.currentTextColor
        val colorTo = ContextCompat.getColor(context, R.color.unselected_text_color)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
            duration = 300
            addUpdateListener { animator ->
                textView.setTextColor(animator.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Passing 0 for every slot clears all compound drawables, including the check
                    // icon.
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
        colorAnimation.start()
    }
}
