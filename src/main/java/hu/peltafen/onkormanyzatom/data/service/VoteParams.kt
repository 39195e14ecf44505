/*
 * Request body pairing a module id with a liked flag.
 */
package hu.peltafen.onkormanyzatom.data.service

data class VoteParams(val moduleId: Int, val liked: Boolean)
