// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning 16.x), which needs Google
// Play services' detector. The camera stand-in's frames show one QR code, whose content is the
// picture's luminance plane as UTF-8 (an empty plane shows none); the scanner finds it when its
// options take QR codes, and answers an empty list otherwise, as ML Kit does for a picture without
// a code it looks for.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = Scanner(options)

    @JvmStatic
    fun getClient(): BarcodeScanner = Scanner(BarcodeScannerOptions.Builder().build())

    private class Scanner(private val options: BarcodeScannerOptions) : BarcodeScanner {
        private var closed = false

        override fun process(image: InputImage): Task<List<Barcode>> {
            if (closed) return Tasks.forException(IllegalStateException("This detector is already closed!"))
            val content = image.luminance
            val found = if (content.isEmpty() || !options.accepts(Barcode.FORMAT_QR_CODE)) emptyList()
            else listOf(Barcode(String(content, Charsets.UTF_8), Barcode.FORMAT_QR_CODE))
            return Tasks.forResult(found)
        }

        override fun close() {
            closed = true
        }
    }
}
