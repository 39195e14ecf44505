package hu.peltafen.onkormanyzatom.view.statement_detail

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentPolicyDetailBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * The privacy statement opened from the problem report's last step. AddProblemActivity hides its
 * own navigation while this is on top, so the screen has its own back button.
 */
class PolicyDetailFragment : BaseFragment<FragmentPolicyDetailBinding>() {

    companion object {
        const val TAG = "PolicyDetailFragment"
        fun newInstance() = PolicyDetailFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_policy_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { onBackPressed() }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // The layout loads the bound url into the web view.
        binding.url = statementUrl("privacy")
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }
}
