/*
 * Feeds articles into a RecyclerView and picks one of three row layouts: a separate row for the
 * Article.MORE entry, and two layouts that alternate by position. The view type is the layout
 * resource id itself, so onCreateViewHolder can inflate it directly, and onBindViewHolder passes
 * it on to bind. Each holder installs a click handler there. When the premium preference is on and
 * the article has an image, a click slides the image container across the row while fading a
 * shadow, calls the listener once that slide ends, and slides the container back 300 ms later.
 */
package hu.peltafen.onkormanyzatom.view.articles

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.findViewById

class ArticlesAdapter constructor(val listener: OnItemClickListener<Article>) :
    ListAdapter<Article, ArticlesAdapter.ArticleViewHolder>(ArticleDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the three layout ids returned by getItemViewType are accepted; any other value
        // throws rather than inflating an unknown layout.
        val binding: ViewDataBinding = when (viewType) {
            R.layout.list_item_article_more,
            R.layout.list_item_article_odd,
            R.layout.list_item_article_even ->
                DataBindingUtil.inflate(inflater, viewType, parent, false)
            else -> throw IllegalArgumentException("not defined holder type")
        }
        return ArticleViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, getItemViewType(position))
    }

    /**
     * The MORE check comes first, so that entry never gets a parity layout; for the others,
     * positions 0 and 2 get the "odd" layout and 1 and 3 the "even" one.
     */
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) == Article.MORE -> R.layout.list_item_article_more
        position % 2 == 0 -> R.layout.list_item_article_odd
        else -> R.layout.list_item_article_even
    }

    class ArticleViewHolder constructor(
        val binding: ViewDataBinding,
        val listener: OnItemClickListener<Article>
    ) : RecyclerView.ViewHolder(binding.root) {

        val dp8: Int by lazy {
            context.resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }

        fun bind(article: Article, viewType: Int) {
            // The MORE row gets only a click handler, with no data binding and no slide animation.
            if (article == Article.MORE) {
                binding.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                    listener.onItemClick(article)
                }
                return
            }
            binding.setVariable(8, article)
            // This is evaluated once per bind and captured by the click lambda, so a later
            // preference change only takes effect after the row is rebound; a null preference
            // counts as off.
            val hasImage =
                if (DashboardPreferences.getIsPremiumEnabled(context) == true) {
                    !article.thumbnail.isNullOrEmpty() || !article.headlineImage.isNullOrEmpty()
                } else {
                    false
                }
            binding.findViewById<ConstraintLayout>(R.id.container).setOnClickListener { clickedView ->
                if (hasImage) {
                    val container = itemView.findViewById<View>(R.id.image_container)!!
                    // The row first slides to the far edge: with a 1000 px row and a 300 px image
                    // container, the "odd" layout targets x = 700 and the other layout targets x =
                    // 0.
                    val endValue = if (viewType == R.layout.list_item_article_odd) {
                        clickedView.width - container.width
                    } else {
                        0
                    }.toFloat()
                    // The listener is called only when the slide-out animation ends, so the click
                    // response waits about 300 ms.
                    slide(to = endValue, hideShadow = true) {
                        listener.onItemClick(article)
                        val handler = Handler()
                        handler.postDelayed({
                            // The return target is the opposite padded edge: with 16 px right
                            // padding, the "even" layout goes back to 1000 − 16 − 300 = 684.
                            val startValue = if (viewType == R.layout.list_item_article_odd) {
                                clickedView.paddingLeft.toFloat()
                            } else {
                                clickedView.width - clickedView.paddingRight.toFloat() - container.width
                            }
                            slide(startValue, false)
                        }, 300)
                    }
                } else {
                    listener.onItemClick(article)
                }
            }
        }

        /**
         * Animates the image container's x from wherever it currently is to the target over 300
         * ms, fading the shadow in or out across the same span; after runs from onAnimationEnd.
         */
        private fun slide(to: Float, hideShadow: Boolean, after: (() -> Unit)? = null) {
            val container = itemView.findViewById<View>(R.id.image_container)!!
            val shadow = itemView.findViewById<View>(R.id.shadow)!!
            val animator = ValueAnimator.ofFloat(container.x, to)
                .apply {
                    duration = 300
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) = Unit
                        override fun onAnimationEnd(animator: Animator) {
                            after?.invoke()
                        }

                        override fun onAnimationCancel(animator: Animator) = Unit
                        override fun onAnimationStart(animator: Animator) = Unit
                    })
                    addUpdateListener {
                        container.x = it.animatedValue as Float
                    }
                    addUpdateListener {
                        // Alpha follows the animation fraction, not the distance, so the shadow
                        // goes from 1 to 0 when hiding and from 0 to 1 when showing, however far
                        // the container moves.
                        shadow.alpha =
                            if (hideShadow) 1f - it.animatedFraction else it.animatedFraction
                    }
                }
            animator.start()
        }
    }

    class ArticleDiffUtil : DiffUtil.ItemCallback<Article>() {
        /**
         * Identity is plain equality, so an article whose equality changes is treated as removed
         * and reinserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean =
            oldItem == newItem

        /**
         * Contents match only when equality holds and every listed field, the image list and the
         * category also match.
         */
        override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean =
            oldItem == newItem &&
                    oldItem.title == newItem.title &&
                    oldItem.lead == newItem.lead &&
                    oldItem.headlineImage == newItem.headlineImage &&
                    oldItem.thumbnail == newItem.thumbnail &&
                    oldItem.article == newItem.article &&
                    oldItem.created == newItem.created &&
                    oldItem.type == newItem.type &&
                    oldItem.youtubeLink == newItem.youtubeLink &&
                    oldItem.link == newItem.link &&
                    areImagesTheSame(oldItem, newItem) &&
                    areCategoriesTheSame(oldItem.category, newItem.category) &&
                    oldItem.featured == newItem.featured &&
                    oldItem.viewed == newItem.viewed

        /**
         * A null list and an empty list count as equal, but a non-empty list against a null or
         * empty one never does; for example, null against [] gives true and [a] against null gives
         * false.
         */
        private fun areImagesTheSame(oldItem: Article, newItem: Article) =
            if (!oldItem.images.isNullOrEmpty() || !newItem.images.isNullOrEmpty()) {
                if (newItem.images.isNullOrEmpty() || oldItem.images.isNullOrEmpty()) {
                    false
                } else {
                    if (newItem.images == oldItem.images) {
                        true
                    } else {
                        // If the lists are not equal as wholes, they are still compared element by
                        // element, but only when their sizes match.
                        if (oldItem.images.size == newItem.images.size) {
                            oldItem.images.indices.all { index ->
                                oldItem.images[index] == newItem.images[index]
                            }
                        } else {
                            false
                        }
                    }
                }
            } else {
                // null and empty image lists count as the same
                true
            }

        /**
         * Both categories are non-null here; they match only if equality and the id, name and both
         * colour fields all agree.
         */
        private fun areCategoriesTheSame(
            oldItem: Article.Category,
            newItem: Article.Category
        ) = oldItem == newItem &&
                oldItem.id == newItem.id &&
                oldItem.name == newItem.name &&
                oldItem.backgroundColor == newItem.backgroundColor &&
                oldItem.textColor == newItem.textColor
    }
}
