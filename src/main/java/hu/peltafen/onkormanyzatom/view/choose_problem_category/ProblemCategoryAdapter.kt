/*
 * Renders problem categories as selectable rows and highlights one of them at a time. The index of
 * the highlighted row is kept in selected. A click moves that index and asks RecyclerView to
 * rebind the old and new rows, so bind redraws both with the right style; it then reports the
 * category to the listener. Lists passed to submitList are compared through CategoryDiffUtil.
 */
package hu.peltafen.onkormanyzatom.view.choose_problem_category

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater

class ProblemCategoryAdapter(val listener: OnItemClickListener<ProblemCategory>)
    : ListAdapter<ProblemCategory, ProblemCategoryAdapter.CategoryHolder>(CategoryDiffUtil())
{

    /**
     * Adapter position of the highlighted row; -1 means nothing has been clicked yet, so no row is
     * highlighted.
     */
    var selected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return DataBindingUtil.inflate<ListItemProblemCategoryBinding>(
                parent.inflater,
                R.layout.list_item_problem_category,
                parent,
                false
        ).run {
            CategoryHolder(this)
        }
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val item = getItem(position)

        // The handler captures this bind's item and reads the row's current position at click time.
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than taken from the bind, because the row
            // may have moved since it was bound. NO_POSITION means the row is not currently laid
            // out, so the click is ignored.
            val clicked = holder.adapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val oldSelected = selected
            selected = clicked

            // Rebinding both rows swaps their styles. For example, a move from row 2 to row 5
            // redraws row 2 outlined and row 5 filled; on the first click only the new row is
            // notified.
            if (oldSelected != -1) notifyItemChanged(oldSelected)
            notifyItemChanged(selected)

            listener.onItemClick(item)
        }

        // Whether a row looks selected depends only on its position matching selected, not on
        // which category it holds.
        holder.bind(item, position == selected)
    }

    class CategoryHolder(val binding: ListItemProblemCategoryBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        val context: Context = binding.root.context
        val dp8 : Int by lazy { context.resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        fun bind(problemCategory: ProblemCategory, selected: Boolean)
        {
            binding.problemCategory = problemCategory

            // Selected rows get the solid background and other rows the outline, with the text
            // colour switched to match.
            binding.mainContainer.background = if (selected)
                ContextCompat.getDrawable(context, R.drawable.primary_solid)
            else ContextCompat.getDrawable(context, R.drawable.primary_outline)

            binding.categoryName.setTextColor(
                if (selected) ContextCompat.getColor(context, R.color.unselected_text_color)
                else ContextCompat.getColor(context, R.color.colorPrimary)
            )
        }
    }

    private class CategoryDiffUtil : DiffUtil.ItemCallback<ProblemCategory>()
    {
        override fun areItemsTheSame(oldItem: ProblemCategory, newItem: ProblemCategory): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProblemCategory, newItem: ProblemCategory): Boolean {
            // A row is rebound after submitList only when equality or the name differs between the
            // old and new item.
            return oldItem == newItem
                    && oldItem.name == newItem.name
        }
    }
}
