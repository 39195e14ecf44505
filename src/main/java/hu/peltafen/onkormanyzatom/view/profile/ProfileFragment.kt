/*
 * Shows the signed-in user's profile and offers profile editing, password change, logout and
 * account deletion. On every resume, refreshData reads the cached user from UserDBHelper and binds
 * it to the layout. Logout and deletion each start with a confirmation dialog, then call
 * ProfileViewModel, and the returned Result picks the path. On success, or on a logout failure
 * meaning the server session has ended, deleteLocalUserData clears local state and startLogin
 * hands control to StartActivity. The toolbar's trash icon is the entry point for deletion.
 */
package hu.peltafen.onkormanyzatom.view.profile

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.facebook.login.LoginManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.databinding.FragmentProfileBinding
import hu.peltafen.onkormanyzatom.util.getAdventuresParentDir
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.edit_password.ChangePasswordFragment
import hu.peltafen.onkormanyzatom.view.edit_profile.EditProfileFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import retrofit2.HttpException

class ProfileFragment: BaseFragment<FragmentProfileBinding>(), ToolbarExtraProvider {

    companion object {
        const val TAG = "ProfileFragment"
        fun newInstance(): ProfileFragment =
            ProfileFragment()
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_profile

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Keeps the logout button 16dp above the system bottom inset. Nothing changes if the button's
     * layout params carry no margins. Reassigning layoutParams makes the new margin take effect.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        (binding.logout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = insets.getSystemBottom() + getDp16()
            binding.logout.layoutParams = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.run {
            modifyData.setOnClickListener {
                replaceFragment(
                    EditProfileFragment.newInstance(),
                    "EditProfileFragment"
                )
            }
            changePassword.setOnClickListener {
                replaceFragment(
                    ChangePasswordFragment.newInstance(),
                    "ChangePasswordFragment"
                )
            }
            logout.setOnClickListener {
                logout()
            }
        }
    }

    /**
     * Refreshing on every resume keeps the shown data current when the user comes back to this
     * screen, for example after editing the profile.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun refreshData() {
        with(UserDBHelper.userData) {
            binding.run {
                // The phone and birth date rows are hidden rather than shown empty.
                phoneNumber.visibility =
                    if (this@with.phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A birth date of 0L counts as unset, the same as null.
                birthDate.visibility =
                    if (this@with.birthDate == null || this@with.birthDate == 0L) View.GONE else View.VISIBLE
                // The whole user object goes to the binding only after the row visibilities are
                // set.
                user = this@with
            }
        }
    }

    private fun logout() {
        showActionDialog(
            requireContext(),
            getString(R.string.dialog_logout_title),
            getString(R.string.dialog_logout_message),
            getString(R.string.dialog_logout_positive)
        ) {
            if (it == DialogReaction.POSITIVE) {
                // A 401, or server error code 20006, ends the session locally just as a success
                // would. Other HTTP errors show the parsed server error, or the raw exception when
                // no server error can be read from the response. Non-HTTP errors are only
                // reported, and the user stays logged in.
                viewModel.logout {
                    it.onFailure { throwable ->
                        if (throwable is HttpException && throwable.code() == 401) {
                            deleteLocalUserData()
                            startLogin()
                        } else if (throwable is HttpException) {
                            val error = throwable.getError()
                            error?.let { serverError ->
                                // 20006: the session is no longer valid on the server
                                if (serverError.code == 20006) {
                                    deleteLocalUserData()
                                    startLogin()
                                } else {
                                    resolveNetworkError(serverError)
                                }
                            } ?: resolveNetworkError(throwable)
                        } else {
                            resolveNetworkError(throwable)
                        }
                    }
                    if (it.isSuccess) {
                        deleteLocalUserData()
                        startLogin()
                    }
                }
            }
        }
    }

    private fun deleteUser() {
        // On failure nothing local is removed. On success the downloaded adventure files and the
        // user's adventure progression are deleted before the shared logout cleanup.
        viewModel.deleteProfile {
            it.onFailure { throwable ->
                resolveNetworkError(throwable)
            }
            if (it.isSuccess) {
                getAdventuresParentDir(requireContext()).deleteRecursively()
                AdventureProgressionDBHelper.deleteProgressionForUser()
                deleteLocalUserData()
                startLogin()
            }
        }
    }

    private fun deleteLocalUserData() {
        // runCatching swallows any exception from stopService, so the remaining cleanup steps
        // still run.
        kotlin.runCatching {
            requireContext().stopService(
                Intent(
                    requireContext(),
                    FirebaseMessagingService::class.java
                )
            )
        }
        // Clears, in order, the Facebook login session, the cached user, and the dashboard and
        // notification preferences.
        LoginManager.getInstance().logOut()
        UserDBHelper.logOut()
        DashboardPreferences.logout(requireContext())
        NotificationPreferences.logout(requireContext())
    }


    private fun startLogin() {
        // Finishing the hosting activity after starting StartActivity removes the profile screen
        // from the task.
        startActivity(
            Intent(requireContext(), StartActivity::class.java)
                .putExtra(StartActivity.SKIP_SPLASH, true)
        )
        activity?.finish()
    }

    /**
     * The getter resolves the drawable again on each read and calls requireContext, so it may only
     * be read while the fragment is attached.
     */
    override val extraIcon: Drawable? get() =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_trash)

    override fun onExtraClick() {
        // Deletion runs only when the dialog reports a positive reaction. Any other reaction
        // leaves the account untouched.
        showActionDialog(
            context = requireContext(),
            title = R.string.profile_delete_profile_title,
            message = R.string.profile_delete_profile_message,
            positiveButtonText = R.string.dialog_delete_positive
        ) {
            if (it == DialogReaction.POSITIVE) {
                deleteUser()
            }
        }
    }
}
