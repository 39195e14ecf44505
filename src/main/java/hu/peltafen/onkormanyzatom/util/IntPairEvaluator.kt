/*
 * Animates a pair: the first component runs from startValue.first to startValue.second, the second
 * from endValue.first to endValue.second, each rounded.
 */
package hu.peltafen.onkormanyzatom.util

import android.animation.TypeEvaluator
import kotlin.math.roundToInt

class IntPairEvaluator : TypeEvaluator<Pair<Int, Int>> {
    override fun evaluate(fraction: Float, startValue: Pair<Int, Int>, endValue: Pair<Int, Int>) =
        (startValue.let { it.first.toFloat() + (it.second - it.first) * fraction }
            .roundToInt()) to
                (endValue.let { it.first.toFloat() + fraction * (it.second - it.first) }
                    .roundToInt())
}
