/*
 * Shows the Imprint passed in the launching intent as a detail screen, with an HTML body in a
 * WebView, an optional header image and an optional image gallery. onCreate appends a blockquote
 * style to the article text and binds it, wires the views, sends a NEWS stat on a background
 * dispatcher and records the id in the viewed-articles preference. Taps on the header or on
 * gallery items start the fullscreen image activities. onWindowInsetChanged shifts the back
 * button, the toolbar and the scroll padding around the system bars.
 */
package hu.peltafen.onkormanyzatom.view.imprint

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Imprint
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.ActivityImprintDetailBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.dp8
import hu.peltafen.onkormanyzatom.util.getDefaultDisplaySize
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.util.systemTop
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImprintDetailActivity : BaseActivity<ActivityImprintDetailBinding>(), OnItemPositionClickListener<String> {
    companion object {
        const val IMPRINT = "imprint"
    }

    override fun getLayoutResId() = R.layout.activity_imprint_detail

    /**
     * Read lazily on first use; the !! throws if the intent has no Imprint under IMPRINT.
     */
    val article: Imprint by lazy { intent.getParcelableExtra<Imprint>(IMPRINT)!! }

    val imagesAdapter: ArticleImagesAdapter by lazy {
        // A single-image gallery gets items as wide as the display minus 16dp on each side, and
        // larger galleries get half the display width. For example, at 1080 px wide with dp16 at
        // 48 px, that is 984 px against 540 px.
        val displayWidth = getDefaultDisplaySize(windowManager).x
        if (article.gallery?.size == 1) {
            ArticleImagesAdapter(displayWidth - this@ImprintDetailActivity.dp16 * 2, this)
        } else {
            ArticleImagesAdapter(displayWidth / 2, this)
        }
    }

    val style = """<style>blockquote {
border-left: 4px solid gray;
font-weight: bold;
text-transform: uppercase;
padding-left: 16px;
color: #808080;
margin-left: 16px;</style>"""

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // When no bottom inset is reported, the current padding is kept rather than reset to zero.
        val bottomInset =
            if (insets.systemBottom == 0) binding.scrollContent.paddingBottom else insets.systemBottom
        binding.scrollContent.updatePadding(top = 0, bottom = bottomInset)
        // The margins change only when a top system-bar inset exists. The back button then sits
        // 8dp below the status bar, and the toolbar sits directly under it.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.systemTop + this@ImprintDetailActivity.dp8
            }
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.systemTop
            }
        }
        binding.scroll.updatePadding(bottom = insets.systemBottom)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is appended before binding, so the HTML the layout shows includes it.
        article.article = article.article + style
        binding.setArticle(article)
        setupViews()
        // Launching on Dispatchers.Default keeps the stat call off the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            Stat.sendStat(Stat.Type.NEWS, article.id)
        }
        saveToPrefs()
    }

    // Layout is always allowed to extend beyond the screen; the mask decides whether fullscreen is cleared
    private fun setWin(showNavigationBar: Boolean) {
        if (showNavigationBar)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        else
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
    }

    private fun saveToPrefs() {
        val viewedArticles = DashboardPreferences.getViewedArticles(this)
        // Stored "3;7;" splits to "3", "7" and "". Id 7 is already there, so nothing is written,
        // while id 9 stores "3;7;9;". A null preference gives an empty array, so "9;" is written.
        val list = viewedArticles?.split(";")?.toTypedArray() ?: arrayOf()
        if (!list.contains(article.id.toString())) {
            DashboardPreferences.setViewedArticles(this, "${viewedArticles ?: ""}${article.id};")
        }
    }

    private fun setupViews() {
        // This is the only call shown, and with false both the flag and the mask are NO_LIMITS.
        // Content can then draw under the system bars, which onWindowInsetChanged offsets.
        setWin(false)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        if (!article.headline.isNullOrEmpty()) {
            // openImage also returns early when the image URL is empty, so a tap can do nothing.
            binding.image.setOnClickListener {
                openImage()
            }
        }
        binding.article.isGone = article.article.isNullOrEmpty()
        setupImages()
        setupToolbar()
        if (article.id == 1L) {
            binding.date.isVisible = false
        }

        binding.article.webViewClient = object : WebViewClient() {
            // Returning true for every URL keeps the WebView from handling navigation itself.
            // mailto opens a send intent, tel opens the dialer, and any other URL is loaded
            // explicitly into the same view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("mailto:")) {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } else if (url.startsWith("tel:")) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }
    }

    private fun setupToolbar() {
        var isShow = false
        var scrollRange = -1
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBar?.totalScrollRange!!
            }
            if (scrollRange + verticalOffset <= 100) {
                isShow = true
            } else if (isShow) {
                isShow = false
            }
            binding.setTitleShown(isShow)
        })
    }

    private fun openImage() {
        val image = article.image
        if (image.isNullOrEmpty()) {
            return
        }
        startActivity(
            Intent(
                this@ImprintDetailActivity, ImageFullscreenActivity::class.java
            )
                .putExtra("image_url", article.image)
        )
    }

    private fun setupImages() {
        if (article.gallery.isNullOrEmpty()) {
            return
        }
        if (article.gallery?.size == 1) {
            // The 2:1 ratio fits the single wide item that imagesAdapter sizes for a one-image
            // gallery.
            binding.images.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = "2:1"
            }
        }
        binding.imagesAdapter = imagesAdapter
        binding.images.addItemDecoration(SpaceItemDecoration(dp16))
        // The container becomes visible only once the list has been committed to the adapter.
        imagesAdapter.submitList(article.gallery!!) {
            binding.imagesContainer.isVisible = true
        }
    }

    override fun onItemClick(position: Int, item: String) {
        if (article.gallery.isNullOrEmpty()) {
            return
        }

        // With one image, the tapped position is ignored and the first URL opens. Larger galleries
        // pass a copied list and the tapped position.
        val intent = if (article.gallery?.size == 1) {
            Intent(this, ImageFullscreenActivity::class.java)
                .putExtra("image_url", article.gallery!!.first())
        } else {
            Intent(this, MultiImageFullscreenActivity::class.java)
                .putExtra("image_urls", ArrayList(article.gallery!!))
                .putExtra("selected_position", position)
        }

        startActivity(intent)
    }
}
