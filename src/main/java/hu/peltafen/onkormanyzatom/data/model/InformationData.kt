/*
 * Exposes the id, title and optional url shared by information entries.
 */
package hu.peltafen.onkormanyzatom.data.model

interface InformationData {
    val id: Long
    val title: String
    val url: String?
}
