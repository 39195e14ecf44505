package hu.peltafen.onkormanyzatom.view.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.toCalendar
import java.util.Calendar

/**
 * A dialog text is given either as a string resource id or as the text itself; anything else,
 * null included, leaves that part out.
 */
private fun Context.dialogText(value: Any?): CharSequence? = when (value) {
    is Int -> getString(value)
    is CharSequence -> value
    else -> null
}

/**
 * Shows a message with a single OK button. The message can be passed as message, messageRes,
 * messageResId or bodyText. The trailing listener and onConfirm run on OK; onDismiss runs
 * whenever the dialog closes. Not cancelable unless asked for, so it closes only through OK.
 */
fun showMessageDialog(
    context: Context,
    title: Any? = null,
    message: Any? = null,
    cancelable: Boolean = false,
    messageRes: Int? = null,
    messageResId: Int? = null,
    bodyText: Int? = null,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    listener: (() -> Unit)? = null
): AlertDialog = AlertDialog.Builder(context)
    .setTitle(context.dialogText(title))
    .setMessage(context.dialogText(message ?: messageRes ?: messageResId ?: bodyText))
    .setCancelable(cancelable)
    .setPositiveButton(R.string.ok) { _, _ ->
        onConfirm?.invoke()
        listener?.invoke()
    }
    .setOnDismissListener { onDismiss?.invoke() }
    .show()

/**
 * The same dialog on the given context. The title is a text here, so a context passed as the
 * first argument never binds to it.
 */
fun Context.showMessageDialog(
    title: CharSequence? = null,
    message: Any? = null,
    cancelable: Boolean = false,
    messageRes: Int? = null,
    messageResId: Int? = null,
    bodyText: Int? = null,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    listener: (() -> Unit)? = null
): AlertDialog = showMessageDialog(this, title, message, cancelable, messageRes, messageResId, bodyText, onDismiss, onConfirm, listener)

/**
 * A lone string resource is the message.
 */
fun Context.showMessageDialog(@StringRes message: Int, listener: (() -> Unit)? = null): AlertDialog =
    showMessageDialog(this, message = message, listener = listener)

/**
 * Asks a question with a positive and a negative button (OK and Cancel unless given), and tells
 * the listener which was chosen. Cancelling the dialog counts as NEGATIVE.
 */
fun showActionDialog(
    context: Context,
    title: Any? = null,
    message: Any? = null,
    positive: Any? = null,
    negative: Any? = null,
    positiveButtonText: Any? = null,
    listener: (DialogReaction) -> Unit
): AlertDialog = AlertDialog.Builder(context)
    .setTitle(context.dialogText(title))
    .setMessage(context.dialogText(message))
    .setPositiveButton(context.dialogText(positive ?: positiveButtonText ?: R.string.ok)) { _, _ ->
        listener(DialogReaction.POSITIVE)
    }
    .setNegativeButton(context.dialogText(negative ?: R.string.cancel)) { _, _ ->
        listener(DialogReaction.NEGATIVE)
    }
    .setOnCancelListener { listener(DialogReaction.NEGATIVE) }
    .show()

/**
 * The same dialog on the given context, with string resources only, under either naming.
 */
fun Context.showActionDialog(
    titleRes: Int? = null,
    messageRes: Int? = null,
    positiveRes: Int? = null,
    negativeRes: Int? = null,
    title: Int? = null,
    message: Int? = null,
    positiveLabel: Int? = null,
    positive: Int? = null,
    negative: Int? = null,
    listener: (DialogReaction) -> Unit
): AlertDialog = showActionDialog(
    this,
    titleRes ?: title,
    messageRes ?: message,
    positiveRes ?: positiveLabel ?: positive,
    negativeRes ?: negative,
    listener = listener
)

/**
 * Picks a date. Both the starting date and the picked one are epoch seconds; the picked one is the
 * start of that day.
 */
fun showDatePickerDialog(context: Context, calendar: Long, listener: (Long) -> Unit): DatePickerDialog {
    val cal = calendar.toCalendar()
    return DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance().apply {
                clear()
                set(year, month, dayOfMonth)
            }
            listener(picked.timeInMillis / 1000)
        },
        cal[Calendar.YEAR],
        cal[Calendar.MONTH],
        cal[Calendar.DAY_OF_MONTH]
    ).apply { show() }
}

/**
 * A waiting dialog with a spinner and the message. It is not shown and cannot be cancelled; the
 * caller shows and dismisses it.
 */
fun getProgressDialog(context: Context, message: String): Dialog = AlertDialog.Builder(context)
    .setMessage(message)
    .setView(ProgressBar(context))
    .setCancelable(false)
    .create()

/**
 * The one download progress dialog on screen, with its two text lines. updateProgress sets the
 * first line (the size), updateProgress2 the second (what is going on), hideProgress closes it.
 */
private var downloadProgressDialog: AlertDialog? = null
private var downloadProgressText: TextView? = null
private var downloadProgressText2: TextView? = null

/**
 * Shows the download progress dialog. Only its cancel button closes it from the user's side, and
 * then the listener gets NEGATIVE.
 */
fun showDownloadProgress(context: Context, listener: (DialogReaction) -> Unit) {
    hideProgress()
    val padding = (24 * context.resources.displayMetrics.density).toInt()
    val text = TextView(context)
    val text2 = TextView(context).apply { setText(R.string.dialog_downloading) }
    val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding, padding, 0)
        addView(ProgressBar(context))
        addView(text)
        addView(text2)
    }
    downloadProgressText = text
    downloadProgressText2 = text2
    downloadProgressDialog = AlertDialog.Builder(context)
        .setView(content)
        .setCancelable(false)
        .setNegativeButton(R.string.cancel) { _, _ ->
            clearProgress()
            listener(DialogReaction.NEGATIVE)
        }
        .show()
}

@JvmName("showDownloadProgressOnContext")
fun Context.showDownloadProgress(listener: (DialogReaction) -> Unit) = showDownloadProgress(this, listener)

fun updateProgress(text: String) {
    downloadProgressText?.text = text
}

fun updateProgress2(text: String) {
    downloadProgressText2?.text = text
}

fun hideProgress() {
    downloadProgressDialog?.dismiss()
    clearProgress()
}

private fun clearProgress() {
    downloadProgressDialog = null
    downloadProgressText = null
    downloadProgressText2 = null
}
