/*
 * Shows one adventure point with its description and a list of its images, and opens a tapped
 * image fullscreen. Arguments from the newInstance overloads feed the lazy properties. The point
 * comes from a parcelled Point if one was passed, or else from AdventuresDBHelper by point id,
 * while the adventure id picks the local image directory. The image adapter reads the point to
 * size its items, and taps on an image come back through onItemClick(position, item). Each image
 * url is mapped to a local file named by its last path segment, and that file is used when it
 * exists.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointDetailBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.getAdventureImage
import hu.peltafen.onkormanyzatom.util.getAdventureImageDir
import hu.peltafen.onkormanyzatom.util.getDefaultDisplaySize
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity
import java.io.Serializable

class PointDetailFragment : BaseFragment<FragmentAdventurePointDetailBinding>(),
    OnItemPositionClickListener<String>,
    OnItemClickListener<CompletableTask> {

    companion object {
        const val TAG = "PointDetailFragment"

        const val ADVENTURE_ID = "adventure_id"
        const val ADVENTURE_POINT_ID = "adventure_point_id"

        const val POINT = "point"

        fun newInstance() = PointDetailFragment()

        fun newInstance(adventureId: Long, pointId: Long) = PointDetailFragment().apply {
            arguments = bundleOf(
                ADVENTURE_ID to adventureId,
                ADVENTURE_POINT_ID to pointId
            )
        }

        fun newInstance(point: Point, adventureId: Long) = PointDetailFragment().apply {
            arguments = bundleOf(
                POINT to point,
                ADVENTURE_ID to adventureId
            )
        }
    }

    override fun getLayoutResId() = R.layout.fragment_adventure_point_detail

    /**
     * Falls back to -1 when the key is absent, as with the Point overload of newInstance, which
     * passes only the adventure id.
     */
    private val adventureId by lazy {
        requireArguments().getLong(ADVENTURE_ID, -1)
    }

    /**
     * Falls back to -1 when the key is absent, as with the Point overload, which then does not
     * need this id.
     */
    private val pointId by lazy {
        requireArguments().getLong(ADVENTURE_POINT_ID, -1)
    }

    /**
     * The Point overload fills the first branch; with the id overload getParcelable returns null,
     * so the point is looked up in the database by pointId.
     */
    val point: Point? by lazy {
        requireArguments().getParcelable<Point>(POINT) ?: AdventuresDBHelper.getPoint(pointId)
    }

    /**
     * A single image spans the display width minus 16 dp on each side, and several images get half
     * the width each; on a 1080 px wide display with getDp16() at 40 px, that gives 1000 px or 540
     * px.
     */
    private val imagesAdapter by lazy {
        val imageDir = requireContext().getAdventureImageDir(adventureId)
        val displaySize = requireActivity().windowManager.getDefaultDisplaySize()
        val singleImage = point?.images?.size == 1
        if (singleImage) {
            AdventureImagesAdapter(imageDir, displaySize.x - getDp16() * 2, this)
        } else {
            AdventureImagesAdapter(imageDir, displaySize.x / 2, this)
        }
    }

    /**
     * The bottom inset replaces the padding rather than adding to it, so an inset of 48 sets the
     * padding to 48; an inset of 0 keeps whatever padding the layout already has.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        val bottomInset = insets.getSystemBottom()
        val bottomPadding =
            if (bottomInset == 0) binding.scrollContent.paddingBottom else bottomInset
        binding.scrollContent.setPadding(
            binding.scrollContent.paddingLeft,
            binding.scrollContent.paddingTop,
            binding.scrollContent.paddingRight,
            bottomPadding
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.point = point
        setupViews()
    }

    private fun setupViews() {
        // A null point also gives a null description here, so the description is hidden.
        binding.description.isVisible = !point?.description.isNullOrEmpty()
        setupImages()
    }

    private fun setupImages() {
        binding.imagesAdapter = imagesAdapter
        binding.images.addItemDecoration(
            SpaceItemDecoration(
                getDp16()
            )
        )
        // With no point at all, the image container is left in its layout state.
        point?.let {
            if (it.images.isNullOrEmpty()) {
                binding.imagesContainer.remove()
            } else {
                // The container is made visible only in the callback given to submitList, after
                // the list has been handed over.
                imagesAdapter.submitList(it.images) {
                    binding.imagesContainer.isVisible = true
                }
            }
        }
    }

    /**
     * The tapped position is forwarded as the selected page, while a lone image is opened by its
     * first entry rather than by item.
     */
    override fun onItemClick(position: Int, item: String) {
        point?.let {
            if (!it.images.isNullOrEmpty()) {
                if (it.images.size == 1) {
                    openImage(it.images.first())
                } else {
                    // Prefer locally stored copies; fall back to the original urls
                    val images = it.images.map { url ->
                        val file = requireContext().getAdventureImage(
                            adventureId,
                            url.substringAfterLast("/")
                        )
                        if (file.exists()) file.absolutePath else url
                    }
                    // The mapped list holds one entry per image and the image list is non-empty
                    // here, so the mapped list is what gets sent; it is cast to Serializable to go
                    // in as an extra.
                    startActivity(
                        Intent(
                            requireContext(),
                            MultiImageFullscreenActivity::class.java
                        ).putExtra(
                            "image_urls",
                            (images.takeIf { it.isNotEmpty() } ?: ArrayList(it.images)) as Serializable
                        )
                            .putExtra("selected_position", position)
                    )
                }
            }
        }
    }

    /**
     * A null or empty url returns without starting anything.
     */
    private fun openImage(url: String?) {
        url ?: return
        if (url.isEmpty()) {
            return
        }
        // For a url ending in "/pics/a.jpg", the file looked up is "a.jpg" in this adventure's
        // image directory, and its absolute path is sent when it exists.
        val file = requireContext().getAdventureImage(adventureId, url.substringAfterLast("/"))
        startActivity(
            Intent(requireContext(), ImageFullscreenActivity::class.java).putExtra(
                "image_url",
                if (file.exists()) file.absolutePath else url
            )
        )
    }

    override fun onItemClick(item: CompletableTask) {
    }


    private fun startQuiz() {
        replaceFragment(PointQuizFragment.newInstance(), PointQuizFragment.TAG)
    }

    private fun enableQuiz() {
    }

    private fun onQRResult(results: Array<out String>) {
    }
}
