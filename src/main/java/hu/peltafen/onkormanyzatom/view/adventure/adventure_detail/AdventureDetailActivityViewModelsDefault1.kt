/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function object,
 * reading the property only when invoked.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AdventureDetailActivityViewModelsDefault1(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() =
        thisViewModels.defaultViewModelProviderFactory
}
