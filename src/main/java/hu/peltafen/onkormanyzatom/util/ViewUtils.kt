/*
 * Extension helpers for Android views, RecyclerViews, text fields, window insets and resources.
 * The image loaders share the Picasso singleton: the ImageView overloads for String and Int, and
 * both PlaceholderImageView overloads, cancel any earlier request on the view before starting a
 * new one, so a stale load cannot overwrite a reused view. The optional request lambda runs on the
 * RequestCreator before into(), so callers can add placeholders or transforms. Function-typed vals
 * such as getContext or getDp8 expose properties under getter names, and the rest are independent
 * one-shot helpers with no shared state.
 */
package hu.peltafen.onkormanyzatom.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.forEach
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Notifies the adapter of the smallest change from oldSize rows to newSize rows: the shared prefix
 * is reported as changed, then the tail as inserted or removed. For example, 5 to 3 reports
 * changed(0, 3) and removed(3, 2), and 2 to 4 reports changed(0, 2) and inserted(2, 2). Two zero
 * sizes send nothing.
 */
fun RecyclerView.Adapter<*>.notifyReload(oldSize: Int, newSize: Int = itemCount) {
        val minSize = min(oldSize, newSize)
        if (minSize > 0)
            notifyItemRangeChanged(0, minSize)
        if (newSize > minSize)
            notifyItemRangeInserted(minSize, newSize - minSize)
        if (oldSize > minSize)
            notifyItemRangeRemoved(minSize, oldSize - minSize)
    }

/**
 * A null file returns without touching the view. Unlike the String and Int overloads, this one
 * does not cancel an earlier request.
 */
fun ImageView.load(
    file: File?,
    request: ((RequestCreator) -> Unit)? = null
) {
    if (file != null) {
        val creator = Picasso.get().load(file)
        request?.invoke(creator)
        creator.into(this)
    }
}

fun ImageView.load(
    uri: Uri?,
    request: ((RequestCreator) -> Unit)? = null
) {
    if (uri != null) {
        val creator = Picasso.get().load(uri)
        request?.invoke(creator)
        creator.into(this)
    }
}

/**
 * Cancelling comes before the empty check, so a null or empty URL still stops a pending load while
 * leaving the current image on screen.
 */
fun ImageView.load(
    url: String?,
    request: ((RequestCreator) -> Unit)? = null
) {
    Picasso.get().cancelRequest(this)
    if (url.isNullOrEmpty()) return
    val creator = Picasso.get().load(url)
    request?.invoke(creator)
    creator.into(this)
}

/**
 * A null resource id clears the image, after any pending load has been cancelled.
 */
fun ImageView.load(
    res: Int?,
    request: ((RequestCreator) -> Unit)? = null
) {
    Picasso.get().cancelRequest(this)
    if (res != null) {
        val creator = Picasso.get().load(res)
        request?.invoke(creator)
        creator.into(this)
    } else {
        setImageDrawable(null)
    }
}

/**
 * The view is passed as a Picasso Target, so the bitmap arrives through its Target callbacks and
 * not through ImageView loading. The cancel call must use the same Target cast. Strings starting
 * with "https" are fetched as URLs, and any other string is loaded as a local file path.
 */
fun PlaceholderImageView.load(
    url: String?,
    request: ((RequestCreator) -> Unit)? = null
) {
    Picasso.get().cancelRequest(this as Target)
    if(url.isNullOrEmpty()) return
    val creator = if(url.startsWith("https"))
        Picasso.get().load(url)
    else
        Picasso.get().load(File(url))
    request?.invoke(creator)
    creator.into(this as Target)
}

fun PlaceholderImageView.load(
    uri: Uri?,
    request: ((RequestCreator) -> Unit)? = null
) {
    Picasso.get().cancelRequest(this as Target)
    if(uri == null) return
    val creator = Picasso.get().load(uri)
    request?.invoke(creator)
    creator.into(this as Target)
}

/**
 * Adapts a plain lambda to the library's YouTubePlayerCallback, which runs once the player is
 * ready.
 */
