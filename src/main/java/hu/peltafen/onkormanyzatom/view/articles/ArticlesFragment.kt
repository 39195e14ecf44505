/*
 * Shows a paged, pull-to-refresh list of articles in one of two modes, news or traffic
 * information, backed by an ArticlesViewModel scoped to the hosting activity. The fragment
 * arguments pick the mode and may carry an article id to open straight away. Scrolling calls
 * onNextPage through the paging listener, which asks the view model for more. Each emitted result
 * clears the loading state, fills the adapter and updates the empty text. A category change resets
 * paging and scrolls back to the top, and the toolbar extra icon opens the category filter screen.
 */
package hu.peltafen.onkormanyzatom.view.articles

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.databinding.FragmentArticlesBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.applyFasterImageLoading
import hu.peltafen.onkormanyzatom.view.article_category_filter.ArticleCategoryFilterFragment
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleDetailActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import java.io.IOException

class ArticlesFragment : BaseFragment<FragmentArticlesBinding>(), OnItemClickListener<Article>, ToolbarExtraProvider, ArticlesViewModel.CategoryListener {
    private val adapter by lazy { ArticlesAdapter(this) }
    private val itemDecoration by lazy { SpaceItemDecoration() }
    /**
     * Shared with the hosting activity, so category and paging state live beyond this fragment's
     * view.
     */
    private val viewModel: ArticlesViewModel by activityViewModels()
    /**
     * Calls onNextPage when the listener asks for another page; its isLoading flag is raised
     * before a fetch and cleared when results arrive.
     */
    private val pagingListener: PagingScrollListener by lazy { PagingScrollListener(5, ::onNextPage) }

    /**
     * Set on a category change and consumed once, after the next list is committed.
     */
    private var scrollToStart = false
    /**
     * Stays null until onViewCreated reads the arguments.
     */
    private var type: Type? = null

