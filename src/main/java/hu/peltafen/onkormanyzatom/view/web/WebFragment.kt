/*
 * Shows a web page in a WebView, opens PDF links in a separate activity and tells its caller
 * whether the back action was used up by page history. newInstance stores the title and URL as
 * fragment arguments, and the lazy properties read them back later. onViewCreated sets up the
 * WebView first and only then loads the URL. Both link-loading callbacks pass their URL to one
 * public check, which either starts PdfActivity or leaves the load to the WebView.
 */
package hu.peltafen.onkormanyzatom.view.web

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentWebBinding
import hu.peltafen.onkormanyzatom.util.shouldProceedOnSslError
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.pdf.PdfActivity

class WebFragment : BaseFragment<FragmentWebBinding>() {

    /**
     * Read on first access from the arguments that newInstance sets; the !! throws if the fragment
     * was created without them.
     */
    val title: String by lazy {
        requireArguments().getString(TITLE)!!
    }
    val url: String by lazy {
        requireArguments().getString(URL)!!
    }

    /**
     * Sets the WebView's bottom margin to the system bars' bottom inset so the page ends above the
     * navigation bar instead of under it.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        with(binding.webView) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup must come before loadUrl so that JavaScript, DOM storage and both clients
        // already apply to the first page.
        setupViews()
        binding.webView.loadUrl(this.url)
    }

    private fun setupViews() {
        with(binding.webView) {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError
                ) {
                    // shouldProceedOnSslError decides per error; a null handler makes both
                    // branches do nothing.
                    if (shouldProceedOnSslError(error)) {
                        handler?.proceed()
                    } else {
                        handler?.cancel()
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Empty or null URLs skip the PDF check and fall back to the default handling.
                    if (url.isNullOrEmpty()) return super.shouldOverrideUrlLoading(view, url)
                    // A true result tells the WebView the fragment has handled the link, so it
                    // does not load it itself.
                    return this@WebFragment.shouldOverrideUrlLoading(url) || super.shouldOverrideUrlLoading(
                        view,
                        url
                    )
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    if (request == null) return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
                    // This request-based overload turns the request's Uri into a string so that
                    // both overloads use the same PDF check.
                    return this@WebFragment.shouldOverrideUrlLoading(request.url.toString()) || super.shouldOverrideUrlLoading(
                        view,
                        request
                    )
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                }

            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar stays visible for every value below 100 and is hidden once loading
                    // completes.
                    binding.progressBar.visibility = if (newProgress == 100) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    if (newProgress == 100)
                        // Waits 100 ms after loading finishes and then resets the horizontal
                        // scroll to the left edge.
                        Handler().postDelayed({ view?.scrollX = 0 }, 100)
                }
            }
        }
    }


    fun shouldOverrideUrlLoading(url: String) = if (url.contains(".pdf")) {
        openPdf(url)
        true
    } else {
        false
    }

    private fun openPdf(url: String) {
        // The URL is passed under the "pdf_url" extra, and PdfActivity reads it from there.
        startActivity(
            Intent(
                requireContext(),
                PdfActivity::class.java
            ).putExtra("pdf_url", url)
        )
    }

    /**
     * If the WebView has history, it goes back one page and returns false. It returns true only
     * when there is no page to return to.
     */
    override fun canGoBack(): Boolean {
        binding.webView.run {
            return if (this.canGoBack()) {
                goBack()
                false
            } else true
        }
    }

    override fun onDestroyView() {
        // Frees the WebView's native resources together with the view; the next onViewCreated
        // builds and loads a new page.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun getLayoutResId() = R.layout.fragment_web

    companion object {
        const val TAG = "WebFragment"
        private const val TITLE = "title"
        private const val URL = "url"
        fun newInstance(
            title: String,
            url: String
        ) = WebFragment().apply {
            arguments = bundleOf(
                TITLE to title,
                URL to url
            )
        }
    }
}
