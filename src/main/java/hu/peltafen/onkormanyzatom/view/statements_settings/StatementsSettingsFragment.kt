/*
 * Lists the statement pages. Each row opens StatementDetailFragment with one fixed type string.
 * That string becomes the last path segment of the URL built by statementUrl.
 */
package hu.peltafen.onkormanyzatom.view.statements_settings

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentStatementsSettingsBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment

/**
 * Lists the statements; each row opens its page in StatementDetailFragment.
 */
class StatementsSettingsFragment : BaseFragment<FragmentStatementsSettingsBinding>() {

    companion object {
        const val TAG = "StatementsSettingsFragment"
        fun newInstance() = StatementsSettingsFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_statements_settings

    /**
     * The bottom padding equals the system bar inset, so the last row stays above the navigation
     * bar.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.updatePadding(
            bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These type strings must match the portal's path segments. For example, "terms" opens the
        // base URL followed by /statements/terms.
        binding.termsOfUse.setOnClickListener { openDetail("terms") }
        binding.privacyPolicy.setOnClickListener { openDetail("privacy") }
        binding.accessibilityGuide.setOnClickListener { openDetail("accessibility") }
        binding.ecardPolicy.setOnClickListener { openDetail("ecardpolicy") }
    }

    private fun openDetail(type: String) {
        replaceFragment(StatementDetailFragment.newInstance(type), "StatementDetailFragment")
    }
}
