// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning 16.x), which needs Google Play
// services' detector: one code found in a picture, with its raw content and format.
package com.google.mlkit.vision.barcode

class Barcode(val rawValue: String?, val format: Int) {
    companion object {
        const val FORMAT_UNKNOWN = -1
        const val FORMAT_ALL_FORMATS = 0
        const val FORMAT_QR_CODE = 256
    }
}
