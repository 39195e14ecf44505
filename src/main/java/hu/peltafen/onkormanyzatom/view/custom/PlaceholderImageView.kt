/*
 * A FrameLayout that serves as a Picasso Target. It stacks a full-size image view under a
 * placeholder icon and cross-fades from the icon to a loaded bitmap. On the first bitmap since
 * construction or reset, onBitmapLoaded runs a 300 ms animator that raises the image's alpha while
 * lowering the placeholder's; when the animator ends, loaded becomes true and the placeholder is
 * hidden. reset and onBitmapFailed cancel any fade and go back to showing only the placeholder.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import hu.peltafen.onkormanyzatom.R

open class PlaceholderImageView : FrameLayout, Target {

    /**
     * Starts gone at full opacity; onMeasure makes it visible.
     */
    val placeholder by lazy {
        ImageView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                }
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            visibility = View.GONE
            alpha = 1f
            setImageResource(R.drawable.ic_placeholder)
        }
    }
    /**
     * Starts gone and fully transparent, so nothing shows until a fade begins.
     */
    val imageView by lazy {
        ImageView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            visibility = View.GONE
            alpha = 0f
        }
    }

    /**
     * Set only when a fade ends and cleared by reset; while it is false, every bitmap starts a new
     * fade.
     */
    private var loaded = false

    /**
     * Kept so that reset can cancel a running fade.
     */
    private var fadeAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        // Children added later draw on top, so the placeholder covers the image.
        addView(imageView)
        addView(placeholder)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The placeholder is measured at half the content size; a 300x200 view with 10 px padding
        // on every side gives 140x90, which the frame layout centres through the CENTER gravity.
        placeholder.measure(
            View.MeasureSpec.makeMeasureSpec(
                (measuredWidth - paddingStart - paddingEnd) / 2,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                (measuredHeight - paddingTop - paddingBottom) / 2,
                View.MeasureSpec.EXACTLY
            )
        )
        // Every measure pass shows the placeholder again, even after a fade has hidden it; by then
        // its alpha is 0, so it stays unseen.
        placeholder.visibility = View.VISIBLE
        imageView.measure(
            View.MeasureSpec.makeMeasureSpec(
                measuredWidth - paddingStart - paddingEnd,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                measuredHeight - paddingTop - paddingBottom,
                View.MeasureSpec.EXACTLY
            )
        )
    }

    fun reset() {
        // Cancelling a running animator also fires its end listeners, which hide the placeholder
        // and set loaded, so the assignments below must come after it.
        fadeAnimator?.cancel()
        fadeAnimator = null
        placeholder.clearAnimation()
        imageView.clearAnimation()

        placeholder.visibility = View.VISIBLE
        placeholder.alpha = 1f

        imageView.visibility = View.GONE
        imageView.alpha = 0f

        loaded = false
    }

    /**
     * A failed load returns to the placeholder-only state.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        reset()
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // nothing to do here
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // A null bitmap is ignored.
        if (bitmap != null) {
            // Once loaded is true, later bitmaps replace the image without any fade; a bitmap that
            // arrives during a fade also starts a second animator.
            imageView.setImageBitmap(bitmap)

            if (!loaded) {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    // Stored before start so that reset can cancel it.
                    fadeAnimator = this
                    duration = 300
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            // The image becomes visible while its alpha is still 0.
                            imageView.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationEnd(animator: Animator) {}

                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    addListener(object : Animator.AnimatorListener {
                        // Hiding the placeholder here keeps it gone once the fade is complete.
                        override fun onAnimationEnd(animator: Animator) {
                            placeholder.visibility = View.GONE
                            loaded = true
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationRepeat(animator: Animator) {}

                        override fun onAnimationStart(animator: Animator) {}
                    })
                    addUpdateListener {
                        // Cross-fade: at an animated value of 0.25 the image has alpha 0.25 and
                        // the placeholder 0.75.
                        imageView.alpha = it.animatedValue as Float
                        placeholder.alpha = 1f - (it.animatedValue as Float)
                    }
                }.start()
            }
        }

    }

}