fun YouTubePlayerView.getYouTubePlayerWhenReady(callback: (YouTubePlayer) -> Unit) {
    getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            callback.invoke(youTubePlayer)
        }
    })
}

/**
 * Loads the markup as UTF-8 text/html with no base URL and no history URL. A null html leaves the
 * current page in place.
 */
fun WebView.loadHtml(html: String?) {
    if(html != null) loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}

/**
 * Compares calendar fields, not elapsed time. A different year, or more than 7 days apart by
 * day-of-year, gives the absolute form "year. month-name day.". On the same day, the same hour
 * gives "less than 1 hour", and otherwise the hour-of-day difference is shown, so 10:59 against
 * 11:01 gives 1. One day-of-year back gives "yesterday", and 2 to 7 days gives the day count.
 */
fun TextView.setFlexibleDateText(date: Date?) {
    if (date == null) return
    val cal = Calendar.getInstance()
    cal.time = date
    val nowCal = Calendar.getInstance()
    if (cal[Calendar.YEAR] != nowCal[Calendar.YEAR] || nowCal[Calendar.DAY_OF_YEAR] - cal[Calendar.DAY_OF_YEAR] > 7) {
        text = "" + cal[Calendar.YEAR] + ". " + cal.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        ) + " " + cal[Calendar.DAY_OF_MONTH] + "."
    } else {
        if (nowCal[Calendar.DAY_OF_YEAR] == cal[Calendar.DAY_OF_YEAR]) {
            if (nowCal[Calendar.HOUR_OF_DAY] == cal[Calendar.HOUR_OF_DAY])
                setText(R.string.time_less_than_1_hour)
            else
                text =
                    context.getString(R.string.time_d_hour, nowCal[Calendar.HOUR_OF_DAY] - cal[Calendar.HOUR_OF_DAY])
        } else if (nowCal[Calendar.DAY_OF_YEAR] - 1 == cal[Calendar.DAY_OF_YEAR]) {
            setText(R.string.time_yesterday)
        } else {
            text = context.getString(R.string.time_d_day, nowCal[Calendar.DAY_OF_YEAR] - cal[Calendar.DAY_OF_YEAR])
        }
    }
}

/**
 * Same rules as the Date overload, applied to epoch milliseconds.
 */
fun TextView.setFlexibleDateText(date: Long?) {
    if (date != null) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        val nowCal = Calendar.getInstance()
        if (cal[Calendar.YEAR] != nowCal[Calendar.YEAR] || nowCal[Calendar.DAY_OF_YEAR] - cal[Calendar.DAY_OF_YEAR] > 7) {
            text = "" + cal[Calendar.YEAR] + ". " + cal.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.getDefault()
            ) + " " + cal[Calendar.DAY_OF_MONTH] + "."
        } else {
            if (nowCal[Calendar.DAY_OF_YEAR] == cal[Calendar.DAY_OF_YEAR]) {
                if (nowCal[Calendar.HOUR_OF_DAY] == cal[Calendar.HOUR_OF_DAY])
                    setText(R.string.time_less_than_1_hour)
                else
                    text =
                        context.getString(R.string.time_d_hour, nowCal.get(Calendar.HOUR_OF_DAY) - cal[Calendar.HOUR_OF_DAY])
            } else if (nowCal[Calendar.DAY_OF_YEAR] - 1 == cal[Calendar.DAY_OF_YEAR]) {
                setText(R.string.time_yesterday)
            } else {
                text = context.getString(R.string.time_d_day, nowCal[Calendar.DAY_OF_YEAR] - cal[Calendar.DAY_OF_YEAR])
            }
        }
    }
}

/**
 * The lambdas are noinline because the anonymous listener object stores them. Each callback left
 * null is skipped. A single-listener call resolves to the platform member, so this overload is
 * reached through named lambda arguments.
 */
inline fun SeekBar.setOnSeekBarChangeListener(
    noinline onStartTrackingTouch: ((SeekBar) -> Unit)? = null,
    noinline onStopTrackingTouch: ((SeekBar) -> Unit)? = null,
    noinline onProgressChanged: ((SeekBar, Int, Boolean) -> Unit)? = null
) {
    setOnSeekBarChangeListener(object :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onProgressChanged?.invoke(seekBar, progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            onStartTrackingTouch?.invoke(seekBar)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            onStopTrackingTouch?.invoke(seekBar)
        }
    })
}

