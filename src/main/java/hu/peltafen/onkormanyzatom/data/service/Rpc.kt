package hu.peltafen.onkormanyzatom.data.service

/**
 * JSON-RPC 2.0 request envelope; params stays null for methods without arguments.
 */
data class Rpc<T>(
    val method: String,
    val params: T? = null,
    val id: Int = 0,
    val jsonrpc: String = "2.0"
)
