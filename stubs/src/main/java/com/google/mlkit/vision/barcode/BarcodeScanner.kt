// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning 16.x), which needs Google
// Play services' detector. process() finds the codes in a picture and answers with a Play services
// Task; once closed, it fails.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

interface BarcodeScanner : Closeable {
    fun process(image: InputImage): Task<List<Barcode>>
    override fun close()
}
