/*
 * Returns the activity's default ViewModel factory, read on each call rather than stored when this
 * object is built.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
