/*
 * JSON-RPC reply envelope; isSuccessful checks only for a non-null result and ignores error.
 */
package hu.peltafen.onkormanyzatom.data.service

data class RpcResponse<out T>(
    val id: String,
    val jsonrpc: String,
    val result: T?,
    val error: ServiceError?
) {
    val isSuccessful: Boolean get() = result != null
    @JvmName("isSuccessfulCall") fun isSuccessful() = isSuccessful
}
