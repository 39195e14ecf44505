/*
 * Inflates a real list item layout through DataBindingUtil as the app's generated binding class
 * and sets its userType variable, checking that the label shows the bound name.
 */
package hu.peltafen.onkormanyzatom.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.UserType
import hu.peltafen.onkormanyzatom.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Data binding is joined to the app: the mapper hands out the app's binding for a real layout. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest : AppTest() {
    @Test
    fun inflatedBindingShowsItsVariable() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ListItemUserTypeBinding>(inflater, R.layout.list_item_user_type, null, false)

        binding.userType = UserType(2, "Vállalkozó")
        // executePendingBindings applies the variable at once. Without it the label would only
        // update on the next frame, after the assertion had already run.
        binding.executePendingBindings()

        assertEquals("Vállalkozó", binding.label.text.toString())
    }
}
