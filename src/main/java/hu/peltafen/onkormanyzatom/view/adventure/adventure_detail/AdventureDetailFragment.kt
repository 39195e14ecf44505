/*
 * Shows one adventure taken from the activity-scoped AdventureViewModel: it binds it to the
 * layout, hides an empty lead or description, and lays out its images in a list. Tapping an image
 * opens a single-image or multi-image fullscreen activity, depending on how many images there are.
 * The explore button asks the view model to fetch points, then swaps in AdventurePointsFragment.
 * Window insets lift that button and the scroll content above the system bottom inset.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureDetailBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.clearItemDecorations
import hu.peltafen.onkormanyzatom.util.getDefaultDisplaySize
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity
import java.util.ArrayList

class AdventureDetailFragment : BaseFragment<FragmentAdventureDetailBinding>(), OnItemPositionClickListener<String> {
    /**
     * Read from the shared view model on every access, so it always reflects whatever adventure
     * the activity's view model currently holds.
     */
    private val adventure: Adventure get() = viewModel.adventure
    private val viewModel: AdventureViewModel by activityViewModels()
    /**
     * The button's bottom margin from the layout, cached on first use so repeated inset callbacks
     * add the inset to it once instead of piling up.
     */
    private var exploreBaseBottomMargin: Int? = null

    /**
     * Built lazily on first use in setupImages, once the image count is known; with a 1080 px wide
     * display, several images get 540 px each, while a single one gets 1080 minus twice getDp16().
     */
    private val imagesAdapter: ArticleImagesAdapter by lazy {
        val width = requireActivity().windowManager.getDefaultDisplaySize().x
        // a single image takes the full width minus the side margins
        val adapter = if (adventure.images?.size == 1) {
            ArticleImagesAdapter(width - getDp16() * 2, this)
        } else ArticleImagesAdapter(width / 2, this)

        adapter
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // A zero system inset falls back to the scroll content's current bottom padding, so an
        // inset applied earlier is kept rather than reset.
        val bottom = insets.getSystemBottom().takeIf { it != 0 } ?: binding.scrollContent.paddingBottom
        if (bottom != 0) {
            binding.explorePoints.apply {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    val base = exploreBaseBottomMargin ?: layoutParams.bottomMargin.also { exploreBaseBottomMargin = it }
                    layoutParams.bottomMargin = base + bottom
                    // Assigning the params back makes the view pick up the new margin.
                    this.layoutParams = layoutParams
                }
            }
            binding.scrollContent.apply { updatePadding(top = 0, bottom = bottom) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adventure is bound before setupViews so the layout fields are filled when visibility
        // is decided.
        binding.adventure = this.adventure
        setupViews()
    }

    private fun setupViews() {
        binding.lead.isVisible = this.adventure.lead.isNullOrEmpty().not()
        binding.description.isVisible = this.adventure.description.isNullOrEmpty().not()
        setupImages()
        binding.explorePoints.setOnClickListener { startAdventure() }
    }

    private fun setupImages() {
        val images = adventure.images
        // With no images, the container is removed and the lazy adapter is never created.
        if (images == null || images.isEmpty()) {
            binding.imagesContainer.remove()
            return
        }

        // A lone image gets a 2:1 box instead of the half-width tiles used for several.
        if (images.size == 1) {
            binding.images.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "2:1"
                this.layoutParams = layoutParams
            }
        }

        binding.imagesAdapter = imagesAdapter
        // Clearing first keeps a recreated view from stacking a second spacing decoration.
        binding.images.clearItemDecorations()
        binding.images.addItemDecoration(SpaceItemDecoration(getDp16()))
        // The container is shown only after the list has been committed to the adapter.
        imagesAdapter.submitList(images) {
            binding.imagesContainer.isVisible = true
        }
    }

    override fun onItemClick(position: Int, item: String) {
        val images = adventure.images
        if (images.isNullOrEmpty())
            return

        // The tapped URL alone is passed when there is a single image.
        if (images.size == 1) { // 1 image is shown
            val intent = Intent(requireContext(), ImageFullscreenActivity::class.java)
            intent.putExtra("image_url", item)
            startActivity(intent)
            return
        } else { // multiple images are shown
            val intent = Intent(requireContext(), MultiImageFullscreenActivity::class.java)
            // The full list is copied into an ArrayList so the intent can carry it, together with
            // the tapped position.
            intent.putExtra("image_urls", ArrayList<String>(images))
            intent.putExtra("selected_position", position)
            startActivity(intent)
        }
    }

    private fun startAdventure() {
        // Points are requested before the points fragment replaces this one, so that screen reads
        // state the fetch has already started.
        viewModel.fetchPoints()
        replaceFragment(AdventurePointsFragment.newInstance(), "PointsFragment", false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_adventure_detail
    }

    companion object {
        const val TAG = "AdventureDetailFragment"
        fun newInstance() = AdventureDetailFragment()
    }
}
