package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.annotation.StringRes
import hu.peltafen.onkormanyzatom.R

fun clickableSpan(onClick: (view: View) -> Unit) =
    ClickableSpan(onClick = onClick)

/**
 * A framework ClickableSpan that hands the clicked widget to [onClick].
 */
class ClickableSpan(private val onClick: (view: View) -> Unit) : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke(widget)
}

fun SpannableStringBuilder.space(): SpannableStringBuilder =
    append(" ")

fun SpannableStringBuilder.nl(): SpannableStringBuilder =
    append("\n")

fun RalewayMediumSpan(context: Context) =
    TypeFaceSpanCompat(context, R.font.raleway_medium)


fun RalewayBoldSpan(context: Context) =
    TypeFaceSpanCompat(context, R.font.raleway_bold)

/**
 * @param resId the string resource of the text to append
 * @param spans the spans to apply to the text. Accepts an arbitrary set of objects. Use this util function: [clickableSpan]
 *
 */
fun SpannableStringBuilder.append(context: Context, @StringRes resId: Int, vararg spans: Any): SpannableStringBuilder {
    return append(context.getString(resId), *spans)
}

/**
 * @param text the text to append
 * @param spans the spans to apply to [text]. Accepts an arbitrary set of objects. Use this util function: [clickableSpan]
 *
 */
fun SpannableStringBuilder.append(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    // from is read before appending, so the spans cover only the new text: appending "cd" to "ab"
    // spans 2 to 4.
    val from = length
    val to = from + text.length
    append(text).apply {
        spans.forEach {
            // With INCLUSIVE_EXCLUSIVE, text later inserted at from joins the span and text
            // inserted at to does not. Setting an already attached span object moves it.
            setSpan(it, from, to, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return this@append
}
