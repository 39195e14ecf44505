/*
 * Shows a list of image URLs full-screen in a pager and hands the last viewed page back to the
 * caller as the activity result. The URLs come from the launching intent and go into the view
 * model, and the adapter gets them from there. The start page comes from saved state after
 * recreation, otherwise from the intent.
 */
package hu.peltafen.onkormanyzatom.view.image_fullscreen

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityMultiImageFullscreenBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

class MultiImageFullscreenActivity : BaseActivity<ActivityMultiImageFullscreenBinding>() {


    /**
     * Re-reads the intent on each access and throws if the IMAGE_URLS extra is absent.
     */
    val urls: List<String>
        get() = intent.getStringArrayListExtra(IMAGE_URLS)!!

    private val adapter by lazy {
        MultiImageAdapter()
    }

    private val viewModel: MultiImageViewModel by viewModels { MultiImageViewModel.Factory(urls) }


    override fun getLayoutResId(): Int = R.layout.activity_multi_image_fullscreen

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // A zero top inset leaves the margin as it is; with a 24 px top bar the margin becomes 24
        // + dp16.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + dp16
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the window extend past the screen bounds so images can sit under the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onCreate(savedInstanceState)
        hideSystemUI()

        // Saved state wins over the intent extra, so a rotation keeps the page the user moved to;
        // with neither present it falls back to 0.
        val selectedPosition = savedInstanceState?.getInt(SELECTED_POSITION, 0) ?: intent?.getIntExtra(SELECTED_POSITION, 0) ?: 0

        setupViews(selectedPosition)
    }


    override fun onBackPressed() {
        // The caller reads POSITION_RESULT to learn which page was showing when the user left.
        setResult(RESULT_OK, Intent().putExtra(POSITION_RESULT, binding.pager.currentItem))
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_POSITION, binding.pager.currentItem)
    }


    private fun setupViews(startPosition: Int) {
        binding.back.setOnClickListener { onBackPressed() }
        binding.adapter = adapter
        // Page 0 is where the pager already starts, so no jump is needed.
        if (startPosition == 0) {
            adapter.submitList(viewModel.images)
        } else {
            adapter.submitList(viewModel.images) {
                binding.pager.post {
                    // jump to the start position once the submitted list is in the pager
                    binding.pager.setCurrentItem(startPosition, false)
                }
            }
        }
    }

    companion object {
        const val IMAGE_URLS = "image_urls"
        const val SELECTED_POSITION = "selected_position"
        const val POSITION_RESULT = "position_result"
    }
}
