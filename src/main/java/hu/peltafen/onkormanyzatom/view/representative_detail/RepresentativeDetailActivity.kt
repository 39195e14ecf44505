/*
 * Shows one Representative, read from the launching Intent and bound into the layout in onCreate.
 * setupViews hides the party and phone rows when those values are null or empty, and turns taps
 * into a dial screen or a mail chooser. setupToolbar changes the title colour as the app bar
 * collapses. onWindowInsetChanged pads the content and pushes the back button and toolbar below
 * the system bars.
 */
package hu.peltafen.onkormanyzatom.view.representative_detail

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Representative
import hu.peltafen.onkormanyzatom.databinding.ActivityRepresentativeDetailBinding
import hu.peltafen.onkormanyzatom.util.dp8
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

class RepresentativeDetailActivity : BaseActivity<ActivityRepresentativeDetailBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_representative_detail

    companion object {
       /**
        * Intent extra key where the caller must put a Parcelable Representative.
        */
       const val DATA = "data"
    }

    private val representative: Representative by lazy {
        // This runs on first use in onCreate, and !! throws if the DATA extra is missing.
        intent.getParcelableExtra<Representative>(DATA)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.representative = representative
        setupViews()
        setupToolbar()
        sendStat()
    }

    private fun setupViews() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, so
        // onWindowInsetChanged must offset the views by the insets.
        setWin(false)
        binding.back.setOnClickListener {
            finish()
        }
        binding.emailText.setOnClickListener {
            mailIntent()
        }
        binding.phoneText.setOnClickListener {
            phoneIntent()
        }
        if (representative.membership.isNullOrEmpty()) {
            binding.partLabel.visibility = View.GONE
            binding.partText.visibility = View.GONE
        }
        if (representative.phone.isNullOrEmpty()) {
            binding.phoneLabel.visibility = View.GONE
            binding.phoneText.visibility = View.GONE
        }
    }

    private fun phoneIntent() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. setupViews hides
        // this row when phone is null or empty.
        intent.data = Uri.parse("tel:${representative.phone}")
        startActivity(intent)
    }

    private fun mailIntent() {
        val email = Intent(Intent.ACTION_SEND)
        email.type = "plain/text"
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(representative.email))
        email.putExtra(Intent.EXTRA_SUBJECT, "")
        email.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(email, "Send mail..."))
    }

    private fun setWin(endToEnd: Boolean) {
        if (endToEnd) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            // setFlags changes only the bits in the mask, so this turns on FLAG_LAYOUT_NO_LIMITS
            // and leaves the other window flags as they are.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    private fun sendStat() {

    }

    private fun setupToolbar() {
        // -1 means the scroll range has not been read yet. The first offset callback stores it.
        var totalScrollRange = -1
        var collapsed = false
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (totalScrollRange == -1) {
                totalScrollRange = appBarLayout!!.totalScrollRange
            }
            // verticalOffset goes from 0 down to -totalScrollRange, so this sum is the pixels left
            // before the bar is fully collapsed. For example, range 400 and offset -320 leave 80,
            // which counts as collapsed.
            if (totalScrollRange + verticalOffset <= 100) {
                collapsed = true
            } else if (collapsed) {
                collapsed = false
            }

            if (collapsed) {
                binding.toolbarTitle.setTextColor(-0x1)
            } else {
                binding.toolbarTitle.setTextColor(Color.GRAY)
            }
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // A zero bottom inset keeps the current bottom padding, and any other inset replaces it.
        // The top padding is set to 0.
        val offset = if (insets.getSystemBottom() == 0) {
            binding.scrollContent.paddingBottom
        } else {
            insets.getSystemBottom()
        }
        with(binding.scrollContent) {
            setPadding(paddingLeft, 0, paddingRight, offset)
        }

        with(insets.getInsets(WindowInsetsCompat.Type.systemBars())) {
            // Views move only when there is a top system bar inset. The back button sits dp8 below
            // the toolbar's top.
            if (top != 0) {
                with(binding.back) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = insets.getSystemTop() + dp8
                    layoutParams = params
                }
                with(binding.toolbar) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = insets.getSystemTop()
                    layoutParams = params
                }
            }
        }
        with(binding.scroll) {
            setPadding(paddingLeft, paddingTop, paddingRight, insets.getSystemBottom())
        }

    }
}
