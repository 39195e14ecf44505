/*
 * Yields CreationExtras on demand, preferring a supplied producer and otherwise the activity's
 * defaults.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AdventureDetailActivityViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity,
) :
    Function0<CreationExtras> {
    /**
     * Falls back when the producer itself is null or when it returns null.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
