package hu.peltafen.onkormanyzatom.data.service

import okio.Buffer
import java.io.EOFException

/**
 * True when the first 16 code points (at most 64 bytes) of the buffer hold no control characters
 * other than whitespace; reads a copy, so the buffer is left as it was.
 */
internal fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        copyTo(prefix, 0, size.coerceAtMost(64))
        repeat(16) {
            if (prefix.exhausted()) return true
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }
        return true
    } catch (_: EOFException) {
        return false
    }
}
