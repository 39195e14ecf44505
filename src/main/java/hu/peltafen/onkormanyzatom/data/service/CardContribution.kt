/*
 * Request body pairing a scanned QR code with a contribution flag.
 */
package hu.peltafen.onkormanyzatom.data.service

data class CardContribution(
    val qrCode: String,
    val userContributed: Boolean
)
