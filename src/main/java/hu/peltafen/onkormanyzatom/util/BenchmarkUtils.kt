/*
 * Times three workloads and hands the nanosecond durations to a callback as a BenchmarkResult:
 * 1000 SHA-256 hashes of a fixed string, 10,000 single-point draws onto a width×height ARGB_8888
 * bitmap, and one batched draw of 10,000 points. Everything runs in a coroutine launched on the
 * main dispatcher, with the hashing loop passed to onIO. A separate check classifies the device by
 * RAM, core count and memory class.
 */
package hu.peltafen.onkormanyzatom.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import java.security.MessageDigest
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val CPU_LIMIT_MULTIPLIER = 1.0
private const val GPU_LIMIT_MULTIPLIER = 2.0

const val HASHING_PREMIUM_LIMIT = 1_000_000_000L
const val DRAWING_PREMIUM_LIMIT = 50_000_000L
const val BATCHED_DRAWING_PREMIUM_LIMIT = 500_000L

/**
 * Returns false when ActivityManager is unavailable, otherwise needs a non-low-RAM device with at
 * least 4 processors and a memory class of at least 128.
 */
fun isHighPerformingDevice(context: Context) =
    ContextCompat.getSystemService(context, ActivityManager::class.java)?.let {
        !it.isLowRamDevice && Runtime.getRuntime().availableProcessors() >= 4 &&
            it.memoryClass >= 128
    } ?: false

/**
 * Starts a benchmark to partly determine how much the device can really handle.
 */
fun startBenchmark(
    width: Int = 1024,
    height: Int = 1024,
    result: (BenchmarkResult) -> Unit
) {
    CoroutineScope(Dispatchers.Main).launch {
        val speedMeasuringLog = StringBuilder("Measuring SHA-256 hashing: ")
        val hashingSpeed = onIO {
            val start = System.nanoTime()
            // (0 until 1000).count() is 1000, so the string is hashed 1000 times.
            repeat((0 until 1000).count()) {
                "SPEED_MEASURING".hash()
            }
            System.nanoTime() - start
        }
        speedMeasuringLog += "$hashingSpeed ns\n"

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply { color = Color.BLACK }
        speedMeasuringLog += "Measuring looped random drawing: "
        val start = System.nanoTime()
        // Random coordinate generation happens inside this timed loop.
        repeat(10_000) {
            canvas.drawPoint(
                Random.nextInt(width).toFloat(),
                Random.nextInt(height).toFloat(),
                paint
            )
        }
        val unbatchedDrawingSpeed = System.nanoTime() - start

        speedMeasuringLog += "$unbatchedDrawingSpeed ns\n"
        speedMeasuringLog += "Measuring batched random drawing: "

        // The 20,000 floats are x,y pairs, as drawPoints reads them: even indices get an x below
        // width and odd indices a y below height.
        val array = FloatArray(10_000 * 2).apply {
            withIndex().forEach { (index, _) ->
                this[index] = Random.nextInt(if (index % 2 == 0) width else height).toFloat()
            }
        }
        // The timer starts after the array is filled, so only the drawPoints call is measured.
        val batchStart = System.nanoTime()
        canvas.drawPoints(array, paint)
        val batchedDrawingSpeed = System.nanoTime() - batchStart
        speedMeasuringLog += "$batchedDrawingSpeed ns"
        bitmap.recycle()

        result(BenchmarkResult(hashingSpeed, unbatchedDrawingSpeed, batchedDrawingSpeed))
    }
}

/**
 * SHA-256 hex digest of the string, or null if hashing fails.
 */
private fun String.hash(): String? = runCatching {
    val digested = MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
    // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64 characters, with
    // a byte of -1 becoming "ff".
    digested.fold("") { str, it -> str + "%02x".format(it) }
}.getOrNull()

/**
 * Lets `builder += text` append to the builder in place.
 */
operator fun StringBuilder.plusAssign(text: CharSequence) {
    append(text)
}
