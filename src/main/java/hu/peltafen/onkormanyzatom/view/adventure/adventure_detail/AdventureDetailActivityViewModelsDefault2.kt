/*
 * Supplies the activity's ViewModelStore as a no-argument function, deferring the lookup until it
 * is invoked.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AdventureDetailActivityViewModelsDefault2(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() =
        thisViewModels.viewModelStore
}
