/*
 * Request body carrying only a QR code, shared by three card endpoints.
 */
package hu.peltafen.onkormanyzatom.data.service

data class CardRedemption(val qrCode: String)
