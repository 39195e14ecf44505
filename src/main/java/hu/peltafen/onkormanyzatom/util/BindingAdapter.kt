/*
 * Data-binding adapters and one conversion let layout XML drive views: visibility, image loading,
 * animated text and alpha, listeners, adapters, WebView content, and date and time text. Most
 * adapters do nothing on a null value, so a binding that resolves to null leaves the view's
 * earlier state in place. The alpha adapter keeps one running animator per view in a shared weak
 * map, so a newer fade cancels the older one. Timestamps passed as Long are treated as seconds
 * since the epoch and multiplied by 1000 before going into Calendar or Date.
 */
package hu.peltafen.onkormanyzatom.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.squareup.picasso.Picasso
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

@BindingAdapter("bind:visible")
fun View.setVisibleBinding(v: Boolean?) {
    // A null binding leaves visibility untouched. False maps to GONE rather than INVISIBLE, so the
    // view also gives up its layout space.
    v?.let {
        this.visibility = if (v) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("bind:load")
fun ImageView.load(url: String?) {
    this.load(url) { }
}

@BindingAdapter("bind:load")
fun ImageView.load(resId: Int?) {
    this.load(resId) { }
}

@BindingAdapter("bind:loadCityCardImage")
fun ImageView.loadCityCardImage(card: CityCard?) {
    if (card != null) {
        // The category drawable is set first, so a card without an image URL still shows its
        // category icon. When a URL exists, Picasso loads the image into the same view afterwards.
        setImageDrawable(ImageProvider.getCityCardCategoryDrawable(context, card.categoryId))
        if (!card.image.isNullOrEmpty()) {
            Picasso.get().load(card.image).into(this)
        }
    }
}

/**
 * JvmName is needed because this plain two-argument form would otherwise compile to the same
 * static signature as the extension below. It lets callers use non-receiver syntax.
 */
@JvmName("animateTextOf") fun animateText(view: TextView, text: CharSequence?) = view.animateText(text)

@BindingAdapter("bind:animateText")
fun TextView.animateText(text: CharSequence?) {
    // Compares string forms, so text that differs only in spans or styling counts as unchanged and
    // is not set again.
    if (this.text.toString() == text.toString()) {
        return
    }

    // A null preference result counts as off. Only an exact true gets the fade; otherwise the text
    // changes instantly.
    if (DashboardPreferences.getIsPremiumEnabled(context) == true) {
        // Fades from 1 to 0 over 150 ms. One REVERSE repeat then fades from 0 back to 1 for
        // another 150 ms, 300 ms in total.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 150L
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { this@animateText.setAlpha(it.animatedValue as Float) }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // The repeat callback fires when alpha has reached 0, so the text is swapped
                    // while it is invisible.
                    setText(text)
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })

            start()
        }
    } else {
        setText(text)
    }
}

@BindingAdapter("bind:onRefreshListener")
fun SwipeRefreshLayout.setOnRefreshListenerBinding(l: SwipeRefreshLayout.OnRefreshListener?) {
    l?.let {
        this.setOnRefreshListener(it)
    }
}

@BindingAdapter("bind:isRefreshing")
fun SwipeRefreshLayout.setIsRefreshingBinding(b: Boolean?) {
    b?.let { this.isRefreshing = it }
}

@BindingAdapter("bind:adapter")
fun RecyclerView.setAdapterBinding(adapter: RecyclerView.Adapter<*>?) {
    // Skips reassigning the adapter already set, which would otherwise make RecyclerView discard
    // and rebind its item views on every binding pass.
    if (adapter != null && this.adapter != adapter) {
        this.adapter = adapter
    }
}

@BindingAdapter("bind:adapter")
fun ViewPager2.setAdapterBinding(adapter: RecyclerView.Adapter<*>?) {
    // Unlike the RecyclerView adapter above, this reassigns even when the same adapter is already
    // set.
    adapter?.let {
        this.adapter = it
    }
}

@BindingAdapter("bind:srcRes")
fun ImageView.setResourceDrawableBinding(id: Int) {
    this.setImageResource(id)
}

@BindingAdapter("app:onEditorActionListener")
fun EditText.onEditorActionListener(listener: TextView.OnEditorActionListener?) {
    if (listener != null) {
        this.setOnEditorActionListener(listener)
    }
}

@BindingAdapter("bind:errorSrc")
fun EditText.setErrorResourceBinding(id: Int?) {
    // An id of 0 is treated like null and clears the error, since 0 is never a valid resource id.
    this.error = if (id == null || id == 0) null else context.getString(id)
}

