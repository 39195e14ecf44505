/*
 * Error contract made of a message and a code.
 */
package hu.peltafen.onkormanyzatom.data.service

interface WsError {
    fun message(): String
    fun code(): Int
    fun splitParams(): String {
        // Needs three or more fields: "a:b:c" gives "b", but "a:b" gives an empty string.
        val list = message().split(":")
        return if (list.size > 2) list[1] else ""
    }
}
