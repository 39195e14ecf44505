/*
 * Lists article categories in two row kinds: position 0 uses the plain "all" layout and every
 * other position a data-bound category row. The selection is kept as a category id, and rows with
 * that id show full opacity while the rest show 0.4. A click reports the category to the listener
 * and stores its id. It then redraws the row that was selected before, found by id, and the
 * clicked row. The diff callback uses category equality to decide item identity.
 */
package hu.peltafen.onkormanyzatom.view.article_category_filter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.util.setTextColorResource

class ArticleCategoryAdapter(
    var selectedCategory: Int,
    val listener: OnItemClickListener<Article.Category>,
) : ListAdapter<Article.Category, RecyclerView.ViewHolder>(CategoryDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        if (viewType == R.layout.list_item_article_category_all) {
            val view = parent.inflater.inflate(viewType, parent, false)
            // This holder has no bind method; its opacity is set in the else branch of
            // onBindViewHolder.
            return object : RecyclerView.ViewHolder(view) {
            }
        } else {
            val binding: ListItemArticleCategoryBinding = DataBindingUtil.inflate(
                parent.inflater,
                viewType, parent, false)
            return CategoryViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position)
        when (holder) {
            is CategoryViewHolder -> holder.bind(category, category.id == selectedCategory)
            else -> {
                holder.setIsRecyclable(false)
                holder.itemView.alpha = if (category.id == selectedCategory) 1f else 0.4f
            }
        }

        holder.itemView.setOnClickListener {
            listener.onItemClick(category)
            // Example: with id 3 at position 2 selected, clicking id 7 at position 5 redraws
            // positions 2 and 5. If the old id is not in the list, indexOfFirst returns -1 and
            // only the clicked row is redrawn.
            val prev = selectedCategory
            selectedCategory = category.id
            // The ids are looked up as adapter positions, as in GalleryCategoryAdapter.
            currentList.indexOfFirst { it.id == prev }.takeIf { it != -1 }?.let { notifyItemChanged(it) }
            notifyItemChanged(position)
        }
    }

    /**
     * Position 0 gets the "all" layout whatever item it holds.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) R.layout.list_item_article_category_all else R.layout.list_item_article_category

    class CategoryViewHolder(val binding: ListItemArticleCategoryBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Article.Category, selected: Boolean) {
            binding.category.alpha = if (selected) 1f else 0.4f

            // An isAll category keeps its holder out of recycling, gets white text and shows a
            // fixed string instead of its bound data.
            if (category.isAll) {
                setIsRecyclable(false)
                binding.category.setTextColorResource(R.color.white)
                binding.category.setText(R.string.articles_article_category_all)
            } else {
                binding.setCategory(category)
            }
        }
    }

    private class CategoryDiffUtil : DiffUtil.ItemCallback<Article.Category>() {
        /**
         * Item identity here is plain equality of the two category objects.
         */
        override fun areItemsTheSame(
            oldItem: Article.Category,
            newItem: Article.Category
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Article.Category,
            newItem: Article.Category
        ): Boolean = oldItem == newItem
                && oldItem.id == newItem.id
                && oldItem.name == newItem.name
                && oldItem.backgroundColor == newItem.backgroundColor
                && oldItem.textColor == newItem.textColor
    }
}
