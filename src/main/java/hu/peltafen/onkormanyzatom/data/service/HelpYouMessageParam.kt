/*
 * HelpYouService.sendMessage posts these four non-null fields as its request body.
 */
package hu.peltafen.onkormanyzatom.data.service

data class HelpYouMessageParam(
    val email: String,
    val name: String,
    val phone: String,
    val message: String)
