package hu.peltafen.onkormanyzatom.view.statement_detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentStatementDetailBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * The portal page of one statement. The base URL is the one the services use (the system property
 * portal.base_url, else BuildConfig.base_url); the page sits under statements/ by its type.
 */
fun statementUrl(type: String): String =
    "${System.getProperty("portal.base_url", BuildConfig.base_url).trimEnd('/')}/statements/$type"

/**
 * Shows one statement: "terms", "privacy", "accessibility" or "ecardpolicy". The host activity
 * titles the screen from [statementType].
 */
class StatementDetailFragment : BaseFragment<FragmentStatementDetailBinding>() {

    companion object {
        const val TAG = "StatementDetailFragment"
        private const val TYPE = "statement_type"

        fun newInstance(type: String) = StatementDetailFragment().apply {
            arguments = bundleOf(TYPE to type)
        }
    }

    /**
     * newInstance always sets the argument.
     */
    val statementType: String by lazy { requireArguments().getString(TYPE)!! }

    override fun getLayoutResId(): Int = R.layout.fragment_statement_detail

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.webView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        binding.webView.loadUrl(statementUrl(statementType))
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }
}
