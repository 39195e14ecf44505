/*
 * Hosts a full-screen pager of gallery images passed in the intent. It opens at a chosen position
 * and returns the page last viewed. onCreate lets the window extend past the screen limits and
 * picks the start position from saved state or the intent. setupViews submits the list and jumps
 * to that start position. The current page is kept in saved state across recreation. It is
 * returned as POSITION_RESULT with RESULT_OK when the user goes back.
 */
package hu.peltafen.onkormanyzatom.view.gallery_fullscreen

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Images
import hu.peltafen.onkormanyzatom.databinding.ActivityGalleryMultiImageFullscreenBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

class GalleryImageFullscreenActivity : BaseActivity<ActivityGalleryMultiImageFullscreenBinding>() {

    companion object {
        const val ITEMS = "items"
        const val SELECTED_POSITION = "selected_position"
        const val POSITION_RESULT = "position_result"
    }

    /**
     * Read lazily from the ITEMS extra. It is null when the extra is absent, and setupViews then
     * submits a null list.
     */
    val gallery: Images? by lazy { intent.getParcelableExtra<Images>(ITEMS) }
    private val adapter: GalleryFullscreenAdapter by lazy { GalleryFullscreenAdapter() }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // The back button moves only when there is a top system-bar inset. For example, an inset
        // of 24px gives a top margin of 24 plus getDp16().
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_LAYOUT_NO_LIMITS is set before super.onCreate, so the layout can extend under the
        // system bars. onWindowInsetChanged then pushes the back button clear of them.
        window.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        super.onCreate(savedInstanceState)

        hideSystemUI()

        // Saved state takes priority over the intent, so a recreated activity reopens on the page
        // last shown rather than the first selection.
        val position = if (savedInstanceState != null) {
            savedInstanceState.getInt(SELECTED_POSITION, 0)
        } else {
            intent?.getIntExtra(SELECTED_POSITION, 0) ?: 0
        }

        setupViews(position)
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the current page index.
        setResult(RESULT_OK, Intent().putExtra(POSITION_RESULT, binding.pager.currentItem))
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The page is stored under SELECTED_POSITION, the same key onCreate reads back on
        // recreation.
        outState.putInt(SELECTED_POSITION, binding.pager.currentItem)
    }

    override fun getLayoutResId(): Int = R.layout.activity_gallery_multi_image_fullscreen

    private fun setupViews(startPosition: Int) {
        // The on-screen back button goes through onBackPressed, so it returns the same result as
        // system back.
        binding.back.setOnClickListener { onBackPressed() }

        binding.adapter = adapter
        // Position 0 needs no jump because the pager starts there. For any other position,
        // setCurrentItem is posted to the pager and runs without smooth scrolling.
        val images = gallery?.images

        // Jump to the start position only once the list has been committed
        if (startPosition == 0) adapter.submitList(images)
        else adapter.submitList(images) { binding.pager.post { binding.pager.setCurrentItem(startPosition, false) } }
    }
}
