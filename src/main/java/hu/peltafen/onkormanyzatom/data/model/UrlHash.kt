/*
 * Immutable URL and hash pair; equality compares both fields.
 */
package hu.peltafen.onkormanyzatom.data.model

data class UrlHash(val url: String, val hash: String)
