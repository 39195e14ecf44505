/*
 * Wraps coroutine launching and dispatcher switching in short helpers. The suspend functions
 * switch dispatcher and return the block's result. The LifecycleOwner launches wait for the
 * STARTED state, and the ViewModel launches run in viewModelScope. The lifecycle launches go
 * through the private launchWhenStarted overload. cancelChildren works on the same Job that job
 * and superVisorJob read from viewModelScope.
 */
package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun <T> onDefault(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Default, block)
suspend fun <T> onUI(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Main, block)
suspend fun <T> onIO(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)

fun LifecycleOwner.onDefault(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launchWhenStarted(Dispatchers.Default, block)

fun LifecycleOwner.onIO(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launchWhenStarted(Dispatchers.IO, block)

// The same launches for callers that pass the owner as the first argument.
@JvmName("onDefaultOf") fun onDefault(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.onDefault(block)
@JvmName("onIOOf") fun onIO(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.onIO(block)

// Runs the block in the given context once the lifecycle is at least STARTED
private fun LifecycleCoroutineScope.launchWhenStarted(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) = launchWhenStarted {
    // The outer launch uses the scope's own dispatcher and is paused by the lifecycle below
    // STARTED; withContext then moves the block onto the requested dispatcher.
    withContext(context, block)
}

val ViewModel.job: Job
    get() = viewModelScope.coroutineContext[Job]!!

fun ViewModel.onDefault(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(Dispatchers.Default, block = block)
@JvmName("onDefaultOf") fun onDefault(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit) = viewModel.onDefault(block)

fun ViewModel.onIO(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(Dispatchers.IO, block = block)

val ViewModel.superVisorJob: Job?
    get() = viewModelScope.coroutineContext[Job]

/**
 * Cancels only the coroutines started in viewModelScope while the scope's Job stays active, so
 * later onDefault or onIO calls still launch.
 */
fun ViewModel.cancelChildren() {
    superVisorJob?.cancelChildren()
}
