/*
 * Collects e-mail, name, password (twice) and an optional birth date into RegistrationViewModel,
 * whose fields are bound from the layout. next checks the fields in order through fieldsValid and
 * stops at the first failure with a message dialog. When all checks pass, it builds the signup
 * params and hands them to the statements screen. The birth-date field opens a date picker on
 * focus. refreshBirthDate writes the picked date back into the field.
 */
package hu.peltafen.onkormanyzatom.view.registration

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.databinding.FragmentRegistrationPage1Binding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.swapPasswordTransformationMethod
import hu.peltafen.onkormanyzatom.util.toCalendar
import hu.peltafen.onkormanyzatom.view.accept_statements.AcceptStatementsFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showDatePickerDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.notification_settings.NotificationSettingsFragment
import java.util.Calendar

/**
 * First registration step: e-mail, name, password twice and an optional birth date. Next goes to
 * the statements (and, when the public utility reports module is configured, the notification
 * settings in register mode first), which send the signup.
 */
class RegistrationPage1Fragment : BaseFragment<FragmentRegistrationPage1Binding>() {

    companion object {
        const val TAG = "RegistrationPage1Fragment"
        fun newInstance() = RegistrationPage1Fragment()
    }

    private val viewModel: RegistrationViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_registration_page_1

    /**
     * The next button's bottom margin is the system bottom inset plus getDp16(). For example, an
     * inset of 48 px with getDp16() giving 42 yields 90.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        (binding.next.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = insets.getSystemBottom() + getDp16()
            binding.next.layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setupViews()
    }

    private fun setupViews() {
        binding.eye.setOnClickListener { binding.password.swapPasswordTransformationMethod() }
        binding.eyeAgain.setOnClickListener { binding.passwordAgain.swapPasswordTransformationMethod() }
        // The field fills only if the view model already holds a non-default birth date, for
        // example after the view is recreated.
        refreshBirthDate()
        // Focus only opens the picker, as on the profile editor.
        binding.birthdayValueText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) showDatePicker()
            // Clearing focus lets the next tap focus the field again and reopen the picker. The
            // resulting false focus change only clears focus once more.
            view.clearFocus()
        }
        binding.next.setOnClickListener { next() }
        // The top barrier appears only while the content is scrolled away from the top, i.e.
        // scrollY above 0.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.topBarrier.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        })
    }

    private fun showDatePicker() {
        // The picker starts at the current birth date, which may still be the default start value.
        showDatePickerDialog(requireContext(), viewModel.birthDate.get()) {
            viewModel.birthDate.set(it)
            refreshBirthDate()
        }
    }

    /**
     * The field stays empty while the birth date is the untouched start value.
     */
    private fun refreshBirthDate() {
        // Comparing with defaultBirth keeps an unpicked date out of the field.
        if (viewModel.birthDate.get() == viewModel.defaultBirth) return
        val cal = viewModel.birthDate.get().toCalendar()
        binding.birthdayValueText.setText(
            String.format("%4d. %02d. %02d", cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH])
        )
    }

    /**
     * Nothing is navigated or built unless every field check passes.
     */
    private fun next() {
        if (!fieldsValid()) return
        replaceFragment(
            AcceptStatementsFragment.newEmailInstance(viewModel.createSignupParams()),
            "StatementsFragment"
        )
        // The notification settings are placed after the statements screen, and only when a module
        // with the public utility reports id is configured.
        ConfigDBHelper.getModuleBy(MenuModule.PUBLIC_UTILITY_REPORTS.id.toLong())?.let {
            replaceFragment(
                NotificationSettingsFragment.newInstance(NotificationSettingsFragment.Type.REGISTER.value),
                "NotificationSettingsFragment"
            )
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. A null password counts
     * as length 0, so with "12345" in both fields the short-password message appears. Two null
     * passwords never reach the mismatch check.
     */
    private fun fieldsValid(): Boolean {
        val email = viewModel.email()
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            requireContext().showMessageDialog(messageResId = R.string.registration_email_malformed)
            return false
        }
        // isNullOrBlank also rejects a name made only of spaces.
        if (viewModel.name().isNullOrBlank()) {
            requireContext().showMessageDialog(messageResId = R.string.edit_profile_error_name_empty)
            return false
        }
        if ((viewModel.password()?.length ?: 0) < 6) {
            requireContext().showMessageDialog(messageResId = R.string.registration_password_short)
            return false
        }
        if (viewModel.password() != viewModel.passwordAgain()) {
            requireContext().showMessageDialog(messageResId = R.string.registration_password_mismatch)
            return false
        }
        return true
    }

    override fun onDestroyView() {
        // When nothing has focus, a new View is passed to hideKeyboard. This runs before super so
        // the binding is still available.
        hideKeyboard(binding.root.findFocus() ?: View(context))
        super.onDestroyView()
    }
}
