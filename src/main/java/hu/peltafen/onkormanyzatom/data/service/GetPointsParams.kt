/*
 * Parameter object carrying the adventure id for a points request.
 */
package hu.peltafen.onkormanyzatom.data.service

data class GetPointsParams(
    val adventureId: Long
)
