/*
 * Benchmark timings. isPremium holds only when all three timings are below their thresholds.
 */
package hu.peltafen.onkormanyzatom.util

data class BenchmarkResult(val hashingTime: Long, val drawingTime: Long, val batchedDrawingTime: Long) {

    val isPremium: Boolean
        get() = (hashingTime < 1E9 && drawingTime < 1E8 && batchedDrawingTime < 1E6)


}
