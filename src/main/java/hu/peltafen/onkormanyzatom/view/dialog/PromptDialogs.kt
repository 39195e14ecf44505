package hu.peltafen.onkormanyzatom.view.dialog

import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import hu.peltafen.onkormanyzatom.R

/**
 * Tells the user that the feature needs a login; POSITIVE means the user wants to log in.
 */
fun showShouldBeLoggedInDialog(context: Context, listener: (DialogReaction) -> Unit): AlertDialog =
    showActionDialog(
        context,
        R.string.should_be_logged_in_title,
        R.string.should_be_logged_in_message,
        R.string.should_be_logged_in_positive,
        R.string.cancel,
        listener = listener
    )

/**
 * Asks whether the user contributes to the city card data usage; the listener gets the answer.
 */
fun showContributionDialog(context: Context, listener: (Boolean) -> Unit): AlertDialog =
    showActionDialog(
        context,
        R.string.city_card_contribution_title,
        R.string.city_card_contribution_message,
        R.string.city_card_contribution_positive,
        R.string.city_card_contribution_negative
    ) { listener(it == DialogReaction.POSITIVE) }

/**
 * Thanks the user for a sent problem report; the listener runs on OK.
 */
fun showThankYouDialog(context: Context, listener: () -> Unit): AlertDialog =
    showMessageDialog(
        context,
        R.string.add_problem_thank_you_title,
        R.string.add_problem_thank_you_message,
        listener = listener
    )

/**
 * Asks for a phone number. The listener gets the typed number, or null when it is skipped or
 * left empty.
 */
fun showPhoneNumberDialog(context: Context, listener: (String?) -> Unit): AlertDialog {
    val input = EditText(context).apply {
        id = R.id.phone_number
        inputType = InputType.TYPE_CLASS_PHONE
        setHint(R.string.add_problem_phone_number_hint)
    }
    return AlertDialog.Builder(context)
        .setTitle(R.string.add_problem_phone_number_title)
        .setMessage(R.string.add_problem_phone_number_message)
        .setView(input)
        .setCancelable(false)
        .setPositiveButton(R.string.add_problem_phone_number_positive) { _, _ ->
            listener(input.text?.toString()?.takeIf { it.isNotBlank() })
        }
        .setNegativeButton(R.string.add_problem_phone_number_negative) { _, _ -> listener(null) }
        .show()
}

/**
 * Tells the user that problems can be reported only inside the municipality, showing the position
 * the report would be made from. The listener runs on OK.
 */
fun showReportOnlyLocalDialog(
    context: Context,
    latitude: Double,
    longitude: Double,
    listener: () -> Unit
): AlertDialog = showMessageDialog(
    context,
    R.string.problems_report_only_local_title,
    context.getString(R.string.problems_report_only_local_message, latitude, longitude),
    listener = listener
)

@JvmName("showReportOnlyLocalDialogOnContext")
fun Context.showReportOnlyLocalDialog(latitude: Double, longitude: Double, listener: () -> Unit): AlertDialog =
    showReportOnlyLocalDialog(this, latitude, longitude, listener)
