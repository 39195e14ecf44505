/*
 * Returns the activity's ViewModelStore on each call, so ViewModels live in that activity's store.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
