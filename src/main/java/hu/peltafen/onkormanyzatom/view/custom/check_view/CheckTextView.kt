/*
 * Shows one centred, auto-sized label inside a CheckView and fades its colour when CheckView
 * reports selection changes. The label is created lazily, filled from the android:text attribute
 * when attributes are given, then attached by initViews.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import hu.peltafen.onkormanyzatom.R

open class CheckTextView : CheckView {

    /**
     * Constructors.
     */

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // construct runs before initViews, and setting text creates the lazy textView before
        // addView attaches it; the one-argument constructor has no attributes to read.
        construct(context, attrs)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        construct(context, attrs, defStyle)
        initViews()
    }

    /**
     * Views.
     */

    protected open val textView: TextView by lazy {
        TextView(context).apply {
            // Zero width and height mean match-constraint, so the percentages apply: 90% of the
            // width and 70% of the height, constrained on all four sides to this view's id.
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                startToStart = this@CheckTextView.id
                endToEnd = this@CheckTextView.id
                topToTop = this@CheckTextView.id
                bottomToBottom = this@CheckTextView.id
                matchConstraintPercentHeight = 0.7f
                matchConstraintPercentWidth = 0.9f
            }
            gravity = Gravity.CENTER
            // One line with uniform auto-sizing: the text shrinks from 16 sp in 1 sp steps down to
            // 12 sp to fit.
            setLines(1)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                12,
                16,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Getters and setters.
     */

    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    /**
     * Init methods.
     */

    private fun construct(context: Context, attrs: AttributeSet?, defStyle: Int = 0) {
        // Only android:text from the CheckTextView styleable is read, and the TypedArray is
        // recycled after reading.
        attrs ?: return
        context.theme?.obtainStyledAttributes(
            attrs, R.styleable.CheckTextView, defStyle, 0
        )?.let { attributes ->
            attributes.getString(R.styleable.CheckTextView_android_text)?.let {
                text = it
            }
            attributes.recycle()
        }
    }

    private fun initViews() {
        addView(textView)
    }

    /**
     * Logic methods.
     */

    override fun animateToSelected() {
        super.animateToSelected()
        // Selection fades the label toward selected_text_color over 300 ms, the reverse of
        // CheckQuestionnaireView's colour choice.
        val colorTo = ContextCompat.getColor(context, R.color.selected_text_color)
        ValueAnimator.ofObject(
            ArgbEvaluator(), textView.currentTextColor, colorTo
        ).apply {
            duration = 300
            addUpdateListener { p0 -> textView.setTextColor(p0.animatedValue as Int) }
        }.start()
    }

    override fun animateToDeselected() {
        super.animateToDeselected()
        val colorTo = ContextCompat.getColor(context, R.color.unselected_text_color)
        ValueAnimator.ofObject(
            ArgbEvaluator(), textView.currentTextColor, colorTo
        ).apply {
            duration = 300
            addUpdateListener { p0 -> textView.setTextColor(p0.animatedValue as Int) }
        }.start()
    }
}
