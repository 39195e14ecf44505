/*
 * Shows a list of Image items in a RecyclerView and loads each thumbnail with Picasso at the size
 * of its image view. ListAdapter compares submitted lists with ImageItemCallback. getItemViewType
 * picks one of two layouts by position, and onCreateViewHolder inflates that layout.
 * onBindViewHolder binds the item and sends clicks to the listener. Holders are reset before they
 * go back to the pool.
 */
package hu.peltafen.onkormanyzatom.view.gallery

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.findViewById
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView

class GalleriesAdapter(
    val listener: OnItemPositionClickListener<Image>
) : ListAdapter<Image, GalleriesAdapter.ImageViewHolder>(ImageItemCallback()) {

    /**
     * The view type is itself a layout resource id from getItemViewType, so it goes straight to
     * the data binding inflater.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalleriesAdapter.ImageViewHolder = ImageViewHolder(DataBindingUtil.inflate(
        parent.getInflater(),
        viewType,
        parent,
        false
    ))

    override fun onBindViewHolder(
        holder: GalleriesAdapter.ImageViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, since items can
            // move after binding. NO_POSITION means the holder is being removed or its position is
            // pending, and then the click is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(currentPosition, getItem(currentPosition))
            }
        }
        holder.bind(item)
    }

    /**
     * The pattern repeats every four items: positions 0 and 3 of each group use the 1_1 layout and
     * 1 and 2 use the 1_175 layout. For example, position 5 gives 5 % 4 = 1, so 1_175, and
     * position 7 gives 3, so 1_1.
     */
    override fun getItemViewType(position: Int): Int = when (position % 4) {
        0, 3 -> R.layout.list_item_gallery_1_1
        else -> R.layout.list_item_gallery_1_175
    }

    override fun onViewRecycled(holder: ImageViewHolder) {
        // Resets the image view before the holder returns to the recycled pool.
        holder.reset()
        super.onViewRecycled(holder)
    }

    class ImageViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        private val image = binding.findViewById<PlaceholderImageView>(R.id.image)
        val dp16 by lazy {
            context.resources.getDimensionPixelSize(
                R.dimen.dp_16
            )
        }

        fun bind(image: Image) {
            // Generated data binding variable id of the layout's image variable
            binding.setVariable(23, image)
            val view = this.image
            // resize needs real dimensions, so the load runs at once only when the view is laid
            // out with no layout pending. The target size subtracts twice the left and top
            // padding: a width of 300 with paddingLeft 16 gives 268.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                Picasso.get()
                    .load(image.thumbnail)
                    .resize(
                        view.width - view.paddingLeft * 2,
                        view.height - view.paddingTop * 2
                    )
                    .centerCrop()
                    .into(view as Target)
            } else {
                view.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // Removed on its first call so the thumbnail loads once, as soon as
                            // the view has its size.
                            view.removeOnLayoutChangeListener(this)
                            Picasso.get()
                                .load(image.thumbnail)
                                .resize(
                                    view.width - view.paddingLeft * 2,
                            view.height - view.paddingTop * 2
                        )
                        .centerCrop()
                        .into(view as Target)
                }
            })
            }
        }

        fun reset() {
            image.reset()
        }
    }

    private class ImageItemCallback : DiffUtil.ItemCallback<Image>() {
        /**
         * Items count as the same only when Image equality holds.
         */
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean = oldItem == newItem

        /**
         * Any difference in these five fields marks the item's contents as changed.
         */
        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
            return (oldItem.width == newItem.width
                    && oldItem.height == newItem.height
                    && oldItem.url == newItem.url
                    && oldItem.thumbnail == newItem.thumbnail
                    && oldItem.date == newItem.date)
        }
    }
}
