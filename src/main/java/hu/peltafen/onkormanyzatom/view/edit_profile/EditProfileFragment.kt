/*
 * Shows the signed-in user's profile for editing, checks the entered values and sends them through
 * EditProfileViewModel. When the view is created, the binding gets the stored user and a false
 * progress flag, and setupViews links the birth-date field to a date picker and the save button to
 * checkData. The chosen date is kept in birthDate, apart from the bound user, and that value is
 * what gets submitted. A failed update clears the progress flag, while a successful one shows a
 * toast and goes back.
 */
package hu.peltafen.onkormanyzatom.view.edit_profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.databinding.FragmentEditProfileBinding
import hu.peltafen.onkormanyzatom.util.HUNGARIAN_PHONE_REGEX
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.util.toCalendar
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showDatePickerDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import java.util.Calendar

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>() {

    private val user = UserDBHelper.userData
    /**
     * Starts from the stored value and is replaced by each picker selection; while it is null the
     * field text is never set here.
     */
    private var birthDate: Long? = user.birthDate

    override fun getLayoutResId(): Int = R.layout.fragment_edit_profile

    private val viewModel: EditProfileViewModel by viewModels()

    companion object {

        const val TAG = "EditProfileFragment"

        fun newInstance() = EditProfileFragment()

    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.save.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The save button sits 16 dp above the bottom system bar inset, so it stays clear of
            // the navigation bar.
            bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + getDp16()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progress = false
        binding.user = user
        setupViews()
    }

    private fun setupViews() {
        binding.email.isVisible = user.isEmailLogin()
        refreshBirthDate()
        // Focusing the field opens the picker instead of typing; clearing focus afterwards lets
        // the next tap focus it again and reopen the picker.
        binding.birthDate.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) showDatePicker()
            view.clearFocus()
        }
        binding.save.setOnClickListener { checkData() }
    }

    private fun showDatePicker() {
        // With no date yet, the picker starts from the current time divided by 1000, in whole
        // seconds.
        showDatePickerDialog(
            context = requireContext(),
            calendar = birthDate ?: (System.currentTimeMillis() / 1000)
        ) {
            birthDate = it
            refreshBirthDate()
        }
    }

    private fun refreshBirthDate() {
        birthDate?.let {
            val cal = it.toCalendar()
            // Calendar months are zero-based, hence the +1; 5 March 1990 is shown as "1990. 03.
            // 05".
            binding.birthDate.setText(
                String.format(
                    "%4d. %02d. %02d",
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH] + 1,
                    cal[Calendar.DAY_OF_MONTH]
                )
            )
        }
    }

    private fun checkData() {
        if (binding.name.text.isNullOrEmpty()) {
            showMessageDialog(requireContext(), messageResId = R.string.edit_profile_error_name_empty)
            return
        }
        // The phone number is optional, so only a non-empty entry must match the regex.
        if (!binding.phoneNumber.text.isNullOrEmpty()) {
            if (!HUNGARIAN_PHONE_REGEX.toRegex().matches(binding.phoneNumber.text!!)) {
                showMessageDialog(requireContext(), messageResId = R.string.edit_profile_phone_malformed)
                return
            }
        }
        updateProfile()
    }

    private fun updateProfile() {
        // Only the failure branch resets progress, because on success the screen is left.
        binding.progress = true
        viewModel.updateUserData(
            name = binding.name.text.toString(),
            birthDate = birthDate,
            birthPlace = null,
            gender = "undefined",
            phoneNumber = binding.phoneNumber.text?.toString()
        ) { result ->
            result.exceptionOrNull()?.let {
                binding.progress = false
                resolveNetworkError(it)
            }
            if (result.isSuccess) {
                Toast.makeText(requireActivity(), R.string.edit_profile_success, Toast.LENGTH_LONG).show()
                onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // findFocus returns null when nothing has focus, so a new View stands in for hideKeyboard.
        hideKeyboard(binding.root.findFocus() ?: View(context))
        super.onDestroyView()
    }

}
