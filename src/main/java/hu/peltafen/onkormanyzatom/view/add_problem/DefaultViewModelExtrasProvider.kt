/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the given producer when there is one and
 * falls back to the activity's default extras only when the producer is null.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
