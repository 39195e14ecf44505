/*
 * Turns failures into user-facing string resources: HTTP error bodies are parsed into a
 * ServiceError, IOExceptions map to a no-connection message, and WsError codes are looked up in a
 * fixed table. resolveErrorMessage adds the Context lookup and a parameterized message for two
 * codes.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.service.ErrorResponse
import hu.peltafen.onkormanyzatom.data.service.ServiceError
import hu.peltafen.onkormanyzatom.data.service.WsError
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Any failure while reading or parsing the body yields null; string() reads the body, so it can be
 * turned into an error only once.
 */
fun ResponseBody.asError(): ServiceError? {
    return runCatching {
        Gson().fromJson(string(), ErrorResponse::class.java).error
    }.getOrNull()
}

val HttpException.error: ServiceError?
    get() = response()?.errorBody()?.asError()
/**
 * The same getter as a function value.
 */
val getError: HttpException.() -> ServiceError? = { error }

fun resolveErrorMessage(context: Context, t: Throwable): String {
    // Codes -32012 and 10001 skip the table and fill error_with_params with the WsError's
    // splitParams().
    if (t is WsError && t.code() in listOf(-32012, 10001)) {
        return context.getString(R.string.error_with_params, t.splitParams())
    }
    return context.getString(getErrorMessage(t))
}

/**
 * Kotlin picks this overload at compile time when the argument's declared type is WsError; the
 * result matches the Throwable version.
 */
fun resolveErrorMessage(context: Context, t: WsError): String {
    if (t.code() in listOf(-32012, 10001)) {
        return context.getString(R.string.error_with_params, t.splitParams())
    }
    return context.getString(getErrorMessage(t))
}

@JvmName("getErrorMessageExt") fun Throwable.getErrorMessage() = getErrorMessage(this)
@JvmName("getWsErrorMessageExt") fun WsError.getErrorMessage() = getErrorMessage(this)

/**
 * IOException is checked first, then WsError, whose cast routes to the code table; any other
 * Throwable gets the generic failed-request message.
 */
fun getErrorMessage(t: Throwable): Int {
    return when (t) {
        is IOException -> R.string.error_no_connection
        is WsError -> getErrorMessage(t as WsError)
        else -> R.string.error_failed_request
    }
}

/**
 * Several codes share one message, for example -32019 and -32000; a code not listed gets the same
 * generic text as an unknown Throwable.
 */
fun getErrorMessage(t: WsError): Int {
    return when (t.code()) {
        -32018 -> R.string.error_code_32018
        -32019, -32000 -> R.string.error_code_32019
        -32020 -> R.string.error_code_32020
        -32021 -> R.string.error_code_32021
        -32022 -> R.string.error_code_32022
        -32023 -> R.string.error_code_32023
        -10004 -> R.string.error_10004
        -10005 -> R.string.error_10005
        -10006 -> R.string.error_10006
        -32001, 20001, 20010 -> R.string.login_error_invalid_creds
        -32002 -> R.string.error_code_32002
        -32006 -> R.string.error_code_32006
        -32007 -> R.string.error_code_32007
        -32008 -> R.string.error_code_32008
        -32009 -> R.string.error_code_32009
        -32010 -> R.string.error_code_32010
        -32013 -> R.string.error_code_32013
        -32014 -> R.string.error_code_32014
        -32015 -> R.string.error_code_32015
        20002, 20007, 20008, 20009 -> R.string.error_server_error
        20004 -> R.string.error_code_20004
        20005 -> R.string.error_code_20005
        20011 -> R.string.error_code_20011
        20012 -> R.string.error_code_20012
        20017 -> R.string.error_code_20017
        20018 -> R.string.error_code_20018
        40001 -> R.string.error_code_40001
        -9006 -> R.string.error_9006
        -9007 -> R.string.error_9007
        -10012 -> R.string.error_10012
        -10013 -> R.string.error_10013
        else -> R.string.error_failed_request
    }
}
