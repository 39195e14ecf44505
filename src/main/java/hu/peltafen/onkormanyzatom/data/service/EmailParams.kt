/*
 * Holds one non-null email string as a parameter object.
 */
package hu.peltafen.onkormanyzatom.data.service

data class EmailParams(val email: String)
