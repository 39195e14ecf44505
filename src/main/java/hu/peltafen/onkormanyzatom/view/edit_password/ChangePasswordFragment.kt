/*
 * Lets the signed-in user set a new password. The save button checks the fields on the device
 * first, and only a request that passes both checks reaches ProfileViewModel, together with the
 * state of the log-out-all-devices switch. The button shows loading from the request until the
 * callback, and the result goes either to the shared network error handling or to a success dialog
 * whose OK leaves the screen.
 */
package hu.peltafen.onkormanyzatom.view.edit_password

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentChangePasswordBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.profile.ProfileViewModel

/**
 * Changes the signed-in user's password through ProfileViewModel.changePassword, which also
 * refreshes an expired token and retries once.
 */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>() {

    companion object {
        const val TAG = "ChangePasswordFragment"
        fun newInstance() = ChangePasswordFragment()
    }

    private val viewModel: ProfileViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_change_password

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        (binding.save.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = insets.getSystemBottom() + getDp16()
            // Reassigning the changed params makes the button lay out again, keeping it 16dp above
            // the bottom system inset; with params that are not margin params this step is
            // skipped.
            binding.save.layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.save.setOnClickListener { changePassword() }
    }

    private fun changePassword() {
        val current = binding.currentPassword.text?.toString().orEmpty()
        // A missing text becomes an empty string, so an untouched field fails the length check
        // below instead of throwing.
        val new = binding.newPassword.text?.toString().orEmpty()
        // The same length rule as at registration and login.
        if (current.length < 6 || new.length < 6) {
            requireContext().showMessageDialog(messageResId = R.string.registration_password_short)
            return
        }
        // This runs after the length rule, so a short password reports shortness even when the
        // confirmation also differs.
        if (new != binding.newPasswordAgain.text?.toString()) {
            requireContext().showMessageDialog(messageResId = R.string.registration_password_mismatch)
            return
        }
        binding.save.isLoading = true
        viewModel.changePassword(current, new, binding.logoutAllDevices.isChecked) { result ->
            binding.save.isLoading = false
            result.onFailure { resolveNetworkError(it) }
            result.onSuccess {
                requireContext().showMessageDialog(R.string.change_password_success) { onBackPressed() }
            }
        }
    }

    override fun onDestroyView() {
        // When nothing in the layout has focus, a new View stands in, so hideKeyboard always gets
        // a view.
        hideKeyboard(binding.root.findFocus() ?: View(context))
        super.onDestroyView()
    }
}