/**
 * Resolves the theme's selectableItemBackground with references followed, so resourceId names the
 * drawable. It replaces any existing background.
 */
fun View.addRipple() {
    with(TypedValue()) {
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            this,
            true
        )
        setBackgroundResource(resourceId)
    }
}

/**
 * Changing transformationMethod resets the cursor, so the selection is saved first and restored
 * afterwards. A value of -1 means there is no cursor, and in that case nothing is restored.
 */
var EditText.adaptingTransformationMethod
    get() = transformationMethod
    set(method) {
        val start = selectionStart
        val end = selectionEnd
        transformationMethod = method
        if (start != -1 && end != -1) setSelection(start, end)
        else if (start != -1) setSelection(start)
    }

/**
 * Toggles between masked and plain text through adaptingTransformationMethod, which keeps the
 * cursor where it was.
 */
fun EditText.swapPasswordTransformationMethod() {
    adaptingTransformationMethod = if (transformationMethod is PasswordTransformationMethod)
        null else PasswordTransformationMethod()
}

/**
 * Picks the eye icon from whether the given method masks the text, usually the field's current
 * transformationMethod.
 */
fun ImageView.setEyeIcon(transformationMethod: TransformationMethod?) {
    setImageResource(
        if (transformationMethod is PasswordTransformationMethod)
            R.drawable.ic_eye
        else
            R.drawable.ic_eye_2
    )
}

/**
 * Looks up a drawable named "ic_weather_" followed by src. getIdentifier returns 0 when no such
 * drawable exists, including when src is null (the name becomes "ic_weather_null"), and then
 * ic_weather_02d is used.
 */
fun ImageView.setWeatherSource(src: String?) {
    val id = context.resources.getIdentifier(
        "ic_weather_$src",
        "drawable",
        context.packageName
    )
    setImageResource(if (id == 0) R.drawable.ic_weather_02d else id)
}

/**
 * Tells RecyclerView that item changes never change its own size and keeps cacheSize off-screen
 * holders (5 by default) bound, so scrolling back does not rebind images.
 */
fun RecyclerView.applyFasterImageLoading(cacheSize: Int = 5) {
    setHasFixedSize(true)
    setItemViewCacheSize(cacheSize)
}

/**
 * Visits only attached child views. With reified T the cast is checked, so a holder of another
 * type throws ClassCastException.
 */
inline fun <reified T : RecyclerView.ViewHolder> RecyclerView.forEachVisibleHolder(action: (T) -> Unit) {
    forEach {
        action(getChildViewHolder(it) as T)
    }
}

fun RecyclerView.setEdgeEffectFactory(producer: (recyclerView: RecyclerView, direction: Int) -> EdgeEffect) {
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return producer(view, direction)
        }
    }
}

/**
 * Hides the view first and then detaches it when its parent is a ViewGroup. A view with no parent
 * stays GONE.
 */
fun View.remove() {
    visibility = View.GONE
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Truncates the event's x and y to ints and tests them against this view's visible rectangle in
 * window coordinates.
 */
fun View.isClickInView(event: MotionEvent): Boolean = globalVisibleRect.contains(event.x.toInt(), event.y.toInt())

/**
 * Returns early only when the premium flag is exactly false, so null or true applies the
 * elevation. CardView draws its own shadow, so it is given cardElevation.
 */
fun View.setElevationDepending(px: Float) {
    if(DashboardPreferences.getIsPremiumEnabled(context) == false) return
    if (this is CardView)
        cardElevation = px
    else ViewCompat.setElevation(this, px)
}

// RecyclerView
val RecyclerView.ViewHolder.context: Context get() = itemView.context
val getContext: RecyclerView.ViewHolder.() -> Context = { context }

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int): String {
    return context.getString(resId)
}

fun RecyclerView.ViewHolder.getString(
    @StringRes resId: Int,
    vararg formatArgs: Any
): String {
    return context.getString(resId, *formatArgs)
}

