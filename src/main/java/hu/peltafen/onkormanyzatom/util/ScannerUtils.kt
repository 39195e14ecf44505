package hu.peltafen.onkormanyzatom.util

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.util.concurrent.Executor

/** Convenience function for [ImageAnalysis.setAnalyzer] */
fun ImageAnalysis.setAnalyzer(executor: Executor, analyzer: (image: ImageProxy) -> Unit) =
    setAnalyzer(executor, { analyzer(it) })
