package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.Gson
import java.security.MessageDigest

/**
 * Signature of one RPC call, sent in the MIGZ header. [timeStamp] (seconds) also goes into the
 * body as the RPC id, so the server can match the two.
 */
data class Migz(val migzHash: String, val timeStamp: Int)

/**
 * A signed RPC call: the MIGZ header value and the body it was made for.
 */
data class MigzRpc<T>(val hash: String, val rpc: Rpc<T>)

/**
 * Signs [params]: SHA-256 hex digest of their JSON followed by the time stamp. Null when hashing
 * fails; callers then send nothing.
 */
fun migz(params: Any?): Migz? = runCatching {
    val timeStamp = (System.currentTimeMillis() / 1000).toInt()
    val digested = MessageDigest.getInstance("SHA-256")
        .digest((Gson().toJson(params) + timeStamp).toByteArray(Charsets.UTF_8))
    Migz(digested.joinToString("") { "%02x".format(it) }, timeStamp)
}.getOrNull()

@JvmName("migzOf") fun <T> T.migz(): Migz? = migz(this as Any?)

/**
 * Signature for calls without params; a new one (with a new time stamp) on each read.
 */
val emptyMigz: Migz? get() = migz(null)
