/*
 * Deprecated sealed base of registration requests; RegistrationParams extends it.
 */
package hu.peltafen.onkormanyzatom.data.service

@Deprecated("")
sealed class RegistrationType
