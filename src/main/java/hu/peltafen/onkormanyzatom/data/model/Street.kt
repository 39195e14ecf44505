/*
 * Only id decides equality and hashing, so renamed streets match.
 */
package hu.peltafen.onkormanyzatom.data.model

data class Street(val id: Int, val name: String) {
    override fun equals(other: Any?) = other is Street && id == other.id
    override fun hashCode() = id.hashCode()
}
