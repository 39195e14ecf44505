/*
 * Emits one "?" per (id, file) pair, so joinToString builds the bind list for an IN clause.
 */
package hu.peltafen.onkormanyzatom.data.database

internal object PublicationIdPlaceholder : (Pair<Long, String?>) -> CharSequence {
  override fun invoke(it: Pair<Long, String?>): CharSequence = "?"
}
