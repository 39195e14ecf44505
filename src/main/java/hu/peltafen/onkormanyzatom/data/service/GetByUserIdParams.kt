/*
 * Parameter object carrying a single id for lookups.
 */
package hu.peltafen.onkormanyzatom.data.service

data class GetByUserIdParams(
    val id: Long)
