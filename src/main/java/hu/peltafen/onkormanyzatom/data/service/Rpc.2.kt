package hu.peltafen.onkormanyzatom.data.service

@Deprecated("")
fun <T : Any> T.toRpc(method: String, id: Int = 0) = Rpc(method = method, params = this, id = id)

fun <T : Any> T.toMigzRpc(method: String):MigzRpc<T> {
    val migz = this.migz()!!
    return MigzRpc(migz.migzHash, this.toRpc(method = method, id = migz.timeStamp))
}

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
