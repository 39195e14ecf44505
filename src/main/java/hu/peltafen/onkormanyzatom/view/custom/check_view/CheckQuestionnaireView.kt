/*
 * Builds a selectable answer row on CheckView: a rounded container holds a multi-line question
 * text and, after addResult, an optional result text and a small circular mark. Child views are
 * created lazily and attached by initViews, which every constructor calls. Selection changes from
 * CheckView fade the text colours over 300 ms and swap the container between filled and outline
 * drawables, while animateWrong and animateGood flash the whole view through postDelayed steps
 * that setToDefault can reset.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.setElevationDepending

open class CheckQuestionnaireView : CheckView {

    /**
     * Both getters re-read the dimension on every access; dp8 resolves R.dimen.dp_16 and dp4
     * resolves R.dimen.dp_8.
     */
    internal val dp8: Int get() = resources.getDimensionPixelSize(R.dimen.dp_16)
    internal val dp4: Int get() = resources.getDimensionPixelSize(R.dimen.dp_8)

    /**
     * Constructors.
     */

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        initViews()
    }

    /**
     * Views.
     */

    val container: RelativeLayout by lazy {
        RelativeLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            background = ContextCompat.getDrawable(context, R.drawable.rounded_primary_outline)
            // ConstraintLayout.LayoutParams extends MarginLayoutParams, so the as? cast succeeds
            // and the 1 px start and end margins apply.
            layoutParams = layoutParams.apply {
                (this as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = 1
                    marginEnd = 1
                }
            }
        }
    }

    val textView: TextView by lazy {
        TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                marginEnd = dp8
                marginStart = dp8
            }
            // The question text sits at the end edge, centred vertically, and is cut with a
            // trailing ellipsis past five lines.
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            maxLines = 5
            ellipsize = TextUtils.TruncateAt.END
            typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
    }

    val resultText: TextView by lazy {
        TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                matchConstraintPercentHeight = 0.7f
                matchConstraintPercentWidth = 0.3f
                marginEnd = dp8
                marginStart = dp8
            }
            // The result text aligns opposite the question text, and long values lose their
            // beginning rather than their end.
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            ellipsize = TextUtils.TruncateAt.START
            typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }

    val markImage: ImageView by lazy {
        ImageView(context).apply {
            // The mark is a dp4 square with a circle background, inset by dp4 from the container's
            // top and start.
            layoutParams = RelativeLayout.LayoutParams(dp4, dp4)
                .apply {
                    marginStart = dp4
                    topMargin = dp4
                }
            setBackgroundResource(R.drawable.circle)
        }
    }

    /**
     * Init.
     */

    open fun initViews() {
        // Touching each lazy view here creates it; the question text lives inside container, so
        // the container's background frames it.
        addView(container)
        container.addView(textView)
        setElevationDepending(resources.getDimensionPixelSize(R.dimen.default_elevation).toFloat())
    }

    /**
     * Turns the row into a read-only result: a non-null result adds resultText and marked adds
     * markImage. Call it once, because a second call would pass a child that already has a parent
     * to addView, which Android rejects with an exception.
     */
    open fun addResult(marked: Boolean, result: String?) {
        if (result != null) {
            resultText.text = result
            container.addView(resultText)
        }
        if (marked) {
            container.addView(markImage)
        }
        // Moves the question text's start margin to six times dp8 to leave room for the result and
        // mark; reassigning layoutParams makes the change trigger a new layout.
        textView.apply {
            layoutParams = layoutParams.apply {
                (this as? ViewGroup.MarginLayoutParams)?.marginStart = dp8 * 6
            }
        }
        // Mirrors the mark in CheckView's checked state, then disables the view and drops its
        // listeners so the result cannot be toggled.
        checked = marked
        isEnabled = false
        removeListeners()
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
     * Only the question text changes; resultText keeps its colour until a selection animation
     * runs.
     */
    open fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    /**
     * Logic.
     */

    override fun animateToSelected() {
        super.animateToSelected()
        // Both texts fade from textView's current colour, so resultText jumps to that colour on
        // the first frame.
        val colorTo = ContextCompat.getColor(context, R.color.unselected_text_color)
        ValueAnimator.ofObject(
            ArgbEvaluator(), textView.currentTextColor, colorTo
        ).apply {
            duration = 300
            addUpdateListener { p0 ->
                textView.setTextColor(p0.animatedValue as Int)
                resultText.setTextColor(p0.animatedValue as Int)
            }
        }.start()
        container.background = ContextCompat.getDrawable(context, R.drawable.rounded_primary)
    }

    override fun animateToDeselected() {
        super.animateToDeselected()
        val colorTo = ContextCompat.getColor(context, R.color.selected_text_color)
        ValueAnimator.ofObject(
            ArgbEvaluator(), textView.currentTextColor, colorTo
        ).apply {
            duration = 300
            addUpdateListener { p0 ->
                textView.setTextColor(p0.animatedValue as Int)
                resultText.setTextColor(p0.animatedValue as Int)
            }
        }.start()
        container.background =
            ContextCompat.getDrawable(context, R.drawable.rounded_primary_outline)
    }

    /**
     * Resets after 100 ms, so right after animateWrong or animateGood it lands on their 100 ms
     * step, and their 200 and 400 ms steps still bring the flash colours back.
     */
    open fun setToDefault() {
        postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }, 100)
    }

    open fun animateWrong() {
        // Blinks between white on colorWrong and primary on transparent: on at 0, 200 and 400 ms,
        // off at 100 and 300 ms, so it ends highlighted; the background belongs to this view, not
        // container.
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorWrong))

        this.postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }, 100)
        this.postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorWrong))
        }, 200)
        this.postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }, 300)
        this.postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorWrong))
        }, 400)
    }

    open fun animateGood() {
        // Same five-step blink as animateWrong with colorGood, also ending highlighted.
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorGood))

        this.postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }, 100)
        this.postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorGood))
        }, 200)
        this.postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }, 300)
        this.postDelayed({
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorGood))
        }, 400)
    }
}
