/*
 * Holds the registration form fields for two-way data binding and turns them into
 * EmailSignupParams. Call createSignupParams only after email, name and password are set.
 */
package hu.peltafen.onkormanyzatom.view.registration

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel

import hu.peltafen.onkormanyzatom.data.service.EmailSignupParams
import hu.peltafen.onkormanyzatom.util.invoke

class RegistrationViewModel : ViewModel() {

    /**
     * Starting value of birthDate, and the marker meaning no birth date was picked.
     */
    val defaultBirth : Long = 315536461L

    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val passwordAgain = ObservableField<String>()
    val name = ObservableField<String>()
    val birthDate = ObservableLong(defaultBirth)
    val maleChecked = ObservableBoolean(false)
    val femaleChecked = ObservableBoolean(false)

    fun createSignupParams() : EmailSignupParams {
        // The gender selection is read but not passed on to the signup params
        if (!maleChecked()) {
            femaleChecked()
        }

        // The birth date is passed only when it differs from defaultBirth. Each !! throws if its
        // field is still null.
        return if (birthDate.get() != defaultBirth) {
            EmailSignupParams(
                    email()!!,
                    name()!!,
                    password()!!,
                    birthDate.get()
            )
        } else {
            EmailSignupParams(
                    email()!!,
                    name()!!,
                    password()!!
            )
        }
    }

}
