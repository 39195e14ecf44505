/*
 * Equality and hashing use only id, so name and default never distinguish two instances.
 */
package hu.peltafen.onkormanyzatom.data.model

data class UserType(
    val id: Int,
    val name: String,
    val default: Boolean = false
) {

    override fun equals(other: Any?) = other is UserType && other.id == id

    override fun hashCode() = id
}
