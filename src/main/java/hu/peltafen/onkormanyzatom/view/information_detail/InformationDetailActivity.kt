/*
 * Displays one InformationDetail bound into the layout, with a row for each of its links, an
 * article WebView with custom link handling, and a fullscreen view for gallery images. The detail
 * is read lazily from the intent extra under INFORMATION_DETAIL, so the activity must be started
 * with that extra. onCreate binds the detail and wires the back button, then setupLinks builds the
 * rows and installs the WebView client. Window insets move the scroll padding and the back button
 * clear of the system bars.
 */
package hu.peltafen.onkormanyzatom.view.information_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup.MarginLayoutParams
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.InformationDetail
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationLinkBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity
import hu.peltafen.onkormanyzatom.databinding.ActivityInformationDetailBinding

class InformationDetailActivity :
    BaseActivity<ActivityInformationDetailBinding>(),
    OnItemPositionClickListener<String> {

    /**
     * The !! makes the activity fail on first access if the extra is absent.
     */
    val detail by lazy { intent.getParcelableExtra<InformationDetail>(INFORMATION_DETAIL)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.detail = detail

        binding.back.setOnClickListener {
            onBackPressed()
        }

        setupLinks()
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // A zero bottom inset keeps the existing bottom padding; otherwise the inset replaces it,
        // so a 48px navigation bar gives 48px of padding. The top padding is always set to zero.
        val bottom = if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom == 0) {
            binding.scrollContent.paddingBottom
        } else {
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
        binding.scrollContent.setPadding(
            binding.scrollContent.paddingLeft,
            0,
            binding.scrollContent.paddingRight,
            bottom
        )

        // The margin becomes the top inset plus the getDp16 value; with a zero top inset the
        // margin is left unchanged.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.updateLayoutParams<MarginLayoutParams> {
                topMargin =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16(this@InformationDetailActivity)
            }
        }
    }

    fun setupLinks() {
        // With no links the links container stays hidden, and the WebView client below is
        // installed in every case.
        if (!detail.links.isNullOrEmpty()) binding.linksContainer.isVisible = true
        val inflater = getInflater(binding.linksItemContainer)
        detail.links?.forEach { link ->
            ListItemInformationLinkBinding.inflate(inflater, binding.linksItemContainer, true).apply {
                informationLink = link
                root.setOnClickListener { openUrl(link.link) }
            }
        }
        binding.article.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView's own navigation. mailto opens a compose screen,
            // tel opens the dialer without placing a call, and any other url is loaded explicitly
            // in the same WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    url.startsWith("mailto:") -> startActivity(
                        Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    )
                    url.startsWith("tel:") -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    else -> view.loadUrl(url)
                }
                return true
            }
        }

    }

    /**
     * A null url is ignored. The url is used exactly as given, with no scheme added.
     */
    private fun openUrl(url: String?) {
        url?.let {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = webpage
            }
            startActivity(intent)
        }
    }

    /**
     * The item argument is not used. An empty or null gallery does nothing. A single image opens
     * under "image_url". Two or more are copied into an ArrayList and passed with the tapped
     * position.
     */
    override fun onItemClick(position: Int, item: String) {
        detail.gallery?.takeIf { it.isNotEmpty() }?.let { images ->
            startActivity(
                if (detail.gallery?.size == 1) {
                    Intent(this, ImageFullscreenActivity::class.java)
                        .putExtra("image_url", detail.gallery?.first())
                } else {
                    Intent(this, MultiImageFullscreenActivity::class.java)
                        .putExtra("image_urls", ArrayList(detail.gallery!!))
                        .putExtra("selected_position", position)
                }
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_information_detail

    companion object {

        /**
         * SubInformationFragment uses this key when it puts the detail into the intent.
         */
        const val INFORMATION_DETAIL = "information_detail"

    }

}
