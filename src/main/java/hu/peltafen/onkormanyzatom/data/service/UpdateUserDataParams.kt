/*
 * Carries user data with a required name; the nullable fields have no defaults, so each must still
 * be given.
 */
package hu.peltafen.onkormanyzatom.data.service

data class UpdateUserDataParams(
    val name: String,
    val birthDate: Long?,
    val birthPlace: String?,
    val gender: String?,
    val phoneNumber: String?
)
