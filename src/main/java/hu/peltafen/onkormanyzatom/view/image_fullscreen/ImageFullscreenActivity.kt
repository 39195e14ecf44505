package hu.peltafen.onkormanyzatom.view.image_fullscreen

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityImageFullscreenBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import java.io.File

/**
 * One image in fullscreen, from the IMAGE_URL extra. The placeholder and the progress bar show
 * until the image is loaded.
 */
class ImageFullscreenActivity : BaseActivity<ActivityImageFullscreenBinding>() {

    val url: String?
        get() = intent.getStringExtra(IMAGE_URL)

    override fun getLayoutResId(): Int = R.layout.activity_image_fullscreen

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // A zero top inset leaves the layout's own margin, as in MultiImageFullscreenActivity.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + dp16
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onCreate(savedInstanceState)
        hideSystemUI()

        binding.back.setOnClickListener { onBackPressed() }
        loadImage()
    }

    private fun loadImage() {
        val url = url
        if (url.isNullOrEmpty()) {
            binding.progressBar.isVisible = false
            return
        }
        // As in the image pagers: a value not starting with "https" is a local file path.
        val creator = if (url.startsWith("https")) Picasso.get().load(url) else Picasso.get().load(File(url))
        creator.into(binding.image, object : Callback {
            override fun onSuccess() {
                binding.progressBar.isVisible = false
                binding.placeholder.isVisible = false
            }

            override fun onError(e: Exception?) {
                binding.progressBar.isVisible = false
            }
        })
    }

    companion object {
        const val IMAGE_URL = "image_url"
    }
}
