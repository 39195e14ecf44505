package hu.peltafen.onkormanyzatom.util

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * Lets an observable be read as field() and written as field(value).
 */
inline operator fun <reified T> ObservableField<T>.invoke(): T? = get()
inline operator fun <reified T> ObservableField<T>.invoke(value: T?) = set(value)

inline operator fun ObservableBoolean.invoke(): Boolean = get()
inline operator fun ObservableBoolean.invoke(value: Boolean) = set(value)

inline operator fun ObservableInt.invoke(): Int = get()
inline operator fun ObservableInt.invoke(value: Int) = set(value)

inline operator fun ObservableFloat.invoke(): Float = get()
inline operator fun ObservableFloat.invoke(value: Float) = set(value)


/**
 * Extension method a [com.google.common.util.concurrent.ListenableFuture]
 * típusához, segítségével paraméterként adhatjuk a hívásnál az executor-t és
 * lambdaként tudjuk megvalósítani a listener-t.
 *
 * @param executor az executor, amin a műveletet végrehajtjuk.
 * @param listener, a kívánt művelet, aminek paraméterként adjuk a [ListenableFuture]
 * értékét.
 */
fun <T> ListenableFuture<T>.addListener(executor: Executor, listener: (T?) -> Unit) {
    // get() runs only after the future completes, so it does not block; a failed or cancelled
    // future passes null to the listener.
    addListener(
            Runnable { listener(try { this.get() } catch (e: Exception) { null }) },
            executor
    )
}

/**
 * viewLifecycleOwner throws when the fragment has no view, before onCreateView or after
 * onDestroyView.
 */
val Fragment.viewLifecycle: Lifecycle get() = viewLifecycleOwner.lifecycle

val Fragment.viewLifecycleScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope
val getViewLifecycleScope: Fragment.() -> LifecycleCoroutineScope = { viewLifecycleScope }
