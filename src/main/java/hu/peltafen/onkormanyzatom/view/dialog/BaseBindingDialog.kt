/*
 * Base class for full-screen dialogs whose content comes from a data binding layout. onCreate
 * inflates the subclass's layout into binding, sets it as content and then calls onPostCreate, so
 * binding is ready inside that hook.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hu.peltafen.onkormanyzatom.R

abstract class BaseBindingDialog<Binding : ViewDataBinding>(context: Context) : Dialog(context) {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws.
     */
    lateinit var binding: Binding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white_70)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), null, false)
        setContentView(binding.root)

        onPostCreate()
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun onPostCreate() {

    }
}
