/*
 * Lists city card categories, marks the selected one and calls the listener when a category is
 * tapped. selectedId holds the chosen category's id, and selected holds the position where it was
 * last bound. A click rebinds both the old and the new row so their highlight changes, and binding
 * then recomputes selected from selectedId. The "all" and "favorite" categories show fixed
 * strings, and "all" hides its image.
 */
package hu.peltafen.onkormanyzatom.view.smart_map_filter

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getContext
import hu.peltafen.onkormanyzatom.util.getInflater

/**
 * A row counts as selected when its item id equals selectedId at bind time, so changing it from
 * outside takes effect only on the next rebind.
 */
class SmartMapCategoryAdapter(
    var selectedId: Long,
    val listener: OnItemClickListener<CityCardCategory>
) : ListAdapter<CityCardCategory, SmartMapCategoryAdapter.CategoryHolder>(
    CityCardCategoryDiffUtil()
) {

    // Adapter position of the currently selected category
    var selected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val inflater = parent.getInflater()
        val binding = DataBindingUtil.inflate<ListItemCityCardCategoryBinding>(
            inflater,
            R.layout.list_item_city_card_category,
            parent,
            false
        )

        return CategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val item = getItem(position)
        // Each bind sets a new click handler that captures the item bound at that moment; the
        // position itself is read from the holder at click time.
        holder.itemView.setOnClickListener {
            val clicked = holder.adapterPosition
            // NO_POSITION means the holder is no longer tied to a list position, for example while
            // it is being removed, so the click is ignored.
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedId = item.id
            // Example: with selected at 0 and a tap on row 3, rows 0 and 3 are rebound; row 3 then
            // sets selected to 3 in bind, and row 0 shows as unselected.
            notifyItemChanged(selected)
            notifyItemChanged(clicked)
            listener.onItemClick(item)
        }

        // selected changes only when the matching row is bound, so until then it keeps the
        // previous position.
        if (item.id == selectedId) {
            selected = position
        }

        holder.bind(item, item.id == selectedId)
    }

    class CategoryHolder(
        val binding: ListItemCityCardCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The pixel size is looked up once per holder, on first use.
         */
        val dp8: Int by lazy {
            getContext().resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }

        fun bind(category: CityCardCategory, selected: Boolean) {
            binding.run {
                this.selected = selected
                this.category = category
                this.image.isGone = category == CityCardCategory.TYPE_ALL

                when {
                    category == CityCardCategory.TYPE_ALL -> {
                        name.setText(R.string.smart_map_city_card_show_all)
                    }
                    category == CityCardCategory.TYPE_FAVORITE -> {
                        name.setText(R.string.smart_map_city_card_favorite)
                    }
                    else -> name.text = category.name
                }
            }
        }
    }

    private class CityCardCategoryDiffUtil : DiffUtil.ItemCallback<CityCardCategory>() {

        /**
         * Item identity relies on CityCardCategory's equals, whereas areContentsTheSame also
         * compares id, name, image and imagePin field by field.
         */
        override fun areItemsTheSame(oldItem: CityCardCategory, newItem: CityCardCategory): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CityCardCategory, newItem: CityCardCategory): Boolean {
            return oldItem == newItem && oldItem.id == newItem.id && oldItem.name == newItem.name && oldItem.image == newItem.image && oldItem.imagePin == newItem.imagePin
        }
    }
}
