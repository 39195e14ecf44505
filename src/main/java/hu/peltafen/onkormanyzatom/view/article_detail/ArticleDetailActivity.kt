/*
 * Displays one article passed in the launching intent. It binds the article to the layout and
 * formats the creation date. The lead, web-rendered body, image grid, link list, YouTube player,
 * progressive stream preview and sponsor card appear only when the article carries the matching
 * data. onCreate appends a blockquote style to the article HTML before binding, then builds the
 * views, sends a NEWS stat on a background dispatcher and records the id among viewed articles.
 * The YouTube player arrives asynchronously, and its fullscreen mode is handed to another activity
 * whose returned playback state is replayed inline; onDestroy releases both players.
 */
package hu.peltafen.onkormanyzatom.view.article_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.youtube.videoState
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.ActivityArticleDetailBinding
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleLinkBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.getDefaultDisplaySize
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getDp8
import hu.peltafen.onkormanyzatom.util.getIdFromYoutubeUrl
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.getYouTubePlayerWhenReady
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.video_fullscreen.StreamFullscreenActivity
import hu.peltafen.onkormanyzatom.view.video_fullscreen.VideoStateContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding>(), OnItemPositionClickListener<String>,
    YouTubePlayerFullScreenListener {

    companion object {
        /**
         * Intent extra key that `article` reads; whoever starts this activity must put a
         * Parcelable Article under it.
         */
        const val ARTICLE = "article"
    }

    /**
     * Assigned only in the getYouTubePlayerWhenReady callback, so any read before the player is
     * ready throws UninitializedPropertyAccessException.
     */
    lateinit var youtubePlayer: YouTubePlayer

    /**
     * The !! means starting this activity without the ARTICLE extra crashes on first access, which
     * happens in onCreate.
     */
    val article by lazy { intent.getParcelableExtra<Article>(ARTICLE)!! }

    val imagesAdapter by lazy {
        val displaySize = getDefaultDisplaySize(windowManager)
        // A single image spans the screen minus 16dp padding on each side; several images each get
        // half the width. For example, at 1080px width with 16dp = 48px, one image is 1080 - 96 =
        // 984px wide and several are 540px each.
        val itemWidth = if (article.images?.size == 1) {
            displaySize.x - (2 * getDp16()) // one column full size with left + right padding
        } else {
            displaySize.x / 2 // multiple column
        }
        return@lazy ArticleImagesAdapter(itemWidth, this)
    }

    /**
     * True for any non-empty link, even one without a usable id; setupVideo checks the extracted
     * id separately.
     */
    val hasYoutube: Boolean
        get() = article.youtubeLink.isNullOrEmpty().not()

    val youtubeTracker by lazy { YouTubePlayerTracker() }

    private val hasStream: Boolean
        get() = article.stream?.url.isNullOrEmpty().not()

    /**
     * Registered while the activity is constructed, before it starts, as the Activity Result API
     * requires. A null result is ignored. Otherwise the inline player seeks to the returned
     * position and then plays or pauses. It relies on youtubePlayer being set, which holds because
     * fullscreen can only be entered from a ready player.
     */
    private val youtubeFullScreenContract: ActivityResultLauncher<hu.peltafen.onkormanyzatom.data.model.youtube.VideoState> =
        registerForActivityResult(
            VideoStateContract()
        ) { videoState ->
            videoState?.let { state ->
                youtubePlayer.seekTo(state.currentPosition.toFloat())
                if (state.isPlaying) {
                    youtubePlayer.play()
                } else {
                    youtubePlayer.pause()
                }
            }
        }

    /**
     * Appended after the article HTML in onCreate so blockquotes in the body pick up this styling.
     */
    val style =
        """<style>blockquote {
border-left: 4px solid gray;
font-weight: bold;
text-transform: uppercase;
padding-left: 16px;
color: #808080;
margin-left: 16px;</style>"""

    /**
     * When the system reports no bottom inset, scrollContent keeps its current bottom padding
     * instead of dropping to 0, and its top padding is always cleared. The back button (plus 8dp)
     * and the toolbar move below the status bar only when the top inset is non-zero. scroll always
     * takes the raw bottom inset, including 0.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        val bottomInset = if (insets.getSystemBottom() == 0) {
            binding.scrollContent.paddingBottom
        } else {
            insets.getSystemBottom()
        }

        binding.scrollContent.setPadding(
            binding.scrollContent.paddingLeft,
            0,
            binding.scrollContent.paddingRight,
            bottomInset
        )

        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getSystemTop() + getDp8()
            }

            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getSystemTop()
            }
        }

        binding.scroll.setPadding(
            binding.scroll.paddingLeft,
            binding.scroll.paddingTop,
            binding.scroll.paddingRight,
            insets.getSystemBottom()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This mutates the cached lazy article, so the style stays appended for this instance. It
        // must run before setArticle so the bound body includes it.
        article.article = article.article + style
        binding.setArticle(article)
        setupViews()
        // Runs off the main thread in lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.Default) {
            Stat.sendStat(Stat.Type.NEWS, article.id)
        }
        saveToPrefs()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both players hold media resources that are not freed automatically when the activity
        // ends.
        binding.youtubePlayer.release()
        binding.streamPlayer.player?.release()
    }

    /**
     * setFlags changes only the bits in the mask. With true, only FLAG_FULLSCREEN is affected and
     * it is cleared. With false, FLAG_LAYOUT_NO_LIMITS is set. setupViews calls it only with
     * false.
     */
    private fun setWin(showNavigationBar: Boolean) {
        if (showNavigationBar) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }
    }

    /**
     * Viewed ids are stored as one semicolon-terminated string such as "3;7;". Splitting it gives
     * ["3", "7", ""], and the exact-element check keeps id 7 from matching 17. A null preference
     * is treated as empty, and a new id is appended as "id;".
     */
    private fun saveToPrefs() {
        val currentArticles = DashboardPreferences.getViewedArticles(this)
        val currentArticlesList = currentArticles?.split(";")?.toTypedArray() ?: arrayOf()
        if (!currentArticlesList.contains(article.id.toString())) {
            DashboardPreferences.setViewedArticles(this, (currentArticles ?: "") + "${article.id};")
        }
    }

    private fun setupViews() {
        setWin(false)

        binding.back.setOnClickListener { onBackPressed() }
        if (!article.headlineImage.isNullOrEmpty()) {
            binding.image.setOnClickListener { openImage() }
        }
        // created is multiplied by 1000 because Date takes milliseconds. The text reads "<year>.
        // <month name in the default locale> <day>.".
        binding.date.text = Calendar.getInstance()
            .apply { time = Date(article.created * 1000) }
            .run {
                "${get(Calendar.YEAR)}. ${
                    getDisplayName(
                        Calendar.MONTH, Calendar.LONG, Locale.getDefault()
                    )
                } ${get(Calendar.DAY_OF_MONTH)}."
            }

        // Hiding an empty lead or body removes its space from the layout instead of leaving a
        // blank gap.
        binding.lead.visibility = if (article.lead.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.article.visibility = if (article.article.isNullOrEmpty()) View.GONE else View.VISIBLE

        // These run after the bound article is set, since each reads its list from `article` and
        // reveals its own container.
        setupImages()
        setupVideo()
        setupLinks()

        setupToolbar()
        // The article whose id is 1 never shows a date.
        if (article.id == 1L) binding.date.visibility = View.GONE

        // mailto: and tel: links go to external apps through SENDTO and DIAL. Every other URL
        // loads inside the same WebView. Returning true tells the WebView that the navigation was
        // handled here.
        binding.article.webViewClient = object : WebViewClient() {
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

        // The sponsor card appears only when sponsorImage exists and has a non-null url.
        article.sponsorImage?.let {
            if (it.url == null) return@let
            // Show the sponsor card once the root view has been laid out.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                binding.sponsorCard.visibility = View.VISIBLE
            } else {
                // This is a one-shot listener: it removes itself on the first layout change, so
                // later layouts never reapply the visibility.
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        binding.sponsorCard.visibility = View.VISIBLE
                    }
                })
            }
        }
    }

    fun setupToolbar() {
        // The object keeps its own state. scrollRange is read on the first callback, after layout
        // has given totalScrollRange a value, and is then cached, so later range changes are not
        // seen. verticalOffset runs from 0 (expanded) to -scrollRange (collapsed). With a range of
        // 600, an offset of -500 gives 100, which shows the title; -499 gives 101, which hides it.
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1
            var isShown = false
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.totalScrollRange!!
                }
                if (scrollRange + verticalOffset <= 100) {
                    isShown = true
                } else if (isShown) {
                    isShown = false
                }
                binding.titleShown = isShown
            }
        })
    }

    /**
     * Each link row is inflated straight into the container (attachToRoot true) and opens its URL
     * through ACTION_VIEW; a null link is ignored by openUrl.
     */
    fun setupLinks() {
        if (article.links.isNullOrEmpty()) return
        binding.linksContainer.visibility = View.VISIBLE
        val linkLayoutInflater = binding.linksItemContainer.getInflater()
        article.links?.forEach { link ->
            val itemBinding = ListItemArticleLinkBinding.inflate(
                linkLayoutInflater, binding.linksItemContainer, true
            )
            itemBinding.articleLink = link
            itemBinding.root.setOnClickListener { openUrl(link.link) }
        }
    }

    private fun openUrl(url: String?) {
        url?.let {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(it)
            startActivity(i)
        }
    }

    /**
     * The same guard as in setupViews, which registers this click only when a headline image
     * exists.
     */
    private fun openImage() {
        if (article.headlineImage.isNullOrEmpty()) return
        startActivity(
            Intent(this, ImageFullscreenActivity::class.java)
                .putExtra("image_url", article.headlineImage)
        )
    }

    /**
     * A single image forces the grid to a 2:1 ratio, and the params are reassigned so the change
     * applies. The container becomes visible only in submitList's commit callback, after the list
     * has been applied.
     */
    private fun setupImages() {
        if (article.images.isNullOrEmpty()) return
        if (article.images?.size == 1) {
            (binding.images.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "2:1"
            }.let {
                binding.images.layoutParams = it
            }
        }

        binding.imagesAdapter = imagesAdapter
        binding.images.addItemDecoration(SpaceItemDecoration(getDp16()))
        imagesAdapter.submitList(article.images!!) {
            binding.imagesContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Adding the view as a lifecycle observer ties the YouTube player to this activity's
     * lifecycle. cueVideo loads the video at 0s without autoplay.
     */
    private fun setupVideo() {
        if (hasYoutube) {
            val youtubeId = getIdFromYoutubeUrl(article.youtubeLink)
            if (youtubeId != null) {
                binding.youtubeContainer.visibility = View.VISIBLE

                this.lifecycle.addObserver(binding.youtubePlayer)
                binding.youtubePlayer.addFullScreenListener(this)
                binding.youtubePlayer.getYouTubePlayerWhenReady { player ->
                    youtubePlayer = player
                    player.addListener(youtubeTracker)
                    player.cueVideo(youtubeId, 0f)
                }
            }
        }

        // The inline stream player has its controls turned off and serves only as a preview.
        // Tapping fakeStreamView opens the stream URL in StreamFullscreenActivity.
        if (hasStream) {
            binding.streamPlayer.hideController()
            binding.streamPlayer.useController = false
            binding.streamPlayer.controllerAutoShow = false

            val player = SimpleExoPlayer.Builder(this)
                .setUseLazyPreparation(true)
                .build()

            val mediaDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                this, getString(R.string.app_name)
            )

            val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(article.stream!!.url)))

            player.setMediaSource(mediaSource, 0L)

            binding.streamPlayer.player = player
            player.prepare()

            binding.fakeStreamView.setOnClickListener {
                startActivity(
                    Intent(this, StreamFullscreenActivity::class.java)
                        .putExtra("stream_url", article.stream!!.url)
                )
            }

            binding.streamContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The clicked item is not used. With one image, that image opens alone. With several, the full
     * list and the clicked position are passed, so the viewer starts on that image.
     */
    override fun onItemClick(position: Int, item: String) {
        article.images?.let {
            if (it.isNotEmpty()) {
                val intent = if (article.images?.size == 1) {
                    // open fullscreen image view
                    Intent(this, ImageFullscreenActivity::class.java)
                        .putExtra("image_url", article.images!!.first())
                } else {
                    // open multiimage fullscreen image view
                    Intent(this, MultiImageFullscreenActivity::class.java)
                        .putExtra("image_urls", ArrayList(it))
                        .putExtra("selected_position", position)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * The library's own fullscreen is left immediately, and the tracker's current state is handed
     * to the fullscreen activity; its result is applied in youtubeFullScreenContract.
     */
    override fun onYouTubePlayerEnterFullScreen() {
        binding.youtubePlayer.exitFullScreen()
        youtubeFullScreenContract.launch(youtubeTracker.videoState)
    }

    override fun getLayoutResId() = R.layout.activity_article_detail

    /**
     * Left empty because onYouTubePlayerEnterFullScreen already exits the library's fullscreen
     * right away.
     */
    override fun onYouTubePlayerExitFullScreen() {
    }
}
