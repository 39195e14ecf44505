/*
 * Shows one EducationTrail passed in through the launching Intent. onCreate binds it to the
 * layout, makes the back button close the screen, and reports a PLACE stat with the trail's id
 * inside onDefault. When window insets change, the scroll content gets bottom padding equal to the
 * system bar height, and the back button is moved below the top bar.
 */
package hu.peltafen.onkormanyzatom.view.explorer_detail

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.squareup.picasso.Picasso
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.ActivityExplorerDetailBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import java.io.File

class ExplorerDetailActivity: BaseActivity<ActivityExplorerDetailBinding>() {

    companion object {
        const val EDUCATION_TRAIL = "education_trail"
    }

    /**
     * Read lazily on first use in onCreate; the !! makes a launch without the EDUCATION_TRAIL
     * extra throw instead of binding null.
     */
    private val trail by lazy { intent.getParcelableExtra<EducationTrail>(EDUCATION_TRAIL)!! }

    override fun getLayoutResId() = R.layout.activity_explorer_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.trail = trail
        setupViews()
        sendStat()
    }

    private fun sendStat() {
        onDefault {
            Stat.sendStat(Stat.Type.PLACE, trail.id)
        }
    }

    private fun setupViews() {
        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun loadImage(image: File) {
        Picasso.get().load(image).into(binding.image)
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.scrollContent.updatePadding(
            top = 0,
            bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
        // With no top inset, the back button keeps the margin from its layout.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Example: a 24-pixel top bar gives a margin of 24 plus getDp16's value, keeping
                // the button clear of the bar.
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16(this@ExplorerDetailActivity)
            }
        }
    }

}
