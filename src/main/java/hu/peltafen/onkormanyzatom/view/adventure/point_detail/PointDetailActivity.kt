/*
 * Shows the detail screen of one adventure point. It reads the adventure and point ids from the
 * launching intent, builds a PointViewModel from them, binds the point to the layout and places
 * PointDetailFragment in the fragment container. Window insets push the back button below the
 * status bar and pad the root above the navigation bar. When a PointQuizFragment comes on top, the
 * root background fades from white to the gradient, and it fades back to white for any other
 * fragment. Pressing back during the quiz asks for confirmation in a dialog first.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityAdventurePointDetailBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.util.systemTop
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity

class PointDetailActivity : BaseActivity<ActivityAdventurePointDetailBinding>() {

    companion object {
        /**
         * Intent extra keys. A missing extra is read as -1 through the getLongExtra default.
         */
        const val ADVENTURE_ID = "adventure_id"
        const val ADVENTURE_POINT_ID = "adventure_point_id"
    }

    private val adventureId by lazy {
        intent.getLongExtra(ADVENTURE_ID, -1)
    }

    private val pointId by lazy {
        intent.getLongExtra(ADVENTURE_POINT_ID, -1)
    }

    /**
     * The factory reads both lazy ids, so viewModel must first be touched after the intent is
     * available, as it is from onCreate on.
     */
    private val viewModel by viewModels<PointViewModel> {
        PointViewModel.Factory(adventureId, pointId)
    }

    /**
     * Stays -1 until the image container has been measured. showImage compares and animates
     * against this value.
     */
    private var imgHeight: Int = -1;

    private val adventure get() = viewModel.adventure
    private val point get() = viewModel.point

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        (binding.back.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = insets.systemTop + dp16
            binding.back.layoutParams = params
        }
        // Only the bottom padding changes, so the content ends above the navigation bar while the
        // other sides keep their layout values.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            insets.systemBottom
        )
    }

    override fun getLayoutResId(): Int =
        R.layout.activity_adventure_point_detail

    override val fragmentContainerId: Int
        get() = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // point may be null. setupViews guards the same case with a safe call.
        binding.point = point

        setupViews()
        addDetailFragment()
    }

    private fun setupViews() {
        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Remember the header image height once it has been laid out
        if (ViewCompat.isLaidOut(binding.imageContainer) && !binding.imageContainer.isLayoutRequested) {
            imgHeight = binding.imageContainer.height
        } else {
            // Without a finished layout, the height is taken on the first layout pass instead.
            binding.imageContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself on its first call, so the height is captured
                    // once and later layout changes, such as the margin animation, do not
                    // overwrite it.
                    v.removeOnLayoutChangeListener(this)
                    imgHeight = v.height
                }

            })
        }
        point?.apply {
            if (!headlineImage.isNullOrEmpty()) {
                // The click listener is set only when a headline image exists, so a point without
                // one leaves the header inert.
                binding.imageContainer.setOnClickListener {
                    openImage(this.headlineImage)
                }
            }
        }
    }

    private fun showImage(show: Boolean = true) {
        binding.imageContainer.clearAnimation()
        // Animation is skipped when the top margin already equals imgHeight. Otherwise the margin
        // moves to 0 when show is true and to -imgHeight when it is false. For example, margin 0,
        // height 400 and show false animate from 0 to -400 over 300 ms.
        if (((binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != imgHeight) {
            val va = ValueAnimator.ofInt(
                (binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0, if (show) 0 else -imgHeight
            )
            va.duration = 300L
            // Each frame writes the animated value back and reassigns layoutParams so the
            // container is laid out again.
            va.addUpdateListener { animation ->
                (binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = animation.animatedValue as Int
                    binding.imageContainer.layoutParams = params
                }
            }
            va.start()
        }
    }

    private fun openImage(url: String?) {
        // A null or empty URL opens nothing.
        if (url.isNullOrEmpty()) return
        startActivity(
            Intent(this, ImageFullscreenActivity::class.java)
                .putExtra("image_url", url)
        )
    }

    private fun addDetailFragment() {
        replaceFragment(PointDetailFragment.newInstance(), "PointDetailFragment", false)
    }

    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        super.onNewFragmentOnTop(fragment)
        if (fragment is PointQuizFragment) {
            // Layer 0 is white and layer 1 is the gradient, and startTransition(300) cross-fades
            // from the first layer to the second.
            val drawable = TransitionDrawable(
                arrayOf(
                    ColorDrawable(ContextCompat.getColor(this, R.color.white)),
                    ContextCompat.getDrawable(this, R.drawable.gradient_main_bg)
                )
            )
            binding.root.background = drawable
            drawable.startTransition(300)
            // Once the fade has run its 300 ms, the transition drawable is replaced by the plain
            // gradient resource.
            Handler().postDelayed({
                binding.root.setBackgroundResource(R.drawable.gradient_main_bg)
            }, 300L)
        } else {
            // The layers are reversed here, so the fade runs from the gradient to white.
            val drawable = TransitionDrawable(
                arrayOf(
                    ContextCompat.getDrawable(this, R.drawable.gradient_main_bg),
                    ColorDrawable(ContextCompat.getColor(this, R.color.white))
                )
            )
            binding.root.background = drawable
            drawable.startTransition(300)
            Handler().postDelayed({
                binding.root.setBackgroundResource(R.color.white)
            }, 300L)
        }
    }

    override fun onBackPressed() {
        // A quiz on top needs confirmation before leaving; any other fragment goes back at once.
        if (currentFragment is PointQuizFragment) {
            showActionDialog(
                this,
                R.string.questionnare_exit_title,
                R.string.questionnare_exit_warning,
                R.string.questionnare_exit_continue_action,
                R.string.questionnare_exit_exit_action
            ) { reaction ->
                when (reaction) {
                    // Only NEGATIVE leaves the screen, reporting RESULT_CANCELED to the caller.
                    // Every other reaction keeps the quiz open.
                    DialogReaction.NEGATIVE -> {
                        setResult(Activity.RESULT_CANCELED)
                        super.onBackPressed()
                    }
                    else -> Unit
                }
            }
        } else super.onBackPressed()
    }
}