// TextView
fun TextView.updateCompoundDrawables(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    // A resource id of 0 maps to null, which the Drawable overload treats as "keep the current
    // drawable", so 0 never clears a side.
    fun compoundDrawableFor(view: TextView, @DrawableRes resId: Int): Drawable? =
        if (resId == 0) null else ContextCompat.getDrawable(view.context, resId)

    updateCompoundDrawables(
        left = compoundDrawableFor(this, left),
        top = compoundDrawableFor(this, top),
        right = compoundDrawableFor(this, right),
        bottom = compoundDrawableFor(this, bottom)
    )
}

fun TextView.updateCompoundDrawables(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) {
    // compoundDrawables returns the left, top, right and bottom drawables in that order. Every
    // null argument keeps that side's current drawable, and bounds are reset to each drawable's
    // intrinsic size.
    val (left_, top_, right_, bottom_) = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        left ?: left_, top ?: top_,
        right ?: right_, bottom ?: bottom_
    )
}

val WindowInsetsCompat.systemBars: Insets
    get() = getInsets(WindowInsetsCompat.Type.systemBars())


val WindowInsetsCompat.ime: Insets
    get() = getInsets(WindowInsetsCompat.Type.ime())

val WindowInsetsCompat.systemTop: Int
    get() = systemBars.top

val WindowInsetsCompat.systemBottom: Int
    get() = systemBars.bottom

// Getter-named forms of properties in this package, for callers that call them as functions:
// x.getFoo(), getFoo(x), or getFoo() on an implicit receiver.
val getSystemTop: WindowInsetsCompat.() -> Int = { systemTop }
val getSystemBottom: WindowInsetsCompat.() -> Int = { systemBottom }

val WindowInsetsCompat.imeBottom: Int
    get() = ime.bottom


val View.inflater: LayoutInflater get() = LayoutInflater.from(context)
val getInflater: View.() -> LayoutInflater = { inflater }

// TextView
fun TextView.setTextColorResource(@ColorRes res: Int) = setTextColor(
    ContextCompat.getColor(context, res)
)

/**
 * Builds a single-color ColorStateList, so the tint is the same in every view state.
 */
fun TextView.setCompoundDrawableTint(color: Int) = TextViewCompat.setCompoundDrawableTintList(
    this, ColorStateList.valueOf(color)
)

fun TextView.setCompoundDrawableTintResource(@ColorRes id: Int) =
    setCompoundDrawableTint(ContextCompat.getColor(context, id))


/**
 * Moves the view 15px left, then springs it back to 0 with medium stiffness and high bounce, which
 * makes it oscillate a few times before settling.
 */
fun View.shake() {
    translationX = -15f

    SpringAnimation(
        this,
        SpringAnimation.TRANSLATION_X,
        0f
    ).apply {
        spring = SpringForce(0f).apply {
            stiffness = SpringForce.STIFFNESS_MEDIUM
            dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
        }
    }.start()
}

/**
 * Returns without running the block when the params are not MarginLayoutParams. Writing the params
 * back to layoutParams triggers a new layout.
 */
inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    layoutParams = params
}

// DataBinding
fun ViewDataBinding.set(id: Int, value: Any?) =
    setVariable(id, value)


// Resources
val Context.dp8 get() = resources.getDimensionPixelSize(R.dimen.dp_8)
/**
 * Reads the dimension as a whole pixel size for the current density.
 */
val Context.dp16 get() = resources.getDimensionPixelSize(R.dimen.dp_16)

val Fragment.dp16 get() = resources.getDimensionPixelSize(R.dimen.dp_16)
val getDp8: Context.() -> Int = { dp8 }
val getDp16: Context.() -> Int = { dp16 }
/**
 * JvmName is needed because this function and the Fragment.dp16 getter would otherwise both
 * compile to getDp16(Fragment).
 */
@JvmName("getDp16OfFragment") fun Fragment.getDp16() = dp16
val Fragment.dp64 get() = resources.getDimensionPixelSize(R.dimen.dp_64)

// Fragment
fun <T : View?> Fragment.findViewById(@IdRes id: Int): T? = view?.findViewById<T?>(id)

