package hu.peltafen.onkormanyzatom.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import hu.peltafen.onkormanyzatom.data.service.WsError
import hu.peltafen.onkormanyzatom.util.resolveErrorMessage

/**
 * Shows the message that belongs to a failed request. The error is either a Throwable or a
 * WsError (a ServiceError is both), so it is taken as Any. The listener, typically a retry, runs
 * on OK.
 */
fun showNetworkErrorDialog(context: Context, error: Any, listener: (() -> Unit)? = null): AlertDialog =
    showMessageDialog(
        context,
        message = if (error is Throwable) resolveErrorMessage(context, error) else resolveErrorMessage(context, error as WsError),
        onConfirm = listener
    )
