/*
 * Turns a JSON-RPC error into an unchecked exception that also implements WsError, and maps its
 * numeric code to a string resource for display. The constructors chain together: a Retrofit
 * response gives its body, and the body gives its error. A missing link anywhere leaves code -1
 * and an empty message.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.R
import retrofit2.Response

class RpcException(error: ServiceError?) : RuntimeException(error?.message ?: ""), WsError {

    constructor(response: RpcResponse<*>?) : this(response?.error)
    constructor(response: Response<RpcResponse<*>>) : this(response.body())

    /**
     * -1 matches no case in resolveCode, so it falls through to error_unknown.
     */
    val code = error?.code ?: -1

    override val message: String
        get() = super.message ?: ""

    /**
     * Rewraps code and message only to reuse resolveCode; for example, -32001 gives
     * login_error_invalid_creds.
     */
    fun resolveMessage(): Int = resolveCode(ServiceError(code, message))

    override fun code(): Int {
        return code
    }

    override fun message(): String {
        return message
    }

    companion object {

        fun resolveCode(error: ServiceError) = when (error.code) {
            -32000 -> R.string.error_code_32019
            -32023 -> R.string.error_code_32023
            -32022 -> R.string.error_code_32022
            -32021 -> R.string.error_code_32021
            -32020 -> R.string.error_code_32020
            -32019 -> R.string.error_code_32019
            -32018 -> R.string.error_code_32018
            -32015 -> R.string.error_code_32015
            -32014 -> R.string.error_code_32014
            -32013 -> R.string.error_code_32013
            -32010 -> R.string.error_code_32010
            -32009 -> R.string.error_code_32009
            -32008 -> R.string.error_code_32008
            -32007 -> R.string.error_code_32007
            -32006 -> R.string.error_code_32006
            -32004 -> R.string.error_code_32004
            -32002 -> R.string.error_code_32002
            -32001 -> R.string.login_error_invalid_creds
            else -> R.string.error_unknown
        }

    }

}