@BindingAdapter("bind:afterTextChanged")
fun EditText.setAfterTextChangedListener(block: ((Editable?) -> Unit)?) {
    block?.let {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs the bound block after every edit, with the current Editable.
                it(s)
            }
        }

        this.addTextChangedListener(watcher)
    }
}

/**
 * Weak keys let a view and its animator be collected once the view is no longer referenced
 * elsewhere. Each view maps to at most its latest animator.
 */
private val alphaAnimators = WeakHashMap<View, ValueAnimator>()

@BindingAdapter(value = ["bind:animateAlpha", "bind:hideOnZero"], requireAll = false)
fun View.animateAlphaTo(alpha: Float?, hideOnZero: Boolean? = true) {
    // Skips the work when alpha already equals the target, so re-binding the same value does not
    // restart a fade.
    if (alpha != null && this.alpha != alpha) {
        // A missing hideOnZero attribute arrives as null and defaults to true.
        val h = hideOnZero ?: true
        clearAnimation()
        alphaAnimators[this]?.cancel()
        // Starts from the current alpha, so an interrupted fade continues from where it stopped.
        // For example, it goes 0.4 to 1 rather than 0 to 1.
        ValueAnimator.ofFloat(this.alpha, alpha).apply {
            alphaAnimators[this@animateAlphaTo] = this
            // The two-argument remove deletes the entry only while it still maps to this animator,
            // so an older animator ending cannot evict a newer one.
            doOnEnd { alphaAnimators.remove(this@animateAlphaTo, this) }
            duration = 300L
            // Only a target of exactly 1f makes the view VISIBLE at start. A fade to 0.5 leaves a
            // GONE view GONE.
            if (alpha == 1f) {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        this@animateAlphaTo.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            // Fading to 0 with hiding enabled sets GONE at the end, so the view stops taking
            // layout space.
            if (alpha == 0f && h) {
                addListener(object : Animator.AnimatorListener {
                    private var cancelled = false

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Android also calls onAnimationEnd after a cancel. The flag keeps a
                        // cancelled fade-out from hiding a view that a newer fade-in is now
                        // showing.
                        if (!cancelled) this@animateAlphaTo.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true
                    }

                    override fun onAnimationStart(animation: Animator) {}
                })
            }

            addUpdateListener { setAlpha(it.animatedValue as Float) }
            start()
        }
    }
}

@BindingAdapter("bind:itemDecoration")
fun RecyclerView.setItemDecorationBinding(decoration: RecyclerView.ItemDecoration?) {
    decoration?.let {
        // Removing first keeps a re-run binding from adding the same decoration twice, which would
        // apply its offsets twice.
        this.removeItemDecoration(it)
        this.addItemDecoration(it)
    }
}

@BindingAdapter("bind:transformationMethod")
fun EditText.setTransformationMethodBinding(method: TransformationMethod?) {
    adaptingTransformationMethod = method
}

@BindingAdapter("bind:onFocusChanged")
fun View.setOnFocusChangedListener(l: ((View, Boolean) -> Unit)?) {

    // A null lambda clears the listener instead of keeping the previous one.
    this.onFocusChangeListener = l?.let {
        View.OnFocusChangeListener { v, hasFocus ->
            it(
                v,
                hasFocus
            )
        }
    }
}

@BindingAdapter("bind:onEditorActionListener")
fun EditText.setOnEditorActionListenerBinding(l: ((TextView, Int, KeyEvent) -> Boolean)?) {

    // As with focus, a null lambda removes the editor action listener.
    this.setOnEditorActionListener(l?.let {
        TextView.OnEditorActionListener { v, actionId, event ->
            it(
                v,
                actionId,
                event
            )
        }
    })
}

@BindingAdapter("bind:backgroundColor")
fun WebView.setBackgroundColorBinding(color: Int?) {
    color?.let { this.setBackgroundColor(it) }
}

@BindingAdapter("bind:loadHtml")
fun WebView.loadHtmlBinding(html: String?) {
    if (!html.isNullOrEmpty()) {
        this.loadHtml(html)
    }
}

@BindingAdapter("bind:loadHtmlWith")
fun WebView.loadHtmlWithBinding(html: String?) {
    if (!html.isNullOrEmpty()) {
        // Newlines become <br/> so line breaks in plain text survive HTML rendering, where raw
        // newlines collapse into spaces.
        this.loadHtml(html.replace("\n", "<br/>"))
    }
}

@BindingAdapter("bind:loadUrl")
fun WebView.loadUrlBinding(url: String?) {
    url?.let {
        // JavaScript is switched on before each URL load on this WebView.
        this.settings.javaScriptEnabled = true
        this.loadUrl(it)
    }
}

@BindingAdapter("bind:onItemSelectedListener")
fun AdapterView<*>.setOnItemSelectedListenerBinding(listener: AdapterView.OnItemSelectedListener) {
    onItemSelectedListener = listener
}

