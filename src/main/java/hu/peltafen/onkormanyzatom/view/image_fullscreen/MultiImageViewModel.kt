/*
 * Keeps the image URL list across configuration changes, and its Factory builds it by reflection
 * through a one-argument List constructor.
 */
package hu.peltafen.onkormanyzatom.view.image_fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MultiImageViewModel(val images: List<String>) : ViewModel() {
    class Factory(val images: List<String>) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getDeclaredConstructor(List::class.java).newInstance(images)
        }

    }
}
