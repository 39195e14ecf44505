package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.squareup.picasso.Picasso

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.addRipple
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.getScreenWidth

/**
 * Class for check-able views which contain an image
 * Usage:
 *      - Set it in XML layout as <CheckImageView> element
 *      - or inherit the class, then instantiate it
 */

open class CheckImageView : CheckView {

    /**
     * The CardView containing the elements of the view.
     */
    val card: CardView by lazy {
        val view = CardView(context)
        // -1 is MATCH_PARENT for both sides, so the card fills this view.
        view.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        view
    }

    /**
     * The group inside {@link #card}.
     */
    val group: ConstraintLayout by lazy {
        val view = ConstraintLayout(context)
        view.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        view
    }

    /**
     * The container inside {@link #group}.
     */
    val container: RelativeLayout by lazy {
        val view = RelativeLayout(context)
        view.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        view
    }

    /**
     * The results {TextView}, shown inside {@link #container}
     */
    val resultText: TextView by lazy {
        val view = TextView(context)
        // A fixed width of nine dp8 units with WRAP_CONTENT (-2) height, pinned to the bottom of
        // the container.
        view.layoutParams = RelativeLayout.LayoutParams(dp8 * 9, -2).apply {
            marginStart = dp8
            bottomMargin = dp8
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        view.setPadding(dp8, dp8, dp8, dp8)
        view.gravity = Gravity.CENTER
        // Ellipsizing at START keeps the end of a long result visible and cuts its beginning.
        view.ellipsize = TextUtils.TruncateAt.START
        view.typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        view.setTextColor(ContextCompat.getColor(context, R.color.white))
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        view
    }

    /**
     * The {ImageView} containing the image loaded into
     *      the view.
     */
    protected open val imageView: ImageView by lazy {
        val view = ImageView(context)
        view.layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
        // Until an image loads, a primary-to-dark gradient fills the image area.
        view.setImageDrawable(getEmptyGradient())
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.addRipple()
        view
    }

    /**
     * The white overlay above the {ImageView}
     */
    protected open val whiteOverlay: View by lazy {
        val view = View(context)
        view.visibility = View.GONE
        view.layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
        view.background = ColorDrawable(ContextCompat.getColor(view.context, R.color.white_30))
        view
    }

    /**
     * The check {ImageView}.
     */
    protected open val checkImageView: ImageView by lazy {
        val view = ImageView(context)
        view.layoutParams = ConstraintLayout.LayoutParams(60, 44).apply {
            endToEnd = this@CheckImageView.id
            topToTop = this@CheckImageView.id
            rightMargin = 12
            topMargin = 12
        }
        view.id = 0
        view.setBackgroundResource(R.drawable.ic_check_selected)
        view.alpha = 0f
        view
    }

    /**
     * Pixel size of dp_8. It is read from resources on every access.
     */
    internal val dp8: Int get() = resources.getDimensionPixelSize(R.dimen.dp_8)

    /**
     * This constructor has no attributes, so no XML image is loaded.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        construct(context, attrs)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        construct(context, attrs, defStyleAttr)
        initViews()
    }

    /**
     * The URL of the image last set for the view. Setting it loads the image with Picasso.
     * Note that the width of the image is automatically calculated and not customizable.
     */
    var image: String = ""
        set(value) {
            field = value
            // Square side is half the screen width minus three dp8. For example, with a 1080 px
            // screen and dp8 = 24 px, 540 - 72 = 468, giving a 468x468 image.
            val size = context.getScreenWidth() / 2 - (dp8 * 3)
            Picasso.get()
                    .load(value)
                    .resize(size, size)
                    .centerCrop()
                    .into(imageView)
        }

    protected open fun getPrimaryColor() = ContextCompat.getColor(context, R.color.colorPrimary)

    protected open fun getPrimaryDarkColor() = ContextCompat.getColor(context, R.color.colorPrimaryDark)

    protected open fun getEmptyGradient(): Drawable = GradientDrawable(GradientDrawable.Orientation.TR_BL, intArrayOf(getPrimaryColor(), getPrimaryDarkColor()) ).apply {
        cornerRadius = 0f
    }

    /**
     * The XML image is loaded without the resize used by the image setter and does not update
     * image. Index 0 is the first attribute of the CheckImageView styleable. The TypedArray is
     * recycled once it has been read.
     */
    private fun construct(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        if (attrs == null) return
        val attributes: TypedArray? = context.theme?.obtainStyledAttributes(
                attrs, R.styleable.CheckImageView, defStyleAttr, 0)
        attributes?.apply {
            val imageUrl = getString(0)
            imageUrl?.let {
                Picasso.get().load(imageUrl).into(imageView)
            }
            recycle()
        }
    }

    /**
     * Later children draw above earlier ones, so the order is image, white overlay, check icon,
     * then container on top.
     */
    private fun initViews() {
        addView(card)
        card.addView(group)
        group.addView(imageView)
        group.addView(whiteOverlay)
        group.addView(checkImageView)
        group.addView(container)
    }

    /**
     * Shows the final state and locks the view: listeners are removed and the view is disabled. A
     * null result adds no text. A non-null call adds resultText to the container once.
     */
    open fun addResult(marked: Boolean, result: String?) {
        removeListeners()

        result?.let {
            resultText.text = it
            if (resultText.parent == null) container.addView(resultText)
        }

        //Set check state, fade the white overlay and change the container background based on state
        checked = marked
        // A marked view shows its image clearly, while an unmarked one is dimmed by the overlay
        // and a white_30 container.
        if (marked) whiteOverlay.animateAlphaTo(0f)
        else whiteOverlay.animateAlphaTo(1f)
        container.setBackgroundColor(ContextCompat.getColor(context,
                if (marked) R.color.transparent else R.color.white_30))

        isEnabled = false
    }

    override fun animateToSelected() {
        // Selecting shows the check icon and fades out the dimming overlay. Deselecting does the
        // reverse.
        super.animateToSelected()
        checkImageView.animateAlphaTo(1f)
        whiteOverlay.animateAlphaTo(0f, false)
    }

    override fun animateToDeselected() {
        super.animateToDeselected()
        checkImageView.animateAlphaTo(0f, false)
        whiteOverlay.animateAlphaTo(1f)
    }
}
