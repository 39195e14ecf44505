/*
 * Builds JSON-RPC 2.0 request envelopes; the signed variants wrap one with a hash and reuse its
 * time stamp as the request id.
 */
package hu.peltafen.onkormanyzatom.data.service

data class Rpc<T>(
    val method: String,
    val params: T? = null,
    val id: Int = 0,
    val jsonrpc: String = "2.0"
)

@Deprecated("")
fun <T : Any> T.toRpc(method: String, id: Int = 0) = Rpc(method = method, params = this, id = id)

/**
 * The signed form of [T.toRpc]: the time stamp of the signature doubles as the RPC id.
 */
@JvmName("signedRpc") fun <T> toRpc(params: T, method: String, timeStamp: Int) = Rpc(method = method, params = params, id = timeStamp)

/**
 * Takes the hash and time stamp from this value's migz(); !! throws if it returns null.
 */
fun <T : Any> T.toMigzRpc(method: String):MigzRpc<T> {
    val migz = this.migz()!!
    return MigzRpc(migz.migzHash, this.toRpc(method = method, id = migz.timeStamp))
}

/**
 * Same as toMigzRpc, but with null params, signed by emptyMigz.
 */
fun EmptyMigzRpc(method: String):MigzRpc<Any> {
    val migz = emptyMigz!!
    return MigzRpc(
        migz.migzHash,
        EmptyRpc(method = method, id = migz.timeStamp)
    )
}

@Deprecated("")
fun EmptyRpc(method: String, id: Int = 0): Rpc<Any> {
    return Rpc(method = method, params = null, id = id)
}
