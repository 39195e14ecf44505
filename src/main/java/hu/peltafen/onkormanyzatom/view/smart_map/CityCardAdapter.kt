package hu.peltafen.onkormanyzatom.view.smart_map

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.custom.setPlaceholderDrawable

/**
 * Feeds city cards to a RecyclerView. Updates are diffed with CityCardCallback, and each row
 * reports taps to listener.
 */
class CityCardAdapter(
        val listener: OnItemClickListener<CityCard>
) : ListAdapter<CityCard, CityCardAdapter.CityCardViewHolder>(CityCardCallback()) {

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(ViewHolder, int, List)}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemCityCardBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.list_item_city_card, parent, false)
        // Only a ViewGroup root can have clipChildren turned off. With it off, children may draw
        // beyond the row's bounds instead of being cut at its edge.
        binding.root.let {
            if(it is ViewGroup){
                it.clipChildren = false
            }
        }
        return CityCardViewHolder(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link ViewHolder#itemView} to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: CityCardViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is replaced on every bind. A recycled holder then reports the item it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
        holder.bind(item)
    }

    class CityCardViewHolder(val binding: ListItemCityCardBinding) :
            RecyclerView.ViewHolder(binding.root) {
        val context = itemView.context

        /**
         * Resolved on first access, then cached for the lifetime of this holder.
         */
        val dp8 by lazy {
            context.resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }

        fun bind(cityCard: CityCard) {
            // The same category drawable is used twice: as the image placeholder and as
            // categoryImage.
            binding.image.setPlaceholderDrawable(
                    ImageProvider.getCityCardCategoryDrawable(itemView.context, cityCard.categoryId)
            )
            binding.card = cityCard
            binding.categoryImage = ImageProvider.getCityCardCategoryDrawable(context, cityCard.categoryId)
        }
    }

    class CityCardCallback : DiffUtil.ItemCallback<CityCard>() {
        /**
         * Item identity depends entirely on CityCard's equals.
         */
        override fun areItemsTheSame(oldItem: CityCard, newItem: CityCard): Boolean =
                oldItem == newItem

        /**
         * Contents match only when equals holds and every listed field matches. A change in
         * distance alone therefore rebinds the row.
         */
        override fun areContentsTheSame(oldItem: CityCard, newItem: CityCard): Boolean =
                oldItem == newItem
                        && oldItem.title == newItem.title
                        && oldItem.cardOwnerName == newItem.cardOwnerName
                        && oldItem.categoryId == newItem.categoryId
                        && oldItem.categoryName == newItem.categoryName
                        && oldItem.thumbnail == newItem.thumbnail
                        && oldItem.image == newItem.image
                        && oldItem.userContributed == newItem.userContributed
                        && oldItem.distance == newItem.distance
    }
}
