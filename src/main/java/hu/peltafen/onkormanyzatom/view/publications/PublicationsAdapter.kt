/*
 * Shows publications in a RecyclerView with two data-bound row layouts: the Publication.MORE entry
 * gets the "more" layout and every other item the regular one. ListAdapter diffs submitted lists
 * with PublicationDiffUtil, and getItemViewType returns a layout resource id that
 * onCreateViewHolder inflates directly. onBindViewHolder then sets the row's click handler and
 * pushes the item into the binding. Recycled rows have their placeholder image reset.
 * PublicationHolder slides an image container sideways around the click callback when the premium
 * preference is on and the item has an image.
 */
package hu.peltafen.onkormanyzatom.view.publications

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.findViewById
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView

class PublicationsAdapter(val listener: OnItemClickListener<Publication>) :
    ListAdapter<Publication, PublicationsAdapter.PublicationHolderN>(PublicationDiffUtil()) {

    /**
     * Rows keep their views across reuse, so the PlaceholderImageView is reset before the row
     * shows another item; the safe call skips rows whose layout has no such view.
     */
    override fun onViewRecycled(holder: PublicationHolderN) {
        super.onViewRecycled(holder)
        val image = holder.binding.findViewById(R.id.image) as PlaceholderImageView?
        image?.reset()
    }

    /**
     * Only pushes the item into the binding; the click handler for rows from this adapter is set
     * in onBindViewHolder.
     */
    class PublicationHolderN(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        val dp8 by lazy { context.resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        fun bind(publication: Publication) {
            binding.setVariable(50, publication)
        }
    }

    class PublicationHolder(val binding: ViewDataBinding,
                            val listener: OnItemClickListener<Publication>) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(publication: Publication, viewType: Int) {
            binding.setVariable(50, publication)

            // Decided once per bind, so a preference change only affects a row after it is bound
            // again; a null preference counts as disabled, as does a null or empty image.
            val showAnimation = DashboardPreferences.getIsPremiumEnabled(context) == true &&
                    !publication.image.isNullOrEmpty()

            itemView.setOnClickListener { view ->
                if (showAnimation) {
                    val imageContainer = itemView.findViewById<View>(R.id.image_container)!!
                    // Odd rows slide to the right edge (view width 400 and container width 120
                    // give x = 280) and other rows slide to 0. The listener runs only after this
                    // 300 ms slide ends, and 300 ms later the container slides back the other way
                    // with the shadow reappearing.
                    slide(
                        if (viewType == R.layout.list_item_publication_odd)
                            (view.width - imageContainer.width).toFloat() else 0f, true
                    ) {
                        listener.onItemClick(publication)
                        Handler().postDelayed({
                            slide(
                                if (viewType == R.layout.list_item_publication_odd)
                                    0.0f else view.width.toFloat() - imageContainer.width,
                                false
                            )
                        }, 300)
                    }
                } else {
                    listener.onItemClick(publication)
                }
            }
        }

        // Moves the image container to the given x position while fading the shadow
        private fun slide(to: Float, hideShadow: Boolean, after: () -> Unit = {}) {
            val mImageContainer = itemView.findViewById<View>(R.id.image_container)!!
            val mShadow = itemView.findViewById<View>(R.id.shadow)!!
            // Starts from the container's current x rather than a fixed origin.
            val animation = ValueAnimator.ofFloat(mImageContainer.x, to)
            animation.duration = 300
            animation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    after()
                }
            })
            animation.addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                mImageContainer.x = value
            }
            // Shadow fade follows the same fraction as the movement: when hiding, fraction 0.25
            // gives alpha 0.75; otherwise it gives 0.25.
            animation.addUpdateListener { animator ->
                mShadow.alpha =
                    if (hideShadow) 1 - animator.animatedFraction else animator.animatedFraction
            }

            animation.start()
        }
    }

    /**
     * viewType is already a layout id, so each branch inflates it unattached and leaves attaching
     * to RecyclerView; any other id throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublicationHolderN {
        val inflater = parent.inflater
        val binding: ViewDataBinding
        when (viewType) {
            R.layout.list_item_publication -> binding = DataBindingUtil.inflate(
                inflater,
                viewType,
                parent,
                false
            )
            R.layout.list_item_publication_more -> binding = DataBindingUtil.inflate(
                inflater,
                viewType,
                parent,
                false
            )
            else -> throw IllegalArgumentException("not defined holder type")
        }
        return PublicationHolderN(binding!!)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // MORE is recognised by equality, so any publication equal to it also gets the "more"
        // layout.
        return if (item == Publication.MORE) R.layout.list_item_publication_more else R.layout.list_item_publication
    }

    override fun onBindViewHolder(holder: PublicationHolderN, position: Int) {
        val publication = getItem(position)
        // Set on every bind, so a reused holder's handler always captures the item now at this
        // position rather than the one it showed before.
        holder.itemView.setOnClickListener { listener.onItemClick(publication) }
        holder.bind(getItem(position))
    }

    private class PublicationDiffUtil : DiffUtil.ItemCallback<Publication>() {
        /**
         * Identity is full equality, so an edited publication is seen as one item removed and
         * another inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Publication, newItem: Publication): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Publication, newItem: Publication): Boolean {
            return oldItem == newItem && oldItem.id == newItem.id
                    && oldItem.title == newItem.title
                    && oldItem.image == newItem.image
                    && oldItem.created == newItem.created
                    && oldItem.pdf == newItem.pdf
        }
    }

}
