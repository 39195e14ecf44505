/*
 * Pairs an organization's numeric id with its name as an immutable value.
 */
package hu.peltafen.onkormanyzatom.data.model

data class UtilityOrganization(
    val id: Int,
    val name: String
)
