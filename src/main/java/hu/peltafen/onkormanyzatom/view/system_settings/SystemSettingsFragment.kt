package hu.peltafen.onkormanyzatom.view.system_settings

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentSystemSettingsBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * The device-level settings: the animated mode that the first-run benchmark chose (stored as
 * premium_enabled), which the user can switch here, and the app version.
 */
class SystemSettingsFragment : BaseFragment<FragmentSystemSettingsBinding>() {

    companion object {
        const val TAG = "SystemSettingsFragment"
        fun newInstance() = SystemSettingsFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_system_settings

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.updatePadding(
            bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored state is applied before the listener is attached, so restoring writes nothing.
        binding.animationsCb.isChecked = DashboardPreferences.getIsPremiumEnabled(requireContext()) == true
        binding.animationsCb.setOnCheckedChangeListener { _, isChecked ->
            DashboardPreferences.setIsPremiumEnabled(requireContext(), isChecked)
        }
        binding.version.text = BuildConfig.VERSION_NAME
    }
}
