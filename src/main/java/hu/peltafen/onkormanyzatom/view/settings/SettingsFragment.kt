/*
 * Settings screen whose entries each open a sub-screen through replaceFragment. Profile and
 * notifications open only when UserDBHelper reports stored user data; otherwise a login prompt
 * dialog is shown. A positive answer to that dialog restarts StartActivity with the skip_splash
 * extra and finishes the current activity. The three statement entries reuse one detail fragment,
 * told apart only by the key string passed to newInstance. Bottom padding follows the system bar
 * inset so the last entries stay clear of the navigation bar.
 */
package hu.peltafen.onkormanyzatom.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.databinding.FragmentSettingsBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.notification_settings.NotificationSettingsFragment
import hu.peltafen.onkormanyzatom.view.profile.ProfileFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment
import hu.peltafen.onkormanyzatom.view.statements_settings.StatementsSettingsFragment
import hu.peltafen.onkormanyzatom.view.system_settings.SystemSettingsFragment

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    override fun getLayoutResId(): Int =
        R.layout.fragment_settings

    companion object {
        const val TAG = "SettingsFragment"

        fun newInstance() = SettingsFragment()
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Only the bottom is padded, with the system bars' bottom inset, after the base class has
        // handled the insets.
        binding.root.updatePadding(
            bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.profile.setOnClickListener {
            // A when over the Boolean covers both true and false, so every click takes one of the
            // two branches.
            when (UserDBHelper.hasUserData) {
                true ->
                    replaceFragment(ProfileFragment.newInstance(), "ProfileFragment")

                false -> showShouldBeLoggedInDialog()
            }
        }
        binding.notifications.setOnClickListener {
            when (UserDBHelper.hasUserData) {
                true ->
                    replaceFragment(
                        NotificationSettingsFragment.newInstance(),
                        "NotificationSettingsFragment"
                    )

                false -> showShouldBeLoggedInDialog()
            }
        }
        binding.statements.setOnClickListener {
            replaceFragment(
                StatementsSettingsFragment.newInstance(),
                "StatementsSettingsFragment"
            )
        }
        binding.system.setOnClickListener {
            replaceFragment(SystemSettingsFragment.newInstance(), "SystemSettingsFragment")
        }
        // Terms, privacy and accessibility all use the same fragment tag; only the key string
        // ("terms", "privacy", "accessibility") differs.
        binding.termsOfUse.setOnClickListener {
            replaceFragment(
                StatementDetailFragment.newInstance("terms"),
                "StatementDetailFragment"
            )
        }

        binding.privacyPolicy.setOnClickListener {
            replaceFragment(
                StatementDetailFragment.newInstance("privacy"),
                "StatementDetailFragment"
            )
        }

        binding.accessibilityGuide.setOnClickListener {
            replaceFragment(
                StatementDetailFragment.newInstance("accessibility"),
                "StatementDetailFragment"
            )
        }

        // The binding field is nullable, as data binding generates for a view missing from some
        // layout variants, so the safe call does nothing when the view is absent.
        binding.subscription?.setOnClickListener {
        }
    }

    /**
     * Wraps the shared dialog function, supplying this fragment's context and handling the user's
     * reaction.
     */
    private fun showShouldBeLoggedInDialog() {
        showShouldBeLoggedInDialog(requireContext()) { reaction ->

            when (reaction) {
                DialogReaction.POSITIVE -> {
                    // The skip_splash extra is set to true on the StartActivity intent.
                    startActivity(
                        Intent(requireContext(), StartActivity::class.java)
                        .putExtra("skip_splash", true)
                    )
                    // Finishing after the start removes this activity from the back stack; the
                    // safe call skips it when the fragment is no longer attached.
                    activity?.finish()
                }

                // Declining only closes the dialog and leaves the user on the settings screen.
                DialogReaction.NEGATIVE -> {

                }
            }
        }
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
