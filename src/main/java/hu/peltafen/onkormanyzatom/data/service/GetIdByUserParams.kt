/*
 * Parameter object holding an id plus an optional user id that defaults to null.
 */
package hu.peltafen.onkormanyzatom.data.service

data class GetIdByUserParams(
    val id: Long,
    val userId: Long? = null
)
