/*
 * Shows a pickable list of article categories, backed by the activity-scoped ArticlesViewModel, so
 * the screen that opened it sees the same selection. Once the view is created, the fragment
 * observes the view model's category results, puts the ALL entry in front and hands the list to
 * the adapter. Swipe-to-refresh asks the view model to fetch categories again, and the observer
 * ends the refresh indicator. Tapping a category writes it back to the view model and closes the
 * screen.
 */
package hu.peltafen.onkormanyzatom.view.article_category_filter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.databinding.FragmentArticleCategoryFilterBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.articles.ArticlesViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import java.io.IOException

class ArticleCategoryFilterFragment :
    BaseFragment<FragmentArticleCategoryFilterBinding>(),
    OnItemClickListener<Article.Category> {

    private val viewModel: ArticlesViewModel by activityViewModels()

    private val adapter: ArticleCategoryAdapter by lazy {
        // The view model must already hold a selected category when the adapter is first touched
        // in onViewCreated, or the !! throws; the adapter only gets the selected id as it is at
        // that moment.
        ArticleCategoryAdapter(viewModel.selectedCategory.value!!.id, this)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_article_category_filter

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Only the bottom padding follows the system bottom inset, so the last rows can scroll
        // clear of the navigation bar; the other paddings stay as they are.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            insets.getSystemBottom()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = SpaceItemDecoration(
            resources.getDimensionPixelOffset(R.dimen.dp_20)
        )
        setupViews()
        observeData()
    }

    private fun setupViews() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchCategories()
        }
    }

    private fun observeData() {
        viewModel.categories.observe(viewLifecycleOwner, { info: ResultInfo<List<Article.Category>> ->
            binding.swipeRefresh.isRefreshing = false
            // ALL always comes first; when the result is null, for example after a failed fetch,
            // the list holds only ALL.
            val list = mutableListOf(Article.Category.ALL)
            list.addAll(info.result ?: emptyList())
            adapter.submitList(list)
            
            // Only IOException errors show a message; any other error just shows whatever list was
            // built.
            if (info.error is IOException) {
                // no connection
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onItemClick(item: Article.Category) {
        // The selection is stored in the shared view model before going back, so the earlier
        // screen reads the new value.
        viewModel.setSelectedCategory(item)
        onBackPressed()
    }


    companion object {
        const val TAG = "ArticleCategoryFilterFragment"

        fun newInstance(): ArticleCategoryFilterFragment {
            return ArticleCategoryFilterFragment()
        }
    }
}
