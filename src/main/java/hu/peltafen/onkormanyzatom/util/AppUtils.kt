/*
 * Android helpers for the keyboard, dates, regexes, LiveData lists, index-range slicing,
 * vibration, memory checks and clamping. Times are seconds since the epoch, so conversions to Date
 * or Calendar multiply by 1000. addAll must run on the main thread, and postAdd moves there first.
 */
package hu.peltafen.onkormanyzatom.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.location.Location
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

val Location.position get() = LatLng(latitude, longitude)

fun hideKeyboard(view: View) = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
    ?.hideSoftInputFromWindow(view.windowToken, 0)

/**
 * Returns false when nothing has focus or no input method manager exists; otherwise returns the
 * result of the hide call.
 */
fun Activity.hideKeyboard() = currentFocus?.let { hideKeyboard(it) } ?: false

fun Fragment.hideKeyboard() = requireActivity().hideKeyboard()

fun showKeyboard(view: View) = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
    ?.showSoftInput(view, 0)

/**
 * Each access builds a new SimpleDateFormat, so callers never share one; SimpleDateFormat is not
 * thread-safe.
 */
val dotDateFormat: SimpleDateFormat get() = SimpleDateFormat("yyyy.MM.dd")


val hyphenDateFormat: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd")

fun Long.toCalendar(): Calendar = Calendar.getInstance().also {
    it.timeInMillis = this * 1000
}

fun Long.toDate(): Date = Date(this * 1000)


val now: Long get() = System.currentTimeMillis() / 1000
val getNow: () -> Long = { now }
/**
 * 7 * 24 * 60 * 60 is 604800 seconds.
 */
val weekAgo: Long get() = (System.currentTimeMillis() / 1000) - 7 * 24 * 60 * 60

val HUNGARIAN_PHONE_REGEX: String get() = "\\+?\\d{1}6(-?|\\s)([0-9][0]?)(-?|\\/|\\s)\\d{3}(-?|\\/|\\s)\\d{4}"
val YOUTUBE_REGEX: String get() = "(?:https*:\\/\\/)?w{0,3}\\.?youtu\\.?be(?:(?:[^' '\\n\\r]+v=)|(?:[^' '\\n\\r&#]*\\/))([^' '\\n\\r&#]+)(?:&[^' '\\n\\r]+)?"
/**
 * matches() requires the whole url to match, so any extra text yields null; otherwise the method
 * returns capture group 1.
 */
fun getIdFromYoutubeUrl(url: String?): String? {
    if (url.isNullOrEmpty()) return null
    val pattern = Pattern.compile(YOUTUBE_REGEX)
    val matcher = pattern.matcher(url)
    return if (matcher.matches()) {
        matcher.group(1)
    } else null
}

val PASSWORD_REGEX: Pattern get() = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$")

fun <T> MutableLiveData<List<T>>.addAll(list: List<T>) {
    // A null value counts as empty, and assigning the new list notifies observers.
    value = (value ?: listOf()) + list
}

/**
 * Posts the append to the main thread, so it can be called off the main thread, while addAll
 * must run on the main thread.
 */
fun <T> MutableLiveData<List<T>>.postAdd(list: List<T>) {
    Handler(Looper.getMainLooper()).post { addAll(list) }
}
/**
 * The extension compiles to the same static signature, so JvmName avoids a JVM clash.
 */
@JvmName("postAddTo") fun <T> postAdd(data: MutableLiveData<List<T>>, list: List<T>) = data.postAdd(list)

/**
 * Keeps the elements whose index lies in the range. For five items, 3..10 yields the items at
 * indices 3 and 4.
 */
operator fun <T> Iterable<T>.get(range: IntRange): List<T> =
    if (count() != 0 && count() >= range.first)
        filterIndexed { seek, _ -> seek in range.first..range.last }
    else listOf()

@Suppress("DEPRECATION")
fun Context.vibrateDevice(milliseconds: Long = 20L) {
    // Returns silently when there is no vibrator service or no hardware.
    val vibrator = ContextCompat.getSystemService(this, Vibrator::class.java) ?: return
    if (!vibrator.hasVibrator()) return

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // API 26
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        // This method was deprecated in API level 26
        vibrator.vibrate(milliseconds)
    }
}

fun MediaPlayer?.isCurrentlyPlaying(): Boolean =
    runCatching { this?.isPlaying == true }.getOrDefault(false)

val Bundle?.isNullOrEmpty: Boolean
    get() = this == null || isEmpty

/**
 * True only when the manufacturer contains HUAWEI and the model contains CAN-L01, ignoring case.
 */
val isBarthasShitWreck: Boolean
    get() = Build.MANUFACTURER.contains("HUAWEI", true) && Build.MODEL.contains(
        "CAN-L01",
        true
    )

fun getAvailableMemory(context: Context): ActivityManager.MemoryInfo {
    val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)
    val info = ActivityManager.MemoryInfo()
    // Without a manager, the default MemoryInfo is returned, so lowMemory reads false.
    manager?.getMemoryInfo(info)
    return info
}

fun isLowMemory(context: Context): Boolean = getAvailableMemory(context).lowMemory

fun Int.boundTo(range: IntRange) = boundTo(range.first, range.last)

/**
 * For a < b: 15.boundTo(0, 10) gives 10, -3 gives 0, and 5 stays 5. Equal bounds return a.
 */
fun Int.boundTo(a: Int, b: Int): Int =
    if (a == b) a else if (a <= this && this <= b) this else if (
        if (a < b) this < a else this >= b
    ) a else b
