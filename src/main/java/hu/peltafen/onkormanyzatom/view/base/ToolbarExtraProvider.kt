/*
 * Implemented by a fragment that offers an icon and a click action for the toolbar.
 */
package hu.peltafen.onkormanyzatom.view.base

import android.graphics.drawable.Drawable

interface ToolbarExtraProvider {

    fun onExtraClick()

    val extraIcon: Drawable?
}