/**
 * Data binding applies this conversion wherever a Long expression feeds an attribute that expects
 * a String.
 */
@BindingConversion
fun convertLongToDisplayDate(ts: Long): String {
    val cal = Calendar.getInstance()
    // Converts seconds to milliseconds. The result reads "year. month-name day. hour:minute", with
    // the month name in the default locale, the minute padded to two digits and the hour unpadded,
    // as in 9:05.
    cal.timeInMillis = ts * 1000
    return "${cal.get(Calendar.YEAR)}. ${cal.getDisplayName(
        Calendar.MONTH,
        Calendar.LONG,
        Locale.getDefault()
    )} ${cal.get(Calendar.DAY_OF_MONTH)}. ${cal.get(Calendar.HOUR_OF_DAY)}:${String.format("%02d", cal.get(Calendar.MINUTE))}"
}

@BindingAdapter("bind:flexibleDateText")
fun TextView.setFlexibleDateTextBinding(date: Date?) {
    setFlexibleDateText(date)
}

@BindingAdapter("bind:flexibleDateText")
fun TextView.setFlexibleDateTextBinding(date: Long?) {
    setFlexibleDateText(date)
}

@BindingAdapter("bind:dateText")
fun TextView.setDateText(date: Date?) {
    date?.let {
        val cal = Calendar.getInstance()
        cal.time = it
        // Same "year. month day." layout as the conversion above but without the time; null leaves
        // the text unchanged.
        this.text = "${cal.get(Calendar.YEAR)}. ${cal.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )} ${cal.get(Calendar.DAY_OF_MONTH)}."
    }
}

@BindingAdapter("bind:dateText")
fun TextView.setDateText(date: Long) {
    val cal = Calendar.getInstance()
    // Takes seconds, so the value is scaled by 1000 before building the Date.
    cal.time = Date(date * 1000)
    this.text = "${cal.get(Calendar.YEAR)}. ${cal.getDisplayName(
        Calendar.MONTH,
        Calendar.LONG,
        Locale.getDefault()
    )} ${cal.get(Calendar.DAY_OF_MONTH)}."
}

@BindingAdapter("bind:timeText")
fun TextView.setTimeText(time: Date?) {
    time?.let {
        val cal = Calendar.getInstance()
        cal.time = it
        // Produces zero-padded 24-hour time, so hour 9 and minute 5 become "09:05". This differs
        // from the conversion above, whose hour is unpadded.
        this.text = String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
        }
}

@BindingAdapter("bind:timeText")
fun TextView.setTimeText(date: Long?) {
    date?.let {
        val cal = Calendar.getInstance()
        // Takes seconds, scaled by 1000 as in the other Long date adapters.
        cal.time = Date(it * 1000)
        this.text = String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
    }
}

@BindingAdapter("bind:scrollListener")
fun RecyclerView.addOnScrollListenerBinding(l: RecyclerView.OnScrollListener) {
    this.addOnScrollListener(l)
}

@BindingAdapter("bind:onPageChangeCallback")
fun ViewPager2.registerOnPageChangeCallbackBinding(l: ViewPager2.OnPageChangeCallback?) {
    l?.let {
        this.registerOnPageChangeCallback(
            it
        )
    }
}

@BindingAdapter(value = ["bind:drawableStart", "bind:drawableTop", "bind:drawableEnd", "bind:drawableBottom"], requireAll = false)
fun TextView.setDrawableEndBinding(start: Int? = 0, top: Int? = 0, end: Int? = 0, bottom: Int? = 0) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
}

@BindingAdapter("android:src")
fun ImageView.setResourceBinding(d: Int?) {
    d?.let {
        setImageResource(it)
    }
}

@BindingAdapter("bind:weatherSrc")
fun ImageView.setWeatherSourceBinding(src: String?) {
    setWeatherSource(src)
}

@BindingAdapter("bind:cityCardCategoryImage")
fun ImageView.loadCityCardTypeImage(id: Long?) {
    id?.let {
        // When no drawable is returned for the id, the previous image stays.
        ImageProvider.getCityCardCategoryDrawable(context, it)?.let {
            setImageDrawable(it)
        }
    }
}

@BindingAdapter("bind:textColorRes")
fun TextView.setTextColorResBinding(id: Int?) {
    // A null id leaves the current text color unchanged.
    id?.let { setTextColorResource(it) }
}

@BindingAdapter("bind:onCheckChanged")
fun CompoundButton.setOnCheckChangedListenerBinding(l: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(l)
}

@BindingAdapter("bind:elevationDepending")
fun View.setElevationDependingBinding(px: Float) {
    setElevationDepending(px)
}
