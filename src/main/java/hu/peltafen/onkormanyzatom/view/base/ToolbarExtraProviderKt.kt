/*
 * Tells the host activity that this fragment's toolbar extra changed; nothing happens if the host
 * is not a ToolbarExtraOwner.
 */
package hu.peltafen.onkormanyzatom.view.base

import androidx.fragment.app.Fragment

fun <T> T.onToolbarExtraChanged() where T : Fragment, T : ToolbarExtraProvider {
    (activity as? ToolbarExtraOwner)?.onToolbarExtraChanged(this)
}
