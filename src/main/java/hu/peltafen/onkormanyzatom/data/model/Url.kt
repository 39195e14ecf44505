/*
 * Wraps one non-null URL string in its own type.
 */
package hu.peltafen.onkormanyzatom.data.model

data class Url(val url: String)
