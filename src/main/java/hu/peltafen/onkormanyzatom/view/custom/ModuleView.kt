/*
 * Builds a dashboard tile as a CardView that shows a module's picture and name, or an empty
 * gradient with a "select function" prompt when no module is set. Assigning module or moduleV2
 * resets the select-mode flags and redraws the tile, and clicks go to a ModuleOnClickListener
 * along a path chosen by those flags. A long press starts select mode: the device vibrates, the
 * corner select icon appears, the card wobbles, and a full-screen overlay in the activity content
 * catches the next touch, forwards any hit on the icon and then reverses the animation. With
 * premium enabled, touches also tilt and shrink the card toward the finger.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.squareup.picasso.Picasso

import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.util.addRipple
import hu.peltafen.onkormanyzatom.util.getGlobalVisibleRect
import hu.peltafen.onkormanyzatom.util.isBarthasShitWreck
import hu.peltafen.onkormanyzatom.util.isClickInView
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.util.rotate
import hu.peltafen.onkormanyzatom.util.scale
import hu.peltafen.onkormanyzatom.util.vibrateDevice

open class ModuleView : CardView, View.OnTouchListener, View.OnClickListener,
    View.OnLongClickListener {

    companion object {
        /**
         * Largest rotation passed to rotate in onTouch, reached when the touch lies on the card's
         * edge; a touch halfway between centre and edge gives half of it.
         */
        const val BEND_FACTOR = 5f
    }

    /**
     * Cloned from parentConstraint in initViews before the children are added, filled by
     * setImageConstraints, then applied back; it holds only the image's constraints.
     */
    private val constraintSet by lazy { ConstraintSet() }
    /**
     * Root container filling the card; it holds the image, name and badge in every flavor except
     * "dodor", and gets a generated id because ConstraintSet works by view ids.
     */
    protected open val parentConstraint by lazy {
        ConstraintLayout(context).apply {
            id = generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            addRipple()
        }
    }
    /**
     * Only attached in the "dodor" flavor, where it holds the image instead of parentConstraint.
     */
    protected open val parentRelative by lazy {
        RelativeLayout(context).apply {
            id = generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            addRipple()
        }
    }
    protected open val imageView by lazy {
        ImageView(context).apply {
            // A 0x0 size lets the constraints from setImageConstraints set the real width and
            // height.
            layoutParams = ConstraintLayout.LayoutParams(0, 0)
            // A fixed id so moduleName and indicator can anchor to the image and the constraint
            // set can address it.
            id = R.id.dashboard_item_image
            setImageDrawable(emptyGradient)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
    /**
     * Added straight to the card and centred; drawModule and drawModuleV2 show it only while no
     * module is set.
     */
    protected open val selectModuleText by lazy {
        TextView(context).apply {
            visibility = View.VISIBLE
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            setLines(2)
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
            typeface = ResourcesCompat.getFont(context, R.font.raleway_bold)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setText(R.string.dashboard_select_function)
            compoundDrawablePadding = dp8
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
        }
    }
    /**
     * Starts hidden, transparent and at 0.7 scale; doSelectAnimation grows it to full size and
     * reverseSelectAnimAnimation shrinks it back and hides it.
     */
    protected open val selectModuleIcon by lazy {
        ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.select_module_size),
                resources.getDimensionPixelSize(R.dimen.select_module_size)
            ).apply {
                gravity = Gravity.TOP or Gravity.END
                topMargin = dp8
                rightMargin = dp8
            }
            resources.getDimensionPixelSize(R.dimen.select_module_icon_padding).let {
                setPadding(it, it, it, it)
            }
            background =
                ContextCompat.getDrawable(context, R.drawable.gradient_main_reverse_circle)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            visibility = View.GONE
            setImageResource(R.drawable.ic_select_module)
            contentDescription = context.getString(R.string.select_module_title)
            scaleX = .7f
            scaleY = .7f
            alpha = 0f
            isFocusable = true
            isClickable = true
            setOnClickListener {
                // A click is forwarded only while select mode is on and selection is enabled, so a
                // tap during the fade-out does nothing.
                if (isInSelectMode()) {
                    onModuleClickListener?.onSelectModuleClick(this@ModuleView)
                }
            }
        }
    }
    /**
     * The later gravity and setTextSize calls win over the earlier ones, so the name ends up
     * centred horizontally at 14sp until drawModuleV2 sets 16.
     */
    protected open val moduleName by lazy {
        TextView(context).apply {
            visibility = View.GONE
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Outside the "dodor" flavor the name is placed below the image; in that flavor it
                // is never attached.
                if(BuildConfig.FLAVOR != "dodor") topToBottom = imageView.id
                topMargin = dp8
                leftMargin = dp8
                rightMargin = dp8
            }
            gravity = Gravity.BOTTOM
            setLines(2)
            textSize = resources.getDimensionPixelSize(R.dimen.module_item_text_size).toFloat()
            maxLines = 2
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_HORIZONTAL
            typeface = ResourcesCompat.getFont(context, R.font.raleway_bold)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            text = ""
        }
    }
    /**
     * A 50x50 pixel badge pinned to the image's top-end corner and tinted with color_indicator; it
     * is shown only while moduleV2.badge is true.
     */
    protected open val indicator by lazy {
        ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(50, 50)
                .apply {
                    topToTop = imageView.id
                    endToEnd = imageView.id
                }
            visibility = View.GONE
            setImageResource(R.drawable.notification_indicator)
            ContextCompat.getColor(
                context,
                R.color.color_indicator
            ).apply {
                setColorFilter(this, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Half-black layer over the whole card shown by setEnabled(false); it is neither clickable nor
     * focusable.
     */
    protected open val disabledOverlay by lazy {
        View(context).apply {
            visibility = View.GONE
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
            background = ColorDrawable(ContextCompat.getColor(context, R.color.black_50))
            isFocusable = false
            isClickable = false
        }
    }

    /**
     * Lazy, so it is only built when read; initViews does not attach it.
     */
    protected open val darkOverlay by lazy {
        ImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE)
            }
            setImageDrawable(ContextCompat.getDrawable(context,R.drawable.grad))
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Raw flag; callers should use isInSelectMode, which also requires isSelectionEnabled.
     */
    private var inSelectMode = false
    protected open var overlayTouchView: View? = null
    /**
     * True until the first module or moduleV2 assignment; while true, any click asks the listener
     * to choose a module.
     */
    protected var inInitSelectMode = true
    private var onModuleClickListener: ModuleOnClickListener? = null
    fun setOnModuleClickListener(listener: ModuleOnClickListener?) { onModuleClickListener = listener }
    /**
     * Turning selection off hides both select prompts at once; turning it back on does not show
     * them again.
     */
    var isSelectionEnabled = true
        set(value) {
            field = value
            if (!field) {
                selectModuleIcon.visibility = View.GONE
                selectModuleText.visibility = View.GONE
            }
        }

    // Bending on touch is only available with premium enabled
    protected var isBendingEnabled = false
        set(value) {
            // The elvis applies to the preference only, so setting true with premium off or
            // unknown still stores false.
            field = value && DashboardPreferences.getIsPremiumEnabled(context) ?: false
        }

    /**
     * Every constructor reads the premium flag before initViews so bending is known before any
     * touch arrives.
     */
    constructor(context: Context) : super(context) {
        isBendingEnabled = DashboardPreferences.getIsPremiumEnabled(context) ?: false
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isBendingEnabled = DashboardPreferences.getIsPremiumEnabled(context) ?: false
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isBendingEnabled = DashboardPreferences.getIsPremiumEnabled(context) ?: false
        initViews()
    }

    /**
     * Read from the module_item_space dimension on each access, so the value follows the resource
     * rather than a fixed 8dp.
     */
    protected val dp8: Int
        get() = resources.getDimensionPixelSize(R.dimen.module_item_space)
    protected val dpPadding: Int
        get() = resources.getDimensionPixelSize(R.dimen.dp_48)

    /**
     * Changes the flag only; no animation runs and no overlay is added or removed.
     */
    fun setInSelectMode(value: Boolean) {
        inSelectMode = value
    }

    fun isInSelectMode(): Boolean {
        return inSelectMode && isSelectionEnabled
    }

    fun clearSelection() {
        if (isInSelectMode()) reverseSelectAnimAnimation()
    }

    protected open val primaryColor: Int
        get() = ContextCompat.getColor(
            context,
            R.color.colorPrimary
        )
    protected open val primaryDarkColor: Int
        get() = ContextCompat.getColor(
            context,
            R.color.colorPrimaryDark
        )
    /**
     * A new diagonal drawable on each access, running from the primary colour at the top right to
     * the dark primary at the bottom left.
     */
    protected open val emptyGradient: Drawable
        get() = GradientDrawable(
            GradientDrawable.Orientation.TR_BL, intArrayOf(
                primaryColor,
                primaryDarkColor
            )
        ).apply { cornerRadius = 0f }

    /**
     * Order matters: the constraint set is cloned from the empty root, children are added,
     * constraints are applied, and only then is the image's bottom margin set so that applyTo
     * cannot overwrite it.
     */
    open fun initViews() {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        setPreventCornerOverlap(true)
        cardElevation = 0f
        constraintSet.clone(parentConstraint)
        addView(parentConstraint)

        if (BuildConfig.FLAVOR != "dodor") {
            parentConstraint.addView(imageView)
        } else {
            addView(parentRelative)
            parentRelative.addView(imageView)
        }

        addView(selectModuleText)
        addView(selectModuleIcon)
        if (BuildConfig.FLAVOR != "dodor") {
            parentConstraint.addView(moduleName)
        }
        addView(disabledOverlay)
        if (BuildConfig.FLAVOR != "dodor") {
            parentConstraint.addView(indicator)
        }


        setImageConstraints()

        constraintSet.applyTo(parentConstraint)
        (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_26)
            imageView.layoutParams = it
        }
        // The listeners go through super because this class's own setters discard whatever they
        // are given.
        super.setOnTouchListener(this)
        super.setOnClickListener(this)
        super.setOnLongClickListener(this)

    }

    /**
     * Pins all four sides of the image to the parent so it is centred, makes it 49% of the
     * parent's height, and the 1:1 ratio makes the width follow that height.
     */
    private fun setImageConstraints() {
        constraintSet.apply {
            connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(
                imageView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(
                imageView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            setDimensionRatio(imageView.id, "1:1")
            constrainPercentHeight(imageView.id, 0.49f)
        }
    }

    /**
     * Returns false in every case, so the touch still reaches the click and long-click handling.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {


        if (event != null && isBendingEnabled) {
            // Lifting or cancelling the touch animates the card back to no tilt and full size over
            // 200ms.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                this.animate()
                    .rotationX(0f).scaleX(1f)
                    .rotationY(0f).scaleY(1f)
                    .setDuration(200).start()
            } else {
                val v = this
                val newRect = v.getGlobalVisibleRect()
                // Worked example: card top 100, bottom 300, centre 200; a touch at rawY 250 gives
                // -(50*5)/100 = -2.5, and a touch at the centre gives 0.
                val rotationX = -(((event.rawY - newRect.exactCenterY()) * BEND_FACTOR) /
                        (newRect.bottom - newRect.exactCenterY()))
                val rotationY = (((event.rawX - newRect.exactCenterX()) * BEND_FACTOR) /
                        (newRect.right - newRect.exactCenterX()))

                // The card is pressed to 95% size while the finger is down; the tilt is skipped
                // when isBarthasShitWreck is set.
                v.scale(0.95f, 0.95f)
                if (!isBarthasShitWreck) v.rotate(rotationX, rotationY)

            }
        }


        return false
    }

    /**
     * Clears the badge first, then picks one path in order: initial select request, leaving select
     * mode, a moduleV2 click, a module click, and otherwise a select request.
     */
    override fun onClick(v: View?) {
        moduleV2?.apply {
            badge = false
            indicator.visibility = if (badge) View.VISIBLE else View.GONE
        }

        if (inInitSelectMode) {
            onModuleClickListener?.onSelectModuleClick(this)
        } else if (isInSelectMode()) {
            reverseSelectAnimAnimation()
        } else if (moduleV2 != null) {
            // A moduleV2 click is reported as MenuModule.ARTICLES together with the module itself.
            onModuleClickListener?.onModuleClick(this, MenuModule.ARTICLES,moduleV2)
        } else if (module != null && onModuleClickListener != null) {
            onModuleClickListener!!.onModuleClick(this, module, null)
        } else {
            onModuleClickListener?.onSelectModuleClick(this)
        }
    }

    /**
     * Consumes the long press only when it starts select mode; returning false otherwise lets the
     * touch still end in onClick.
     */
    override fun onLongClick(v: View?): Boolean {
        if (isSelectionEnabled && !isInSelectMode()) {
            doSelectAnimation()
            return true
        }

        return false
    }

    /**
     * Only changes the dim overlay and the card's transparency.
     */
    override fun setEnabled(enabled: Boolean) {
        disabledOverlay.visibility = if (!enabled) View.VISIBLE else View.GONE
        alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Equal values are ignored; a non-null value leaves select mode, null enters it, and either
     * way the initial select request ends.
     */
    open var module: MenuModule? = null
        set(value) {
            if (field == value) return
            field = value
            inSelectMode = value == null
            inInitSelectMode = false
            drawModule()
        }

    /**
     * Follows the same rules as module; the two properties are separate, and onClick checks
     * moduleV2 first.
     */
    open var moduleV2: Module? = null
        set(value) {
            if (field == value) return
            field = value
            inSelectMode = value == null
            inInitSelectMode = false
            drawModuleV2()
        }

    /**
     * Picasso loads the image asynchronously; clearing the module restores the gradient and the
     * "select function" prompt.
     */
    protected open fun drawModule() {
        if (module != null) {
            Picasso.get().load(module!!.image).into(imageView)
            moduleName.setText(module!!.text)
            moduleName.visibility = View.VISIBLE
            selectModuleText.visibility = View.GONE
        } else {
            imageView.setImageDrawable(emptyGradient)
            moduleName.text = ""
            moduleName.visibility = View.GONE
            selectModuleText.visibility = View.VISIBLE
        }
    }

    /**
     * Also sets the badge from the module, and shows or hides the name and prompt like drawModule
     * does.
     */
    protected open fun drawModuleV2() {
        moduleV2?.apply {
            Picasso.get().load(thumbnail).into(imageView)
            moduleName.text = getName(context)
            moduleName.textSize = 16f
            moduleName.visibility = View.VISIBLE
            selectModuleText.visibility = View.GONE
            indicator.visibility = if (badge) View.VISIBLE else View.GONE
        } ?: run {
            imageView.setImageDrawable(emptyGradient)
            moduleName.text = ""
            moduleName.visibility = View.GONE
            selectModuleText.visibility = View.VISIBLE
        }
    }

    /**
     * Discards the given listener so the view keeps itself as its own handler; outside code uses
     * setOnModuleClickListener.
     */
    @Deprecated(message = "use addListener")
    override fun setOnClickListener(l: OnClickListener?) {
    }

    @Deprecated(message = "use addListener")
    override fun setOnLongClickListener(l: OnLongClickListener?) {
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
    }

    /**
     * The overlay is created before the flag is set, so the next touch anywhere on screen ends
     * select mode.
     */
    protected fun doSelectAnimation() {
        context.vibrateDevice()
        createOverlayView()

        inSelectMode = true
        selectModuleIcon.visibility = View.VISIBLE
        selectModuleIcon.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .start()
        imageView.animate()
            .alpha(0.7f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .start()
        // Keyframes 0, -2, 0, 2, 0, -2, 0 over 300ms give a short wobble that ends with no
        // rotation.
        ValueAnimator.ofFloat(0f, -2f, 0f, 2f, 0f, -2f, 0f)
            .apply { duration = 300 }
            .apply { addUpdateListener { rotation = it.animatedValue as Float } }
            .start()

    }

    /**
     * The overlay is removed first so it stops catching touches while the reverse animation plays.
     */
    protected fun reverseSelectAnimAnimation() {
        overlayTouchView?.remove()
        overlayTouchView = null
        inSelectMode = false


        imageView.animate()
            .alpha(1f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .start()
        ValueAnimator.ofFloat(1f, 0.7f)
            .apply { duration = 300 }
            .apply {
                addUpdateListener {
                    selectModuleIcon.scaleX = it.animatedValue as Float
                    selectModuleIcon.scaleY = it.animatedValue as Float
                    // Scale runs from 1 to 0.7 while alpha uses the fraction, so halfway the icon
                    // is at 0.85 scale and 0.5 alpha; the icon is hidden when the animation ends.
                    selectModuleIcon.alpha = 1 - it.animatedFraction
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        selectModuleIcon.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationStart(animator: Animator) {}
                })
            }
            .start()


    }

    /**
     * Needs an Activity context to reach the content view; otherwise it returns without adding an
     * overlay.
     */
    protected fun createOverlayView() {
        val viewGroup =
            (context as? Activity)?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                ?: return
        // Any earlier overlay is removed so only one sits over the screen.
        overlayTouchView?.remove()
        overlayTouchView = object : View(context) {

            override fun onTouchEvent(event: MotionEvent?): Boolean {
                if (event == null) return false
                // The select icon is clicked before reverseSelectAnimAnimation clears the flag, so
                // its isInSelectMode check still passes.
                val clickOnModuleView = this@ModuleView.isClickInView(event)
                if (clickOnModuleView && selectModuleIcon.isClickInView(event)) {
                    selectModuleIcon.performClick()
                }

                reverseSelectAnimAnimation()
                // Reports the touch as handled only when it landed on this card.
                return clickOnModuleView
            }
        }
        viewGroup.addView(overlayTouchView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))

    }

    /**
     * onSelectModuleClick has an empty default, so implementers only need onModuleClick, which
     * gets either a MenuModule or a Module depending on which property is set.
     */
    interface ModuleOnClickListener {
        fun onModuleClick(view: ModuleView, module: MenuModule?, modulev2: Module?)
        fun onSelectModuleClick(view: ModuleView) {
        }
    }


}
