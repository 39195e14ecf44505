/*
 * Holds one result and hands it to the listener when invoked.
 */
package hu.peltafen.onkormanyzatom.view.event_detail

private class EventStatusNotifier(private val listener: (Result<Any>) -> Unit, private val result: Result<Any>) {

    operator fun invoke() {
        listener.invoke(result)
    }
}
