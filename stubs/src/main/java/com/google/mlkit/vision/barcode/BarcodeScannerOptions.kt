// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning 16.x): which
// barcode formats a scanner looks for.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: Set<Int>) {

    fun accepts(format: Int): Boolean = Barcode.FORMAT_ALL_FORMATS in formats || format in formats

    class Builder {
        private var formats = setOf(Barcode.FORMAT_ALL_FORMATS)

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder =
            apply { formats = setOf(format) + moreFormats.toSet() }

        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
    }
}
