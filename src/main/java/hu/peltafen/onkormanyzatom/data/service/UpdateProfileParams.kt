/*
 * Holds optional profile fields, each defaulting to null, so callers can set any subset.
 */
package hu.peltafen.onkormanyzatom.data.service

class UpdateProfileParams(
    val name: String? = null,
    val birthdate: Long? = null,
    val gender: String? = null,
    val phoneNumber: String? = null
)