    companion object {
        const val TAG = "ArticlesFragment"
        const val TAG_TRAFFIC = "TrafficFragment"

        private const val FRAGMENT_MODE = "fragment_type"
        private const val ARTICLE_ID = "article_id"

        fun newInstance() = ArticlesFragment()

        /**
         * The overloads differ only by argument type: newInstance(5L) treats 5 as an article id,
         * while newInstance(5) treats it as the mode.
         */
        fun newInstance(id: Long) = ArticlesFragment().apply {
            arguments = bundleOf(Pair(ARTICLE_ID, id))
        }

        fun newInstance(id: Int) = ArticlesFragment().apply {
            arguments = bundleOf(Pair(FRAGMENT_MODE, id))
        }

        fun newInstance(mode: Int, id: Long) = ArticlesFragment().apply {
            arguments = bundleOf(Pair(FRAGMENT_MODE, mode), Pair(ARTICLE_ID, id))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_articles
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Bottom padding matches the system bar inset, so the last rows are not hidden under the
        // navigation bar.
        binding.root.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so any filter chosen earlier in the shared view model goes back
        // to ALL.
        viewModel.setSelectedCategory(Article.Category.ALL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = itemDecoration

        // A missing mode argument gives 0, and any value other than 1 maps to NEWS.
        type = Type.fromValue(arguments?.getInt(FRAGMENT_MODE) ?: 0)
        // The type is set before reset, so the reset already sees this fragment's mode.
        viewModel.setType(type)
        viewModel.reset()

        setupViews()
        observeData()

        viewModel.setListener(this)

        // The id is removed after use, so a later rebuild of the view from the same arguments does
        // not open the detail again.
        if (arguments?.containsKey(ARTICLE_ID) == true) {
            getDetailById(requireArguments().getLong(ARTICLE_ID))
            requireArguments().remove(ARTICLE_ID)
        }
    }

    override fun onCategorySelect() {
        // Called from the view model on a category change; it lets paging request pages again,
        // even after noMoreItems.
        pagingListener.reset()
    }

    private fun setupViews() {
        binding.recyclerView.applyFasterImageLoading()
        binding.recyclerView.addOnScrollListener(pagingListener)
        binding.swipeRefresh.setOnRefreshListener {
            pagingListener.reset()
            viewModel.reset()
        }
    }

    private fun observeData() {
        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = true
            scrollToStart = true
        }

        viewModel.articles.observe(viewLifecycleOwner) { info ->
            pagingListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false
            // This callback runs after the diff is applied; clearing the flag inside it means only
            // the first list after a category change scrolls to the top.
            adapter.submitList(info.result) {
                if (scrollToStart) {
                    binding.recyclerView.postDelayed({
                        binding.recyclerView.scrollToPosition(0)
                    }, 300)
                    scrollToStart = false
                }
            }

            // A null or empty result shows the empty text, and its wording depends on the mode; a
            // null type gets the traffic text.
            binding.emptyText.isVisible = info.result.isNullOrEmpty()
            binding.emptyText.text = getString(if (type == Type.NEWS) R.string.articles_empty else R.string.traffic_info_empty)

            // On a connection error, paging stops so further scrolling does not keep fetching;
            // swipe-to-refresh resets it.
            if (info.error is IOException) {
                pagingListener.noMoreItems()
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun addMoreBtn(items: List<Article>?): List<Article> {
        return ArrayList<Article>().apply {
            addAll(items ?: emptyList())
            add(Article.MORE)
        }
    }

    private fun onNextPage() {
        // Without more items it stops paging and fetches nothing.
        if (!viewModel.hasMoreItems) {
            pagingListener.noMoreItems()
        } else {
            pagingListener.isLoading = true
            binding.swipeRefresh.isRefreshing = true
            viewModel.fetchArticles()
        }
    }

    override fun onItemClick(item: Article) {
        if (context == null) return
        // Build flavor check: only that flavor opens the web news list for the MORE item
        if ("isaszeg" == "obuda" && item == Article.MORE) {
            openUrl("https://city.example/blog/hirek/")
        } else {
            // The viewed flag is updated only when user data exists, but the detail screen opens
            // either way.
            if (UserDBHelper.hasUserData) {
                viewModel.updateViewedProperty(item)
            }

            val intent = Intent(requireContext(), ArticleDetailActivity::class.java).putExtra(ArticleDetailActivity.ARTICLE, item)
            startActivity(intent)
        }
    }

    fun openDetail(item: Article) {
        if (context == null) return
        val intent = Intent(requireContext(), ArticleDetailActivity::class.java).putExtra(ArticleDetailActivity.ARTICLE, item)
        startActivity(intent)
    }

    /**
     * Shows the refresh spinner while the view model loads one article, then passes any failure to
     * resolveNetworkError and opens the detail on success.
     */
    fun getDetailById(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.getArticleById(id) {
            binding.swipeRefresh.isRefreshing = false

            it.exceptionOrNull()?.let { error ->
                resolveNetworkError(error)
            }

            if (it.isSuccess) {
                openDetail(it.getOrThrow())
            }
        }
    }

    private fun openUrl(url: String?) {
        // A null url is ignored without any feedback.
        if (url != null) {
            val urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.data = Uri.parse(url)
            startActivity(urlIntent)
        }
    }

    enum class Type(val value: Int) {
        NEWS(0),
        TRAFFIC_INFORMATION(1);

        companion object {
            fun fromValue(value: Int): Type {
                // Only 1 maps to traffic information; 0 and every other value give news.
                return if (value == 1) TRAFFIC_INFORMATION else NEWS
            }
        }
    }

    override val extraIcon: Drawable?
        get() = if (type == Type.TRAFFIC_INFORMATION) {
            null
        } else {
            val res = if (viewModel.selectedCategory.value == Article.Category.ALL) R.drawable.ic_ic_filter_inactive else R.drawable.ic_filter
            ContextCompat.getDrawable(requireContext(), res)
        }

    override fun onExtraClick() {
        replaceFragment(ArticleCategoryFilterFragment.newInstance(), "ArticleCategoryFilterFragment")
    }
}
