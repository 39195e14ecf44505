/*
 * Base class for full-screen dialogs built from a plain layout resource. onCreate sets the
 * subclass's layout before calling onPostCreate, so views can be looked up there, and
 * onAttachedToWindow stretches the window over a translucent background color.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import hu.peltafen.onkormanyzatom.R

abstract class BaseDialog(context: Context) : Dialog(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white_70)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getLayoutResId())
        onPostCreate()
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun onPostCreate() {

    }
}