// View
val View.globalVisibleRect: Rect
    get() = Rect().also(::getGlobalVisibleRect)
val getGlobalVisibleRect: View.() -> Rect = { globalVisibleRect }

/**
 * Defaults keep the current value, so passing only x or only y changes just that axis.
 */
fun View.setPivot(
    x: Float = pivotX,
    y: Float = pivotY
) {
    pivotX = x
    pivotY = y
}

/**
 * Runs the action with a temporary pivot. With reset, API 28+ uses resetPivot(), and older
 * versions set the pivot to the centre of the current size, for example 100,50 for a 200x100 view.
 * Either way the pivot returns to the centre, not to the value it had before.
 */
inline fun View.withPivot(
    x: Float = pivotX,
    y: Float = pivotY,
    reset: Boolean = true,
    action: View.() -> Unit
) {
    setPivot(x, y)
    action()
    if (reset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            resetPivot()
        else
            Rect(0, 0, width, height).apply {
                setPivot(
                    x = exactCenterX(),
                    y = exactCenterY()
                )
            }
    }
}

fun View.rotate(x: Float, y: Float) {
    rotationX = x
    rotationY = y
}

fun View.scale(x: Float, y: Float) {
    scaleX = x
    scaleY = y
}

/**
 * The !! throws NullPointerException when no view with this id exists under the binding's root.
 */
fun <T : View> ViewDataBinding.findViewById(@IdRes id: Int): T =
    root.findViewById<T>(id)!!


/**
 * peekDecorView() returns null before the decor is created, so this never forces it. The first
 * child of the content frame is the layout set through setContentView.
 */
val Window.rootView: View? get() = peekDecorView()?.findViewById<View?>(Window.ID_ANDROID_CONTENT)
        ?.let { it as? ViewGroup }
        ?.getChildAt(0)

val Activity.windowRootView: View? get() = window.rootView
val getWindowRootView: Activity.() -> View? = { windowRootView }

/**
 * requireActivity() throws IllegalStateException when the fragment is not attached.
 */
val Fragment.windowRootView: View? get() = requireActivity().windowRootView


/**
 * The count is read once, and index 0 is removed each time because every removal shifts the
 * remaining decorations down.
 */
inline fun RecyclerView.clearItemDecorations() {
    repeat(itemDecorationCount) { removeItemDecorationAt(0) }
}

inline fun RecyclerView.setAsOnlyItemDecoration(decoration: RecyclerView.ItemDecoration) {
    clearItemDecorations()
    addItemDecoration(decoration)
}

/**
 * Animates from the current measured height to the target. Each frame writes the height and
 * reassigns layoutParams to request a layout. The started animator is returned so the caller can
 * cancel it or listen to it.
 */
fun View.animateHeight(height: Int, duration: Long = 300L): Animator {
    clearAnimation()
    return ValueAnimator.ofInt(this.height, height).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            layoutParams = layoutParams
        }
        start()
    }
}

/**
 * Returns null when the top margin already equals the target (params without margins count as 0)
 * or when the params are not RelativeLayout.LayoutParams. Each frame mutates the captured params
 * and reassigns layoutParams to force a layout. For example, 0 to 48 runs over 300 ms by default.
 */
fun View.animateMargin(topMargin: Int, duration: Long = 300L): Animator? {
    with(this) {
        // Todo make margin abstract
        if ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 == topMargin)
            return null
        else when (layoutParams) {
            is RelativeLayout.LayoutParams ->
                clearAnimation()
            else -> return null
        }
    }
    return ValueAnimator.ofInt((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, topMargin).apply {
        this.duration = duration
        val params = this@animateMargin.layoutParams as RelativeLayout.LayoutParams
        addUpdateListener {
            val currentParams = this@animateMargin.layoutParams as ViewGroup.LayoutParams
            params.topMargin = it.animatedValue as Int
            this@animateMargin.layoutParams = currentParams
        }
        start()
    }
}

/**
 * The context must be an Activity, or the cast throws ClassCastException. The width is in pixels,
 * taken from the default display's metrics.
 */
fun Context.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    (this as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}
