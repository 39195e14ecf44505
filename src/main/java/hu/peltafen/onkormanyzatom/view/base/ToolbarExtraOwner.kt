/*
 * Implemented by a host activity that is told when a fragment's toolbar extra changes.
 */
package hu.peltafen.onkormanyzatom.view.base

interface ToolbarExtraOwner {

    fun onToolbarExtraChanged(provider: ToolbarExtraProvider?)
}
