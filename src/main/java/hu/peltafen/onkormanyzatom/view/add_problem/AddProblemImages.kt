/*
 * Holds a shared, observable list of image files, created empty on first use.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import androidx.lifecycle.MutableLiveData
import java.io.File

val images by lazy { MutableLiveData<ArrayList<File>>(ArrayList()) }
