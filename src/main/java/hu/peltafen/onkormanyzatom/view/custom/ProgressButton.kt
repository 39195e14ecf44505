/*
 * Turns a ConstraintLayout into a button that, when isLoading becomes true, shrinks from its
 * recorded width to a square of its own height while fading its children out and an added, tinted
 * ProgressBar in, and reverses this when isLoading becomes false. The constructors add the bar and
 * capture the original width after the first layout. startLoading and stopLoading share the
 * animator field: each cancels the current run before starting its own 300 ms ValueAnimator.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import hu.peltafen.onkormanyzatom.R

class ProgressButton : ConstraintLayout {

    // Width to restore when loading stops
    private var originalWidth = 0
    /**
     * Stored before start() and cleared by each run's end listener, so the next toggle can cancel
     * a run in progress.
     */
    private var animator: Animator? = null

    var isLoading: Boolean = false
        set(value) {
            // Repeating the current value returns early, so a rebinding does not restart the
            // animation.
            if (field == value) return
            field = value
            if (value) startLoading() else stopLoading()
        }

    private val progressBar: ProgressBar by lazy {
        ProgressBar(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                topToTop = this@ProgressButton.id
                bottomToBottom = this@ProgressButton.id
                startToStart = this@ProgressButton.id
                endToEnd = this@ProgressButton.id
                dimensionRatio = "1:1"
                matchConstraintPercentHeight = 0.75f
            }
            indeterminateDrawable.setTint(ContextCompat.getColor(context, R.color.progress_drawable_color))
            visibility = View.GONE
            alpha = 0f
        }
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

    private fun initViews() {
        addView(progressBar)
        // A one-shot listener captures the width after the first layout and removes itself, so the
        // widths later written by the animations never replace originalWidth; before that layout
        // originalWidth is 0.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            originalWidth = width
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    originalWidth = width
                }
            })
        }
    }

    // Shrinks the button to a square while fading the children out and the progress bar in
    private fun startLoading() {
        clearAnimation()
        // cancel() also fires the old run's end listeners, so a running stopLoading hides the bar
        // here and the start listener below shows it again.
        animator?.cancel()

        // Starts from originalWidth, not the current width: a 300 px by 60 px button narrows from
        // 300 to 60.
        ValueAnimator.ofInt(originalWidth, height).apply {
            duration = 300
            addUpdateListener { valueAnim ->
                updateLayoutParams { width = valueAnim.animatedValue as Int }
                progressBar.alpha = valueAnim.animatedFraction
                // Children fade twice as fast as the bar appears: alpha 0.5 at fraction 0.25 and 0
                // at 0.5.
                forEachChildren { it.alpha = (1f - valueAnim.animatedFraction * 2) }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    progressBar.visibility = View.VISIBLE
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    this@ProgressButton.animator = null
                    // Children go GONE only once the square is reached, so they take no space
                    // while loading.
                    forEachChildren {
                        it.visibility = View.GONE
                    }
                }
            })

            animator = this
            start()
        }
    }

    // Restores the original width while fading the children back in and the progress bar out
    private fun stopLoading() {
        clearAnimation()
        animator?.cancel()

        // Starts from the current width, so stopping mid-shrink grows back from wherever the
        // button had reached.
        ValueAnimator.ofInt(width, originalWidth).apply {
            duration = 300
            addUpdateListener { valueAnim ->
                updateLayoutParams { width = valueAnim.animatedValue as Int }
                progressBar.alpha = 1f - valueAnim.animatedFraction
                // Children alpha is at most 0 through the first half, then reaches 0.5 at fraction
                // 0.75 and 1 at the end.
                forEachChildren { it.alpha = (valueAnim.animatedFraction - 0.5f) * 2f }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    forEachChildren {
                        it.visibility = View.VISIBLE
                    }
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    this@ProgressButton.animator = null
                    progressBar.visibility = View.GONE
                }
            })

            animator = this
            start()
        }
    }

    // Applies the action to every child except the progress bar
    private fun forEachChildren(action: (View) -> Unit) {
        // Drops the progress bar from the children sequence so its alpha and visibility are set
        // only by the bar-specific lines.
        children.minus(progressBar).forEach(action)
    }
}
