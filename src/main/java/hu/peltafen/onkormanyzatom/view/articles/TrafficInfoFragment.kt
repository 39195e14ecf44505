/*
 * Shows a paged, pull-to-refresh list of traffic articles from an activity-scoped
 * TrafficInfoViewModel and opens ArticleDetailActivity for a tapped or requested article.
 * onViewCreated resets the view model, wires the list and observer, then registers the fragment as
 * the view model's category listener, which onDestroyView removes again. Scrolling calls
 * onNextPage, which marks loading and asks the view model for more. The articles observer clears
 * those flags and submits the list. A category change sets a flag so the next submitted list
 * scrolls back to the top.
 */
package hu.peltafen.onkormanyzatom.view.articles

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.databinding.FragmentArticlesBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.applyFasterImageLoading
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleDetailActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import java.io.IOException

class TrafficInfoFragment :
    BaseFragment<FragmentArticlesBinding>(),
    OnItemClickListener<Article>,
    TrafficInfoViewModel.CategoryListener {

    private val adapter by lazy {
        ArticlesAdapter(this)
    }

    private val itemDecoration by lazy {
        SpaceItemDecoration()
    }

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and keeps
     * its state across view recreation.
     */
    private val viewModel: TrafficInfoViewModel by activityViewModels()

    private val pagingListener by lazy {
        PagingScrollListener(5, ::onNextPage)
    }

    /**
     * Set by onCategorySelect and cleared by the first list commit after it, so only that one
     * update jumps to position 0.
     */
    private var scrollToStart = false

    override fun getLayoutResId(): Int = R.layout.fragment_articles

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.updatePadding(
            bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start with all categories selected
        viewModel.setSelectedCategory(Article.Category.ALL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        // The shared view model still holds the previous view's data, so it is reset before the
        // observer is attached.
        viewModel.reset()
        setupViews()
        observeData()
        viewModel.listener = this

        // containsKey is reached through a safe call and yields null when there are no arguments,
        // hence the explicit null check.
        val hasArticle = arguments?.containsKey(ARTICLE_ID)
        if (hasArticle != null && hasArticle) {
            getDetailById(requireArguments().getLong(ARTICLE_ID))
            // Removing the id after use keeps a later recreation of this view from opening the
            // same detail again.
            requireArguments().remove(ARTICLE_ID)
        }
    }

    override fun onDestroyView() {
        // Identity check so a listener registered since by another instance is not cleared.
        if (viewModel.listener === this) {
            viewModel.listener = null
        }
        super.onDestroyView()
    }

    // Restart paging when the category changes
    override fun onCategorySelect() {
        scrollToStart = true
        pagingListener.reset()
    }

    private fun setupViews() {
        binding.emptyText.text = getString(R.string.traffic_info_empty)

        binding.recyclerView.apply {
            applyFasterImageLoading()
            addOnScrollListener(pagingListener)
        }

        binding.swipeRefresh.setOnRefreshListener {
            pagingListener.reset()
            viewModel.reset()
        }
    }

    private fun observeData() {
        viewModel.articles.observe(viewLifecycleOwner) { info ->
            pagingListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false
            // The callback runs after the diff is applied, so the delayed scroll targets the new
            // list, not the old one.
            adapter.submitList(info.result) {
                if (scrollToStart) {
                    binding.recyclerView.postDelayed(
                        {
                            binding.recyclerView.scrollToPosition(0)
                        },
                        300
                    )
                    scrollToStart = false
                }
            }

            binding.emptyText.visibility = if (info.result.isNullOrEmpty()) View.VISIBLE else View.GONE

            // A connection error stops paging so further scrolling does not keep retrying. Other
            // errors leave paging active.
            if (info.error is IOException) {
                pagingListener.noMoreItems()
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun onNextPage() {
        // Prevent loading more items if no more items
        if (!viewModel.hasMoreItems) {
            pagingListener.noMoreItems()
            return
        }

        pagingListener.isLoading = true
        binding.swipeRefresh.isRefreshing = true
        viewModel.fetchArticles()
    }

    override fun onItemClick(item: Article) {
        if (context == null) return
        val intent = Intent(requireContext(), ArticleDetailActivity::class.java)
            .putExtra("article", item)
        startActivity(intent)
    }

    fun openDetail(item: Article) {
        // Called from an asynchronous callback in getDetailById, so the fragment may already be
        // detached; requireContext would then throw.
        if (context == null) return

        val intent = Intent(requireContext(), ArticleDetailActivity::class.java)
            .putExtra("article", item)
        startActivity(intent)
    }

    fun getDetailById(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.getArticleById(id) { result ->
            binding.swipeRefresh.isRefreshing = false
            // Failures go to resolveNetworkError and only a successful result opens the detail
            // screen.
            result.exceptionOrNull()?.let { resolveNetworkError(it) }

            if (result.isSuccess) {
                openDetail(result.getOrThrow())
            }
        }
    }

    companion object {
        private const val ARTICLE_ID = "article_id"
        /**
         * The id travels in the arguments so onViewCreated loads and opens that article once.
         */
        fun newInstance(id: Long) = TrafficInfoFragment().apply {
            arguments = bundleOf(ARTICLE_ID to id)
        }

        fun newInstance() = TrafficInfoFragment()
        const val TAG = "TrafficFragment"
    }
}
