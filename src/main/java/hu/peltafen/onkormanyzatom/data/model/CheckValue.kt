/*
 * Pairs an answer id with a mutable boolean checked state.
 */
package hu.peltafen.onkormanyzatom.data.model

data class CheckValue(val answerId: Long, var value: Boolean)
